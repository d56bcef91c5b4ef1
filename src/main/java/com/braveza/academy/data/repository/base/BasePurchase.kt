/*
 * Declares suspend purchase calls: purchase takes a coupon code (empty by default), course ids,
 * both prices, a payment method and transaction info and returns a Boolean; getPaymentSheet
 * returns the raw Retrofit response.
 */
package com.braveza.academy.data.repository.base

import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Response

interface BasePurchase {
    suspend fun purchase(
        couponCode: String="",
        courses: List<String>,
        totalPrice:Double,
        purchasePrice:Double,
        paymentMethod: String,
        transactionInfos: JSONObject
    ):Boolean

    suspend fun getPaymentSheet(currency: String, amount: Double): Response<JsonObject>
}
