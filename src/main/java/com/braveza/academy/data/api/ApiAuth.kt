/*
 * Declares the authentication and account endpoints for Retrofit. Each suspend method sends a POST
 * or PUT to a path relative to the Retrofit instance's base URL. It returns the raw Response
 * wrapping a Gson JsonObject, so callers check status codes and read fields themselves. Request
 * bodies are plain string maps, serialized by the converter the Retrofit instance uses.
 */
package com.braveza.academy.data.api

import com.google.gson.JsonObject

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiAuth {
    @POST("change-password")
    suspend fun changePassword(@Body password: HashMap<String, String>): Response<JsonObject>

    @POST("auth/logout")
    suspend fun logout(): Response<JsonObject>

    @POST("forgot-password")
    suspend fun forgotPassword(@Body email: HashMap<String, String>?): Response<JsonObject>

    @POST("forgot-password/validate-otp")
    suspend fun verifyOtp(@Body otp: HashMap<String, String>): Response<JsonObject>


    @POST("registration")
    suspend fun registration(@Body auth: HashMap<String, String>): Response<JsonObject>

    @POST("verify/google-auth-token")
    suspend fun loginGoogle(@Body auth: HashMap<String, String>): Response<JsonObject>

    @POST("login")
    suspend fun login(@Body auth: HashMap<String, String>): Response<JsonObject>

    /**
     * Sends a multipart PUT with userId substituted into the path. The part carries its own name
     * and content headers.
     */
    @Multipart
    @PUT("students/profile/{userID}")
    suspend fun uploadImage(
        @Path("userID") userId: String,
        @Part image: MultipartBody.Part
    ): Response<JsonObject>


    @POST("update-password")
    suspend fun updatePassword(@Body password: HashMap<String, String>): Response<JsonObject>


}
