/*
 * Supplies ViewModelBrowse instances for injection from a course provider and a category provider.
 * get asks both providers on every call and hands their results to newInstance, which calls the
 * constructor, so each get returns a new view model. create wraps the two providers without
 * calling them.
 */
package com.peldenix.diesp.viewModel;

import com.braveza.academy.data.repository.base.BaseCategory;
import com.braveza.academy.data.repository.base.BaseCourse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelBrowse_Factory implements Factory<ViewModelBrowse> {
  private final Provider<BaseCourse> repositoryCourseProvider;

  private final Provider<BaseCategory> repositoryCategoryProvider;

  public ViewModelBrowse_Factory(Provider<BaseCourse> repositoryCourseProvider,
      Provider<BaseCategory> repositoryCategoryProvider) {
    this.repositoryCourseProvider = repositoryCourseProvider;
    this.repositoryCategoryProvider = repositoryCategoryProvider;
  }

  @Override
  public ViewModelBrowse get() {
    // The course repository is passed first and the category repository second, matching the order
    // of newInstance and the constructor.
    return newInstance(repositoryCourseProvider.get(), repositoryCategoryProvider.get());
  }

  public static ViewModelBrowse_Factory create(
      Provider<BaseCourse> repositoryCourseProvider,
      Provider<BaseCategory> repositoryCategoryProvider) {
    return new ViewModelBrowse_Factory(repositoryCourseProvider, repositoryCategoryProvider);
  }

  /**
   * Builds the view model directly, without providers, from repositories the caller already holds.
   */
  public static ViewModelBrowse newInstance(BaseCourse repositoryCourse,
      BaseCategory repositoryCategory) {
    return new ViewModelBrowse(repositoryCourse, repositoryCategory);
  }
}
