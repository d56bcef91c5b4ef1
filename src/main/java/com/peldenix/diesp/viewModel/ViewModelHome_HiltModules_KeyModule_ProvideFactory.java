/*
 * Supplies the key-set entry for ViewModelHome. get boxes the value of KeyModule.provide, which is
 * always true. create returns one instance held in a nested holder class, so that instance is
 * built on first use and shared afterwards.
 */
package com.peldenix.diesp.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelHome_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewModelHome_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewModelHome_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ViewModelHome_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelHome_HiltModules_KeyModule_ProvideFactory();
  }
}
