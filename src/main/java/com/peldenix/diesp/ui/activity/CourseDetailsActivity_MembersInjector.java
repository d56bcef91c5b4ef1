/*
 * Supplies a CourseDetailsActivity with its RepositoryCart. The constructor and create only store
 * the Provider, and injectMembers asks it for a value and hands that value to
 * injectRepositoryCart.
 */
package com.peldenix.diesp.ui.activity;

import com.braveza.academy.data.repository.local.RepositoryCart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsActivity_MembersInjector implements MembersInjector<CourseDetailsActivity> {
  private final Provider<RepositoryCart> repositoryCartProvider;

  public CourseDetailsActivity_MembersInjector(Provider<RepositoryCart> repositoryCartProvider) {
    this.repositoryCartProvider = repositoryCartProvider;
  }

  public static MembersInjector<CourseDetailsActivity> create(
      Provider<RepositoryCart> repositoryCartProvider) {
    return new CourseDetailsActivity_MembersInjector(repositoryCartProvider);
  }

  @Override
  public void injectMembers(CourseDetailsActivity instance) {
    injectRepositoryCart(instance, repositoryCartProvider.get());
  }

  /**
   * Overwrites whatever the field already holds, so a second injection replaces the earlier
   * repository.
   */
  public static void injectRepositoryCart(CourseDetailsActivity instance,
      RepositoryCart repositoryCart) {
    instance.repositoryCart = repositoryCart;
  }
}
