package com.peldenix.diesp.viewModel;

/** Hand-written stand-in for the class Dagger emits beside a @LazyClassKey module method. */
public final class ViewModelCourse_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.peldenix.diesp.viewModel.ViewModelCourse";
}
