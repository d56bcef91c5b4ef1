/*
 * Declares one entry point for injecting dependencies into a FragmentHome.
 */
package com.peldenix.diesp.ui.fragment;

public interface FragmentHome_GeneratedInjector {
  void injectFragmentHome(FragmentHome fragment);
}
