package com.peldenix.diesp.di;

import com.braveza.academy.data.repository.base.BaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for BaseAuth that delegates each get() to ModuleRemote.provideAuthRepo and throws
 * if it returns null.
 */
public final class ModuleRemote_ProvideAuthRepoFactory implements Factory<BaseAuth> {
  @Override
  public BaseAuth get() {
    return provideAuthRepo();
  }

  public static ModuleRemote_ProvideAuthRepoFactory create() {
    // The nested holder delays creating the shared factory until create() first runs, relying on
    // class initialization for a single instance.
    return InstanceHolder.INSTANCE;
  }

  public static BaseAuth provideAuthRepo() {
    return Preconditions.checkNotNullFromProvides(ModuleRemote.provideAuthRepo());
  }

  private static final class InstanceHolder {
    private static final ModuleRemote_ProvideAuthRepoFactory INSTANCE = new ModuleRemote_ProvideAuthRepoFactory();
  }
}
