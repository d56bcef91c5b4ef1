/*
 * Injects CourseByCategoryActivity's dependencies through an ActivityComponentManager created
 * lazily. onCreate fetches a SavedStateHandleHolder from that manager and onDestroy clears it,
 * bounding the holder to the activity's lifetime.
 */
package com.peldenix.diesp.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hand-written Hilt base for CourseByCategoryActivity: injects when the context becomes available. */
public abstract class Hilt_CourseByCategoryActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private SavedStateHandleHolder savedStateHandleHolder;
  private boolean injected;

  protected Hilt_CourseByCategoryActivity() {
    // ComponentActivity runs this listener inside its own onCreate, so injected fields are ready
    // once the subclass's super.onCreate call returns.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // For an application that is not a GeneratedComponentManager, the holder stays null, hence the
    // null check in onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final synchronized ActivityComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag keeps injection to one run per instance, and the cast requires this object to be a
    // CourseByCategoryActivity.
    if (!injected) {
      injected = true;
      ((CourseByCategoryActivity_GeneratedInjector) generatedComponent()).injectCourseByCategoryActivity((CourseByCategoryActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models are created through Hilt's factory, with the default factory kept as the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
