package com.peldenix.diesp.di;

import com.braveza.academy.data.repository.base.BasePurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for BasePurchase that calls ModuleRemote.providePurchaseRepo on each get() and
 * turns a null return into an exception.
 */
public final class ModuleRemote_ProvidePurchaseRepoFactory implements Factory<BasePurchase> {
  @Override
  public BasePurchase get() {
    return providePurchaseRepo();
  }

  public static ModuleRemote_ProvidePurchaseRepoFactory create() {
    // The holder idiom creates the shared factory only on first use, with class initialization
    // ensuring one instance.
    return InstanceHolder.INSTANCE;
  }

  public static BasePurchase providePurchaseRepo() {
    return Preconditions.checkNotNullFromProvides(ModuleRemote.providePurchaseRepo());
  }

  private static final class InstanceHolder {
    private static final ModuleRemote_ProvidePurchaseRepoFactory INSTANCE = new ModuleRemote_ProvidePurchaseRepoFactory();
  }
}
