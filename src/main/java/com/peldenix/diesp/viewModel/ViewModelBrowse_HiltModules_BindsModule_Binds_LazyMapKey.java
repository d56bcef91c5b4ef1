package com.peldenix.diesp.viewModel;

/** Hand-written stand-in for the class Dagger emits beside a @LazyClassKey module method. */
public final class ViewModelBrowse_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.peldenix.diesp.viewModel.ViewModelBrowse";
}
