/*
 * Declares one entry point for injecting dependencies into a FragmentBrowse.
 */
package com.peldenix.diesp.ui.fragment;

public interface FragmentBrowse_GeneratedInjector {
  void injectFragmentBrowse(FragmentBrowse fragment);
}
