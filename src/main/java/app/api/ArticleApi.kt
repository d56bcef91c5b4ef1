package app.api

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleApi {
    /**
     * from is the page (1-based) and to the page size.
     */
    @GET("articles")
    suspend fun getArticles(@Query("page") from: Int, @Query("limit") to: Int): Response<JsonObject>

    @GET("articles/{id}")
    suspend fun getArticle(@Path("id") id: String): Response<JsonObject>
}
