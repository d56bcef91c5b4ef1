/*
 * Body of the create call. Every field is nullable, and the amount is sent as text.
 */
package com.prilevia.bkash_sdk.data.model.request

data class CreatePaymentRequest(
    val mode: String?,
    val payerReference: String?,
    val callbackURL: String?,
    val agreementID: String?,
    val amount: String?,
    val currency: String?,
    val intent: String?,
    val merchantInvoiceNumber: String?,
)
