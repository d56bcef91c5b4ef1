package app.api

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiPurchaseService {
    @POST("payment-sheet")
    suspend fun getPaymentSheet(@Body body: HashMap<String, Any>): Response<JsonObject>

    /**
     * The user is the one the Bearer token names; only 200 counts as a purchase.
     */
    @POST("purchase")
    suspend fun purchase(@Body body: HashMap<String, Any?>): Response<JsonObject>
}
