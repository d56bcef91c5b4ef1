/*
 * Supplies the repoCart field of a FragmentHome. injectMembers takes a RepositoryCart from the
 * stored provider for each instance and assigns it through the static setter, which writes the
 * package-visible field directly.
 */
package com.peldenix.diesp.ui.fragment;

import com.braveza.academy.data.repository.local.RepositoryCart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHome_MembersInjector implements MembersInjector<FragmentHome> {
  private final Provider<RepositoryCart> repoCartProvider;

  public FragmentHome_MembersInjector(Provider<RepositoryCart> repoCartProvider) {
    this.repoCartProvider = repoCartProvider;
  }

  public static MembersInjector<FragmentHome> create(Provider<RepositoryCart> repoCartProvider) {
    return new FragmentHome_MembersInjector(repoCartProvider);
  }

  @Override
  public void injectMembers(FragmentHome instance) {
    injectRepoCart(instance, repoCartProvider.get());
  }

  /**
   * Being static, this setter can assign a repository that did not come from the provider.
   */
  public static void injectRepoCart(FragmentHome instance, RepositoryCart repoCart) {
    instance.repoCart = repoCart;
  }
}
