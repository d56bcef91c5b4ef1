/*
 * Fills the repositoryBookmark field of a FragmentBookmark. injectMembers takes a
 * RepositoryBookmark from the stored provider on every call and passes it to the static setter,
 * which assigns the field directly, so that field cannot be private.
 */
package com.peldenix.diesp.ui.fragment;

import com.braveza.academy.data.repository.local.RepositoryBookmark;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookmark_MembersInjector implements MembersInjector<FragmentBookmark> {
  private final Provider<RepositoryBookmark> repositoryBookmarkProvider;

  public FragmentBookmark_MembersInjector(
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    this.repositoryBookmarkProvider = repositoryBookmarkProvider;
  }

  public static MembersInjector<FragmentBookmark> create(
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    return new FragmentBookmark_MembersInjector(repositoryBookmarkProvider);
  }

  @Override
  public void injectMembers(FragmentBookmark instance) {
    // The provider is asked again for each instance injected.
    injectRepositoryBookmark(instance, repositoryBookmarkProvider.get());
  }

  public static void injectRepositoryBookmark(FragmentBookmark instance,
      RepositoryBookmark repositoryBookmark) {
    instance.repositoryBookmark = repositoryBookmark;
  }
}
