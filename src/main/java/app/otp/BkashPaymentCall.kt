package app.otp

import android.app.Activity
import com.prilevia.bkash_sdk.BkashAPI
import com.prilevia.bkash_sdk.data.model.request.CreatePaymentRequest
import com.prilevia.bkash_sdk.data.model.response.ExecutePaymentResponse

// Runs the whole bKash checkout for the request; the result carries a trxID only when paid
class BkashPaymentCall(
    private val activity: Activity,
    private val request: CreatePaymentRequest
) {
    suspend operator fun invoke(): ExecutePaymentResponse = BkashAPI.pay(activity, request)
}
