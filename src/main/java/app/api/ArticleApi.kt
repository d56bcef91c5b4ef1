/*
 * Retrofit endpoints for articles: getArticles fetches one page of the list, getArticle a single
 * article by id, each as raw JSON.
 */
package app.api

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleApi {
    /**
     * page is 1-based and limit the page size.
     */
    @GET("articles")
    suspend fun getArticles(@Query("page") page: Int, @Query("limit") limit: Int): Response<JsonObject>

    @GET("articles/{id}")
    suspend fun getArticle(@Path("id") id: String): Response<JsonObject>
}
