/*
 * Declares one entry point for injecting dependencies into a FragmentBookmark.
 */
package com.peldenix.diesp.ui.fragment;

public interface FragmentBookmark_GeneratedInjector {
  void injectFragmentBookmark(FragmentBookmark fragment);
}
