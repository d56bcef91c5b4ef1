package com.peldenix.diesp.di;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hand-written Hilt base for Academy: owns the singleton component and injects the app. */
public abstract class Hilt_Academy extends Application implements GeneratedComponentManagerHolder {
  private boolean injected;
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          this::createSingletonComponent);

  /**
   * Builds DaggerAcademy_HiltComponents_SingletonC, which Dagger writes in the second javac run;
   * looked up by name so that this class compiles in the first run.
   */
  private Object createSingletonComponent() {
    try {
      Object builder = Class.forName("com.peldenix.diesp.di.DaggerAcademy_HiltComponents_SingletonC")
          .getMethod("builder").invoke(null);
      builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class)
          .invoke(builder, new ApplicationContextModule(this));
      return builder.getClass().getMethod("build").invoke(builder);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Dagger component missing: was the hilt-root-compile execution run?", e);
    }
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((Academy_GeneratedInjector) generatedComponent()).injectAcademy((Academy) this);
    }
    super.onCreate();
  }
}
