/*
 * Registers ViewModelCourse in Hilt's view model maps, keyed lazily by its class. KeyModule adds
 * the class to the key set with a true value. BindsModule exposes the injected ViewModelCourse as
 * a ViewModel under the same key, so both must name the same class.
 */
package com.peldenix.diesp.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ViewModelCourse_HiltModules {
  private ViewModelCourse_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ViewModelCourse.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ViewModelCourse.class)
    public abstract ViewModel binds(ViewModelCourse vm);
  }
}
