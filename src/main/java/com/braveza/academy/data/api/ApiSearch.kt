package com.braveza.academy.data.api

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * One query over courses and articles: the answer holds top-level "course" and "article" arrays.
 */
interface ApiSearch {
    @GET("search")
    suspend fun search(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<JsonObject>
}
