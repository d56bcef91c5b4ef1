/*
 * Hilt entry point installed in the activity component; its single method lets that component
 * inject a LibraryActivity instance.
 */
package com.peldenix.diesp.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LibraryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LibraryActivity_GeneratedInjector {
  void injectLibraryActivity(LibraryActivity libraryActivity);
}
