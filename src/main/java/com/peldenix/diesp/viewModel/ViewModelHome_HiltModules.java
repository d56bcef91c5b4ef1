/*
 * Registers ViewModelHome in Hilt's view model maps, keyed lazily by its class. KeyModule places
 * the class in the key set with a true value. BindsModule exposes the injected ViewModelHome as a
 * ViewModel under the same key, so both must name the same class.
 */
package com.peldenix.diesp.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ViewModelHome_HiltModules {
  private ViewModelHome_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ViewModelHome.class)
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
    @LazyClassKey(ViewModelHome.class)
    public abstract ViewModel binds(ViewModelHome vm);
  }
}
