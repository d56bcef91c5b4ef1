/*
 * Hilt entry point installed in FragmentComponent; injectFragmentBookmarkArticle lets the
 * component fill the fragment's injected fields.
 */
package com.peldenix.diesp.ui.fragment.bookmark;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentBookmarkArticle.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentBookmarkArticle_GeneratedInjector {
  void injectFragmentBookmarkArticle(FragmentBookmarkArticle fragmentBookmarkArticle);
}
