/*
 * Dagger module for network-side bindings: it builds an OkHttpClient that stamps the stored user
 * token onto every request, wraps it in a Gson-backed Retrofit, and exposes API and repository
 * objects taken from one shared Remote. That Remote is created once, when the class loads, from
 * direct calls to providesClient and provideRetrofit. Every API and repository provider therefore
 * takes no parameters and returns objects owned by that Remote.
 */
package com.peldenix.diesp.di;

import com.braveza.academy.data.api.ApiAuth;
import com.braveza.academy.data.api.ApiSearch;
import com.braveza.academy.data.prefs.PrefsUser;
import com.braveza.academy.data.repository.base.BaseArticle;
import com.braveza.academy.data.repository.base.BaseAuth;
import com.braveza.academy.data.repository.base.BaseCategory;
import com.braveza.academy.data.repository.base.BaseCoupon;
import com.braveza.academy.data.repository.base.BaseCourse;
import com.braveza.academy.data.repository.base.BasePurchase;
import com.braveza.academy.di.Remote;
import com.peldenix.diesp.constant.Config;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ModuleRemote {

    /**
     * Built from direct static calls, so Remote holds its own client and Retrofit, distinct from
     * any instances the component provides for those types.
     */
    private static final Remote remote = new Remote(provideRetrofit(providesClient()));


    @Provides
    @Singleton
    public static OkHttpClient providesClient() {
        // The interceptor reads the token per request, so a token saved after the client is built
        // is still sent. The token goes both as "id" and as a Bearer Authorization header, and
        // OkHttp rejects a null header value.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request()
                        .newBuilder()
                        .addHeader("id", PrefsUser.INSTANCE.getUserToken())
                        .addHeader("Authorization", "Bearer "+ PrefsUser.INSTANCE.getUserToken())
                        .build()))
                .build();
    }

    @Provides
    @Singleton
    public static Retrofit provideRetrofit(OkHttpClient client)
    {
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(new Config().getBASE_URL())
                .build();
    }

    @Provides
    @Singleton
    public static ApiAuth  provideApiAuth(){
        return remote.getApiAuth();
    }
    @Provides
    @Singleton
    public static ApiSearch provideApiSearch() {
        return remote.getApiSearch();
    }
    @Provides
    @Singleton
    public static BaseAuth provideAuthRepo(){
        return remote.getProvideAuthRepo();
    }

    @Provides
    @Singleton
    public static BasePurchase providePurchaseRepo(){
        return remote.getProvidePurchaseRepo();
    }

    @Provides
    @Singleton
    public static  BaseCourse provideCourseRepo(){
        return remote.getProvideCourseRepo();
    }
    @Provides
    @Singleton
    public static  BaseCoupon provideCouponRepo(){
        return remote.getProvideCouponRepo();
    }
    @Provides
    @Singleton
    public static  BaseArticle provideArticleRepo(){
        return remote.getProvideArticleRepo();
    }

    @Provides
    @Singleton
    public static  BaseCategory provideCategoryRepo(){
        return remote.getProvideCategoryRepo();
    }

}
