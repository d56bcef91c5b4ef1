/*
 * Registers ViewModelAuth in Hilt's view model maps under its class as a lazy key. KeyModule adds
 * the class to the key set with a true value. BindsModule binds the injected ViewModelAuth as a
 * ViewModel entry under the same key, and lookup depends on both using that class.
 */
package com.peldenix.diesp.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelAuth_HiltModules {
  private ViewModelAuth_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ViewModelAuth.class)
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
    @LazyClassKey(ViewModelAuth.class)
    public abstract ViewModel binds(ViewModelAuth vm);
  }
}
