/*
 * Hilt entry point installed in FragmentComponent; through injectFragmentSettings the component
 * fills the fragment's injected fields.
 */
package com.peldenix.diesp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentSettings.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentSettings_GeneratedInjector {
  void injectFragmentSettings(FragmentSettings fragmentSettings);
}
