/*
 * Assigns the repositoryCart field of a CartActivity, taking the value from the Provider stored at
 * construction each time injectMembers runs.
 */
package com.peldenix.diesp.ui.activity;

import com.braveza.academy.data.repository.local.RepositoryCart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<RepositoryCart> repositoryCartProvider;

  public CartActivity_MembersInjector(Provider<RepositoryCart> repositoryCartProvider) {
    this.repositoryCartProvider = repositoryCartProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<RepositoryCart> repositoryCartProvider) {
    return new CartActivity_MembersInjector(repositoryCartProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    injectRepositoryCart(instance, repositoryCartProvider.get());
  }

  /**
   * Writes the field directly, so repositoryCart must stay non-private and in the same package for
   * this assignment to compile.
   */
  public static void injectRepositoryCart(CartActivity instance, RepositoryCart repositoryCart) {
    instance.repositoryCart = repositoryCart;
  }
}
