/*
 * Supplies the key-set entry for ViewModelAuth. get boxes the value of KeyModule.provide, which is
 * always true. create returns one shared instance from a nested holder class, which is built on
 * first use and reused afterwards.
 */
package com.peldenix.diesp.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelAuth_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewModelAuth_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewModelAuth_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ViewModelAuth_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelAuth_HiltModules_KeyModule_ProvideFactory();
  }
}
