package com.peldenix.diesp.di;

import com.braveza.academy.data.repository.base.BaseCourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for BaseCourse: get() calls ModuleRemote.provideCourseRepo, which reads the
 * course repository from the module's Remote, and rejects null.
 */
public final class ModuleRemote_ProvideCourseRepoFactory implements Factory<BaseCourse> {
  @Override
  public BaseCourse get() {
    return provideCourseRepo();
  }

  public static ModuleRemote_ProvideCourseRepoFactory create() {
    // With no fields to vary, one factory serves all callers, created lazily through the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static BaseCourse provideCourseRepo() {
    return Preconditions.checkNotNullFromProvides(ModuleRemote.provideCourseRepo());
  }

  private static final class InstanceHolder {
    private static final ModuleRemote_ProvideCourseRepoFactory INSTANCE = new ModuleRemote_ProvideCourseRepoFactory();
  }
}
