/*
 * Dagger factory producing RepositoryErrors from a DatabaseIndex: get() resolves the index through
 * its provider and routes it through the static providesRepositoryErrors into
 * ModuleLocal.providesRepositoryErrors. The factory stores only the provider, so each get() calls
 * the module method again.
 */
package com.peldenix.diesp.di;

import com.braveza.academy.data.repository.local.DatabaseIndex;
import com.braveza.academy.data.repository.local.RepositoryErrors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLocal_ProvidesRepositoryErrorsFactory implements Factory<RepositoryErrors> {
  private final Provider<DatabaseIndex> databaseIndexProvider;

  public ModuleLocal_ProvidesRepositoryErrorsFactory(
      Provider<DatabaseIndex> databaseIndexProvider) {
    this.databaseIndexProvider = databaseIndexProvider;
  }

  @Override
  public RepositoryErrors get() {
    return providesRepositoryErrors(databaseIndexProvider.get());
  }

  public static ModuleLocal_ProvidesRepositoryErrorsFactory create(
      Provider<DatabaseIndex> databaseIndexProvider) {
    return new ModuleLocal_ProvidesRepositoryErrorsFactory(databaseIndexProvider);
  }

  public static RepositoryErrors providesRepositoryErrors(DatabaseIndex databaseIndex) {
    // checkNotNullFromProvides makes a null return fail at the injection point.
    return Preconditions.checkNotNullFromProvides(ModuleLocal.providesRepositoryErrors(databaseIndex));
  }
}
