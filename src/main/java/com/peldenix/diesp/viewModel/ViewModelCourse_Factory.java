/*
 * Supplies ViewModelCourse instances for injection from a course provider and a category provider.
 * get asks both providers on every call and passes their results to newInstance, which calls the
 * constructor, so each get yields a new view model. create only stores the two providers.
 */
package com.peldenix.diesp.viewModel;

import com.braveza.academy.data.repository.base.BaseCategory;
import com.braveza.academy.data.repository.base.BaseCourse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelCourse_Factory implements Factory<ViewModelCourse> {
  private final Provider<BaseCourse> repositoryCourseProvider;

  private final Provider<BaseCategory> repositoryCategoryProvider;

  public ViewModelCourse_Factory(Provider<BaseCourse> repositoryCourseProvider,
      Provider<BaseCategory> repositoryCategoryProvider) {
    this.repositoryCourseProvider = repositoryCourseProvider;
    this.repositoryCategoryProvider = repositoryCategoryProvider;
  }

  @Override
  public ViewModelCourse get() {
    // The course repository goes first and the category repository second, the order newInstance
    // and the constructor expect.
    return newInstance(repositoryCourseProvider.get(), repositoryCategoryProvider.get());
  }

  public static ViewModelCourse_Factory create(Provider<BaseCourse> repositoryCourseProvider,
      Provider<BaseCategory> repositoryCategoryProvider) {
    return new ViewModelCourse_Factory(repositoryCourseProvider, repositoryCategoryProvider);
  }

  /**
   * Builds the view model directly from repositories the caller already holds, bypassing the
   * providers.
   */
  public static ViewModelCourse newInstance(BaseCourse repositoryCourse,
      BaseCategory repositoryCategory) {
    return new ViewModelCourse(repositoryCourse, repositoryCategory);
  }
}
