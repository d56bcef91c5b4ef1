/*
 * Dagger members injector for FragmentBookmarkVideos: it stores a RepositoryBookmark provider, and
 * each injectMembers call takes one instance and writes it into the fragment's repositoryBookmark
 * field.
 */
package com.peldenix.diesp.ui.fragment.bookmark;

import com.braveza.academy.data.repository.local.RepositoryBookmark;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentBookmarkVideos_MembersInjector implements MembersInjector<FragmentBookmarkVideos> {
  private final Provider<RepositoryBookmark> repositoryBookmarkProvider;

  public FragmentBookmarkVideos_MembersInjector(
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    this.repositoryBookmarkProvider = repositoryBookmarkProvider;
  }

  public static MembersInjector<FragmentBookmarkVideos> create(
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    return new FragmentBookmarkVideos_MembersInjector(repositoryBookmarkProvider);
  }

  @Override
  public void injectMembers(FragmentBookmarkVideos instance) {
    // get() runs on every injection, so whether instances are shared depends on how
    // RepositoryBookmark is bound.
    injectRepositoryBookmark(instance, repositoryBookmarkProvider.get());
  }

  @InjectedFieldSignature("com.peldenix.diesp.ui.fragment.bookmark.FragmentBookmarkVideos.repositoryBookmark")
  public static void injectRepositoryBookmark(FragmentBookmarkVideos instance,
      RepositoryBookmark repositoryBookmark) {
    // Writes the package-private field directly, so this class must be in the fragment's package.
    instance.repositoryBookmark = repositoryBookmark;
  }
}
