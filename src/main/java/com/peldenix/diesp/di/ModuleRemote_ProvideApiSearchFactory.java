package com.peldenix.diesp.di;

import com.braveza.academy.data.api.ApiSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApiSearch that calls the parameterless ModuleRemote.provideApiSearch on each
 * get() and rejects a null result.
 */
public final class ModuleRemote_ProvideApiSearchFactory implements Factory<ApiSearch> {
  @Override
  public ApiSearch get() {
    return provideApiSearch();
  }

  public static ModuleRemote_ProvideApiSearchFactory create() {
    // JVM class initialization of InstanceHolder yields a single shared factory, created on the
    // first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static ApiSearch provideApiSearch() {
    return Preconditions.checkNotNullFromProvides(ModuleRemote.provideApiSearch());
  }

  private static final class InstanceHolder {
    private static final ModuleRemote_ProvideApiSearchFactory INSTANCE = new ModuleRemote_ProvideApiSearchFactory();
  }
}
