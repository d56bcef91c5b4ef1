/*
 * Supplies ViewModelHome instances for injection from three repository providers: course, coupon
 * and article. get asks all three providers on every call and passes their results to newInstance,
 * which calls the constructor, so each get returns a new view model. create only stores the
 * providers and calls none of them.
 */
package com.peldenix.diesp.viewModel;

import com.braveza.academy.data.repository.base.BaseArticle;
import com.braveza.academy.data.repository.base.BaseCoupon;
import com.braveza.academy.data.repository.base.BaseCourse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelHome_Factory implements Factory<ViewModelHome> {
  private final Provider<BaseCourse> repositoryCourseProvider;

  private final Provider<BaseCoupon> repositoryCouponProvider;

  private final Provider<BaseArticle> repositoryArticleProvider;

  public ViewModelHome_Factory(Provider<BaseCourse> repositoryCourseProvider,
      Provider<BaseCoupon> repositoryCouponProvider,
      Provider<BaseArticle> repositoryArticleProvider) {
    this.repositoryCourseProvider = repositoryCourseProvider;
    this.repositoryCouponProvider = repositoryCouponProvider;
    this.repositoryArticleProvider = repositoryArticleProvider;
  }

  @Override
  public ViewModelHome get() {
    // The providers are queried in the order course, coupon, article, which is also the argument
    // order newInstance and the constructor expect.
    return newInstance(repositoryCourseProvider.get(), repositoryCouponProvider.get(), repositoryArticleProvider.get());
  }

  public static ViewModelHome_Factory create(Provider<BaseCourse> repositoryCourseProvider,
      Provider<BaseCoupon> repositoryCouponProvider,
      Provider<BaseArticle> repositoryArticleProvider) {
    return new ViewModelHome_Factory(repositoryCourseProvider, repositoryCouponProvider, repositoryArticleProvider);
  }

  /**
   * Builds the view model directly from three repositories the caller already holds, without going
   * through providers.
   */
  public static ViewModelHome newInstance(BaseCourse repositoryCourse,
      BaseCoupon repositoryCoupon, BaseArticle repositoryArticle) {
    return new ViewModelHome(repositoryCourse, repositoryCoupon, repositoryArticle);
  }
}
