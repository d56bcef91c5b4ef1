/*
 * Retrofit endpoint that fetches one page of categories as the raw JSON response.
 */
package app.api

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryApi {
    @GET("categories")
    suspend fun getCategories(@Query("page") page: Int, @Query("limit") limit: Int): Response<JsonObject>
}
