/*
 * Declares the three POST calls of the tokenized checkout for Retrofit. The paths have no leading
 * slash, so they resolve against the path of the base URL. The grant call sends the username and
 * password as headers and the app key and secret in its body. The create and execute calls send
 * the granted token as Authorization and the app key as X-APP-Key.
 */
package com.prilevia.bkash_sdk.data.api

import com.prilevia.bkash_sdk.data.model.request.CreatePaymentRequest
import com.prilevia.bkash_sdk.data.model.request.ExecutePaymentRequest
import com.prilevia.bkash_sdk.data.model.request.GrantTokenRequest
import com.prilevia.bkash_sdk.data.model.response.CreatePaymentResponse
import com.prilevia.bkash_sdk.data.model.response.ExecutePaymentResponse
import com.prilevia.bkash_sdk.data.model.response.GrantTokenResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BkashService {
    @POST("tokenized/checkout/token/grant")
    suspend fun grantToken(
        @Header("username") username: String,
        @Header("password") password: String,
        @Body body: GrantTokenRequest
    ): GrantTokenResponse

    @POST("tokenized/checkout/create")
    suspend fun createPayment(
        @Header("Authorization") token: String?,
        @Header("X-APP-Key") appKey: String,
        @Body body: CreatePaymentRequest
    ): CreatePaymentResponse

    @POST("tokenized/checkout/execute")
    suspend fun executePayment(
        @Header("Authorization") token: String?,
        @Header("X-APP-Key") appKey: String,
        @Body body: ExecutePaymentRequest
    ): ExecutePaymentResponse
}
