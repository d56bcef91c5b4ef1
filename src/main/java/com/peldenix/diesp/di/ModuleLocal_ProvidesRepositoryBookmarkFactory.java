/*
 * Dagger factory for RepositoryBookmark that resolves a DatabaseIndex from its provider on each
 * get() and forwards it to ModuleLocal.providesRepositoryBookmark. The static
 * providesRepositoryBookmark lets generated component code call the module method directly without
 * building a factory instance.
 */
package com.peldenix.diesp.di;

import com.braveza.academy.data.repository.local.DatabaseIndex;
import com.braveza.academy.data.repository.local.RepositoryBookmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLocal_ProvidesRepositoryBookmarkFactory implements Factory<RepositoryBookmark> {
  private final Provider<DatabaseIndex> databaseIndexProvider;

  public ModuleLocal_ProvidesRepositoryBookmarkFactory(
      Provider<DatabaseIndex> databaseIndexProvider) {
    this.databaseIndexProvider = databaseIndexProvider;
  }

  @Override
  public RepositoryBookmark get() {
    return providesRepositoryBookmark(databaseIndexProvider.get());
  }

  public static ModuleLocal_ProvidesRepositoryBookmarkFactory create(
      Provider<DatabaseIndex> databaseIndexProvider) {
    return new ModuleLocal_ProvidesRepositoryBookmarkFactory(databaseIndexProvider);
  }

  public static RepositoryBookmark providesRepositoryBookmark(DatabaseIndex databaseIndex) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(ModuleLocal.providesRepositoryBookmark(databaseIndex));
  }
}
