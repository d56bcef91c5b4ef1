/*
 * Body of the execute call, naming the payment returned by create.
 */
package com.prilevia.bkash_sdk.data.model.request

data class ExecutePaymentRequest(
    val paymentID: String?,
)
