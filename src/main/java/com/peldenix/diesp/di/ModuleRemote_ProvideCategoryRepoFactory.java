package com.peldenix.diesp.di;

import com.braveza.academy.data.repository.base.BaseCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for BaseCategory: each get() calls ModuleRemote.provideCategoryRepo, which hands
 * back the category repository held by the module's Remote, and null is rejected.
 */
public final class ModuleRemote_ProvideCategoryRepoFactory implements Factory<BaseCategory> {
  @Override
  public BaseCategory get() {
    return provideCategoryRepo();
  }

  public static ModuleRemote_ProvideCategoryRepoFactory create() {
    // A stateless factory needs one instance; the holder class creates it lazily on the first
    // create() call.
    return InstanceHolder.INSTANCE;
  }

  public static BaseCategory provideCategoryRepo() {
    return Preconditions.checkNotNullFromProvides(ModuleRemote.provideCategoryRepo());
  }

  private static final class InstanceHolder {
    private static final ModuleRemote_ProvideCategoryRepoFactory INSTANCE = new ModuleRemote_ProvideCategoryRepoFactory();
  }
}
