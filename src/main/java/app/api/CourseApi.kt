/*
 * Retrofit endpoints for course lists and single courses, each returning the raw JSON response for
 * the caller to parse. Three methods share the GET courses path and differ only in which query
 * parameters they add. The others use their own paths for the student's courses, the latest
 * courses and the popular courses.
 */
package app.api

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Pages start at 1; a full page holds exactly limit courses.
 */
interface CourseApi {
    @GET("courses")
    suspend fun getCourses(@Query("page") page: Int, @Query("limit") limit: Int): Response<JsonObject>

    @GET("courses/{id}")
    suspend fun getCourse(@Path("id") id: String): Response<JsonObject>

    @GET("students/courses")
    suspend fun getMyCourses(@Query("page") page: Int, @Query("limit") limit: Int): Response<JsonObject>

    /**
     * Category and search are both sent on every call; Retrofit omits only null values, so an
     * empty string still goes out as an empty parameter.
     */
    @GET("courses")
    suspend fun getCoursesByCategory(
        @Query("category") category: String,
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<JsonObject>

    @GET("courses")
    suspend fun searchCourses(
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<JsonObject>

    @GET("courses/latest")
    suspend fun getLatestCourses(@Query("page") page: Int, @Query("limit") limit: Int): Response<JsonObject>

    @GET("courses/popular")
    suspend fun getPopularCourses(@Query("page") page: Int, @Query("limit") limit: Int): Response<JsonObject>
}
