package app.api

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponApi {
    @GET("coupons")
    suspend fun getCoupons(@Query("page") page: Int, @Query("limit") limit: Int): Response<JsonObject>

    /**
     * code is the coupon code the user typed; an unknown code answers 404.
     */
    @GET("coupons/validate/{code}")
    suspend fun validateCoupon(@Path("code") code: String): Response<JsonObject>
}
