/*
 * Dagger factory that supplies a BaseCart: get() pulls a DatabaseIndex from the injected provider
 * and passes it to the static providesBaseCart. That method delegates to
 * ModuleLocal.providesBaseCart and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.peldenix.diesp.di;

import com.braveza.academy.data.repository.local.DatabaseIndex;
import com.braveza.academy.data.repository.local.base.BaseCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLocal_ProvidesBaseCartFactory implements Factory<BaseCart> {
  private final Provider<DatabaseIndex> databaseIndexProvider;

  public ModuleLocal_ProvidesBaseCartFactory(Provider<DatabaseIndex> databaseIndexProvider) {
    this.databaseIndexProvider = databaseIndexProvider;
  }

  @Override
  public BaseCart get() {
    // The index provider is queried on every get(), so whether carts share one DatabaseIndex
    // depends on how that provider is scoped.
    return providesBaseCart(databaseIndexProvider.get());
  }

  public static ModuleLocal_ProvidesBaseCartFactory create(
      Provider<DatabaseIndex> databaseIndexProvider) {
    return new ModuleLocal_ProvidesBaseCartFactory(databaseIndexProvider);
  }

  public static BaseCart providesBaseCart(DatabaseIndex databaseIndex) {
    return Preconditions.checkNotNullFromProvides(ModuleLocal.providesBaseCart(databaseIndex));
  }
}
