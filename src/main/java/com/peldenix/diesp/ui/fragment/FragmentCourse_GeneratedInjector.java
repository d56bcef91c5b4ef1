package com.peldenix.diesp.ui.fragment;

/**
 * Hilt calls this to fill the injected fields of a FragmentCourse.
 */
public interface FragmentCourse_GeneratedInjector {
  void injectFragmentCourse(FragmentCourse fragment);
}
