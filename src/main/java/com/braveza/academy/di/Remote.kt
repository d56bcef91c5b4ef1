/*
 * Builds one Retrofit proxy per API interface from the injected Retrofit instance, then wraps six
 * of those proxies in repository implementations that callers take through the provide properties.
 * The auth and search proxies stay public for direct use, while the search proxy gets no
 * repository at all. Every repository receives the same RepositoryErrors instance, so all error
 * mapping shares one object.
 */
package com.braveza.academy.di

import app.repository.ArticleRepository
import app.repository.AuthRepositoryImpl
import app.repository.CategoryRepositoryImpl
import app.repository.CouponRepository
import app.repository.CourseRepository
import app.repository.PurchaseRepository
import app.api.ApiPurchaseService
import app.api.ArticleApi
import app.api.CategoryApi
import app.api.CouponApi
import app.api.CourseApi
import com.braveza.academy.data.api.ApiAuth
import com.braveza.academy.data.api.ApiSearch
import com.braveza.academy.data.repository.base.BaseArticle
import com.braveza.academy.data.repository.base.BaseAuth
import com.braveza.academy.data.repository.base.BaseCategory
import com.braveza.academy.data.repository.base.BaseCoupon
import com.braveza.academy.data.repository.base.BaseCourse
import com.braveza.academy.data.repository.base.BasePurchase
import com.braveza.academy.data.repository.local.RepositoryErrors
import retrofit2.Retrofit

class Remote(private val retrofit: Retrofit) {

    /**
     * Properties initialize in declaration order, so each proxy here exists before the
     * repositories below read it; moving a repository above its proxy would hand it null.
     */
    val apiAuth: ApiAuth = retrofit.create(ApiAuth::class.java)
    val apiSearch: ApiSearch = retrofit.create(ApiSearch::class.java)
    private val apiCourse: CourseApi = retrofit.create(CourseApi::class.java)
    private val apiPurchase: ApiPurchaseService = retrofit.create(ApiPurchaseService::class.java)
    private val apiArticle: ArticleApi = retrofit.create(ArticleApi::class.java)
    private val apiCoupon: CouponApi = retrofit.create(CouponApi::class.java)
    private val apiCategory: CategoryApi = retrofit.create(CategoryApi::class.java)
    /**
     * This single instance is shared by all six repositories rather than one per repository.
     */
    private val baseError = RepositoryErrors()
    /**
     * The same apiAuth proxy stays exposed above, so callers can reach auth endpoints both raw and
     * through this repository.
     */
    val provideAuthRepo: BaseAuth = AuthRepositoryImpl(apiAuth, baseError)
    val providePurchaseRepo: BasePurchase = PurchaseRepository(apiPurchase, baseError)
    val provideCourseRepo: BaseCourse = CourseRepository(apiCourse, baseError)
    val provideCouponRepo: BaseCoupon = CouponRepository(apiCoupon, baseError)
    val provideArticleRepo: BaseArticle = ArticleRepository(apiArticle, baseError)
    val provideCategoryRepo: BaseCategory = CategoryRepositoryImpl(apiCategory,baseError)

}
