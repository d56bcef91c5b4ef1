package com.peldenix.diesp.di;

import com.braveza.academy.data.repository.base.BaseArticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for BaseArticle: get() forwards to ModuleRemote.provideArticleRepo, which reads
 * it from the module's Remote, and a null result is rejected.
 */
public final class ModuleRemote_ProvideArticleRepoFactory implements Factory<BaseArticle> {
  @Override
  public BaseArticle get() {
    return provideArticleRepo();
  }

  public static ModuleRemote_ProvideArticleRepoFactory create() {
    // Because the factory is stateless, one lazily initialized instance from the holder class
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static BaseArticle provideArticleRepo() {
    return Preconditions.checkNotNullFromProvides(ModuleRemote.provideArticleRepo());
  }

  private static final class InstanceHolder {
    private static final ModuleRemote_ProvideArticleRepoFactory INSTANCE = new ModuleRemote_ProvideArticleRepoFactory();
  }
}
