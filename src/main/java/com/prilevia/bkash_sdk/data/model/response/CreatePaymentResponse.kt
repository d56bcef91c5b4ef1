/*
 * Reply to the create call. Every field defaults to null, so a key missing from the JSON stays
 * null. BkashAPI.pay reads only paymentID and bkashURL.
 */
package com.prilevia.bkash_sdk.data.model.response

data class CreatePaymentResponse(
    val paymentID: String? = null,
    val bkashURL: String? = null,
    val callbackURL: String? = null,
    val successCallbackURL: String? = null,
    val failureCallbackURL: String? = null,
    val cancelledCallbackURL: String? = null,
    val amount: String? = null,
    val currency: String? = null,
    val intent: String? = null,
    val merchantInvoiceNumber: String? = null,
    val transactionStatus: String? = null,
    val statusCode: String? = null,
    val statusMessage: String? = null,
)
