/*
 * Dagger factory for RepositoryCart: get() takes a DatabaseIndex from the held provider and hands
 * it to ModuleLocal.providesRepositoryCart through the static providesRepositoryCart. That static
 * method can also be called directly with an index the caller already holds.
 */
package com.peldenix.diesp.di;

import com.braveza.academy.data.repository.local.DatabaseIndex;
import com.braveza.academy.data.repository.local.RepositoryCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLocal_ProvidesRepositoryCartFactory implements Factory<RepositoryCart> {
  private final Provider<DatabaseIndex> databaseIndexProvider;

  public ModuleLocal_ProvidesRepositoryCartFactory(Provider<DatabaseIndex> databaseIndexProvider) {
    this.databaseIndexProvider = databaseIndexProvider;
  }

  @Override
  public RepositoryCart get() {
    return providesRepositoryCart(databaseIndexProvider.get());
  }

  public static ModuleLocal_ProvidesRepositoryCartFactory create(
      Provider<DatabaseIndex> databaseIndexProvider) {
    return new ModuleLocal_ProvidesRepositoryCartFactory(databaseIndexProvider);
  }

  public static RepositoryCart providesRepositoryCart(DatabaseIndex databaseIndex) {
    // A null from the module method becomes an exception here instead of a null injected value.
    return Preconditions.checkNotNullFromProvides(ModuleLocal.providesRepositoryCart(databaseIndex));
  }
}
