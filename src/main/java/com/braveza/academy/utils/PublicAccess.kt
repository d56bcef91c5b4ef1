/*
 * Exposes suspending API and payment calls as blocking functions for Java callers. Each method
 * builds one call object around its arguments, runs its invoke inside runBlocking and returns that
 * result, so the calling thread waits, and is held even when it is the UI thread, until the
 * request completes. @JvmStatic lets Java call these as plain static methods on PublicAccess.
 */
package com.braveza.academy.utils

import android.app.Activity
import com.prilevia.bkash_sdk.data.model.request.CreatePaymentRequest
import com.prilevia.bkash_sdk.data.model.response.ExecutePaymentResponse
import com.google.gson.JsonObject
import com.braveza.academy.data.api.ApiAuth
import com.braveza.academy.data.api.ApiSearch
import com.braveza.academy.data.model.ModelCoupon
import com.braveza.academy.data.repository.base.BaseCoupon
import com.braveza.academy.data.repository.base.BasePurchase
import com.braveza.academy.data.repository.state.Resources
import app.otp.ChangePasswordCall
import app.otp.ForgotPasswordCall
import app.otp.GlobalSearchCall
import app.otp.CouponValidationCall
import app.otp.BkashPaymentCall
import app.otp.PurchaseCall
import app.otp.UpdatePasswordCall
import app.otp.VerifyOtpCall
import java.util.HashMap
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import retrofit2.Response

object PublicAccess {

    /**
     * Forwards the OTP request map to VerifyOtpCall and returns the raw Retrofit response, so
     * callers check its success status themselves.
     */
    @JvmStatic
    fun verifyOtpBlocking(apiAuth: ApiAuth, requestData: HashMap<String, String>): Response<JsonObject> =
        runBlocking { VerifyOtpCall(apiAuth, requestData).invoke() }

    @JvmStatic
    fun changePasswordBlocking(apiAuth: ApiAuth, requestData: HashMap<String, String>): Response<JsonObject> =
        runBlocking { ChangePasswordCall(apiAuth, requestData).invoke() }

    @JvmStatic
    fun forgotPasswordBlocking(apiAuth: ApiAuth, email: HashMap<String, String>): Response<JsonObject> =
        runBlocking { ForgotPasswordCall(apiAuth, email).invoke() }

    /**
     * Named without the Blocking suffix, yet it blocks exactly like the methods above.
     */
    @JvmStatic
    fun updatePassword(apiAuth: ApiAuth, requestData: HashMap<String, String>): Response<JsonObject> =
        runBlocking { UpdatePasswordCall(apiAuth, requestData).invoke() }

    @JvmStatic
    fun globalSearch(
        apiSearch: ApiSearch,
        search: String,
        page: Int,
        limit: Int
    ): Response<JsonObject> = runBlocking { GlobalSearchCall(apiSearch, search, page, limit).invoke() }

    @JvmStatic
    fun isValidCouponSynchronously(repositoryCoupon: BaseCoupon, coupon: String): Resources<ModelCoupon> {
        // The result starts as Loading and is also handed to CouponValidationCall; whatever invoke
        // returns replaces it.
        var result: Resources<ModelCoupon> = Resources.Loading()
        // runBlocking returns only after the block finishes, so result has already been reassigned
        // when it is returned below.
        runBlocking {
            result = CouponValidationCall(repositoryCoupon, coupon, result).invoke()
        }
        return result
    }
    @JvmStatic
    fun purchase(
        basePurchase: BasePurchase,
        couponCode:String,
        courses:List<String>,
        totalPrice:Double,
        purchasePrice:Double,
        paymentMethod:String,
        transactionInfos:JSONObject,
    ): Boolean = runBlocking {
         // The Boolean from PurchaseCall is returned unchanged after blocking.
         PurchaseCall(basePurchase, couponCode,courses,totalPrice,purchasePrice,paymentMethod,transactionInfos).invoke()
    }
    @JvmStatic
    fun payBkash(
        activity: Activity,
        model: CreatePaymentRequest
    ): ExecutePaymentResponse = runBlocking {
        // Passes the activity and payment request to BkashPaymentCall and blocks until it yields
        // an ExecutePaymentResponse.
        BkashPaymentCall(activity,model).invoke()
    }

}
