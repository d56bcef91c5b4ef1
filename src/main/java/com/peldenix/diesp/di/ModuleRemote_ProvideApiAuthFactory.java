package com.peldenix.diesp.di;

import com.braveza.academy.data.api.ApiAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApiAuth whose get() calls ModuleRemote.provideApiAuth and rejects a null
 * result; with no dependencies it keeps no fields.
 */
public final class ModuleRemote_ProvideApiAuthFactory implements Factory<ApiAuth> {
  @Override
  public ApiAuth get() {
    return provideApiAuth();
  }

  public static ModuleRemote_ProvideApiAuthFactory create() {
    // The holder class is initialized on first use, so all callers share one factory instance
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static ApiAuth provideApiAuth() {
    return Preconditions.checkNotNullFromProvides(ModuleRemote.provideApiAuth());
  }

  private static final class InstanceHolder {
    private static final ModuleRemote_ProvideApiAuthFactory INSTANCE = new ModuleRemote_ProvideApiAuthFactory();
  }
}
