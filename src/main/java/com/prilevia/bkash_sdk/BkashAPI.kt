/*
 * Runs one tokenized checkout through a Retrofit service that init builds. init must be called
 * before pay, because both lateinit fields are set only there and pay reads both of them. pay
 * grants a token with the merchant credentials and creates the payment with that token. It then
 * shows the returned page on the main thread and executes the payment with the same token only
 * when the page reports that it completed.
 */
package com.prilevia.bkash_sdk

import android.app.Activity
import com.prilevia.bkash_sdk.data.api.BkashService
import com.prilevia.bkash_sdk.data.model.ModelCredentials
import com.prilevia.bkash_sdk.data.model.request.CreatePaymentRequest
import com.prilevia.bkash_sdk.data.model.request.ExecutePaymentRequest
import com.prilevia.bkash_sdk.data.model.request.GrantTokenRequest
import com.prilevia.bkash_sdk.data.model.response.ExecutePaymentResponse
import com.prilevia.bkash_sdk.ui.WebViewBottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Tokenized checkout: grant token -> create payment -> bKash page in a bottom sheet -> execute payment.
 */
object BkashAPI {
    private lateinit var credentials: ModelCredentials
    private lateinit var service: BkashService

    fun init(credentials: ModelCredentials) {
        this.credentials = credentials
        // Retrofit requires a base URL that ends in a slash, so both "x/api" and "x/api/" become
        // "x/api/".
        service = Retrofit.Builder()
            .baseUrl(credentials.baseUrl.trimEnd('/') + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BkashService::class.java)
    }

    // A page closed by cancel is not executed: the result then has no trxID.
    suspend fun pay(activity: Activity, request: CreatePaymentRequest): ExecutePaymentResponse {
        // The token is granted again on every pay call and is not cached between payments.
        val token = service.grantToken(
            credentials.username, credentials.password,
            GrantTokenRequest(credentials.appKey, credentials.appSecret)
        ).idToken
        val payment = service.createPayment(token, credentials.appKey, request)
        // The dialog has to be built and shown on the main thread, and pay suspends here until
        // startFlow returns.
        val completed = withContext(Dispatchers.Main) {
            WebViewBottomSheetDialog(activity).startFlow(payment.bkashURL.toString())
        }
        // A page that did not complete skips the execute call and returns only the payment id.
        if (!completed) return ExecutePaymentResponse(paymentID = payment.paymentID)
        return service.executePayment(token, credentials.appKey, ExecutePaymentRequest(payment.paymentID))
    }
}
