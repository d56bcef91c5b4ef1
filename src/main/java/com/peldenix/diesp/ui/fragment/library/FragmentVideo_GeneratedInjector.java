/*
 * Declares the one method through which a FragmentVideo gets its fields injected.
 */
package com.peldenix.diesp.ui.fragment.library;

public interface FragmentVideo_GeneratedInjector {
  void injectFragmentVideo(FragmentVideo fragmentVideo);
}
