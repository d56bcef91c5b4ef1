/*
 * Sets the repositoryBookmark field of an ArticleViewActivity from a Provider. The constructor and
 * create only store the Provider, injectMembers asks it for a value, and the static
 * injectRepositoryBookmark lets a caller assign a repository it already holds.
 */
package com.peldenix.diesp.ui.activity;

import com.braveza.academy.data.repository.local.RepositoryBookmark;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleViewActivity_MembersInjector implements MembersInjector<ArticleViewActivity> {
  private final Provider<RepositoryBookmark> repositoryBookmarkProvider;

  public ArticleViewActivity_MembersInjector(
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    this.repositoryBookmarkProvider = repositoryBookmarkProvider;
  }

  public static MembersInjector<ArticleViewActivity> create(
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    return new ArticleViewActivity_MembersInjector(repositoryBookmarkProvider);
  }

  @Override
  public void injectMembers(ArticleViewActivity instance) {
    // The provider is asked for a value only here, at injection time, and not when this injector
    // is built.
    injectRepositoryBookmark(instance, repositoryBookmarkProvider.get());
  }

  public static void injectRepositoryBookmark(ArticleViewActivity instance,
      RepositoryBookmark repositoryBookmark) {
    instance.repositoryBookmark = repositoryBookmark;
  }
}
