/*
 * Injects FragmentVideo's members for Dagger. It holds a provider of RepositoryBookmark;
 * injectMembers takes one instance from it and assigns it to the fragment's field. The static
 * injectRepositoryBookmark can write the field directly because it shares FragmentVideo's package
 * and the field is package-visible. The static create does the same as the constructor.
 */
package com.peldenix.diesp.ui.fragment.library;

import com.braveza.academy.data.repository.local.RepositoryBookmark;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentVideo_MembersInjector implements MembersInjector<FragmentVideo> {
  private final Provider<RepositoryBookmark> repositoryBookmarkProvider;

  public FragmentVideo_MembersInjector(
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    this.repositoryBookmarkProvider = repositoryBookmarkProvider;
  }

  public static MembersInjector<FragmentVideo> create(
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    return new FragmentVideo_MembersInjector(repositoryBookmarkProvider);
  }

  @Override
  public void injectMembers(FragmentVideo instance) {
    // The provider is queried on every injection; whether each call yields a new or a shared
    // repository depends on how that binding is scoped.
    injectRepositoryBookmark(instance, repositoryBookmarkProvider.get());
  }

  public static void injectRepositoryBookmark(FragmentVideo instance,
      RepositoryBookmark repositoryBookmark) {
    instance.repositoryBookmark = repositoryBookmark;
  }
}
