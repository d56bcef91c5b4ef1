/*
 * Dagger Factory for the DatabaseIndex binding. get takes a Context from the injected provider and
 * calls ModuleLocal.provideDatabaseIndex through the static helper, which rejects a null result.
 */
package com.peldenix.diesp.di;

import android.content.Context;

import com.braveza.academy.data.repository.local.DatabaseIndex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleLocal_ProvideDatabaseIndexFactory implements Factory<DatabaseIndex> {
  private final Provider<Context> contextProvider;

  public ModuleLocal_ProvideDatabaseIndexFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseIndex get() {
    // Keeps no cached instance; every get() calls the module method again.
    return provideDatabaseIndex(contextProvider.get());
  }

  public static ModuleLocal_ProvideDatabaseIndexFactory create(Provider<Context> contextProvider) {
    return new ModuleLocal_ProvideDatabaseIndexFactory(contextProvider);
  }

  public static DatabaseIndex provideDatabaseIndex(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ModuleLocal.provideDatabaseIndex(context));
  }
}
