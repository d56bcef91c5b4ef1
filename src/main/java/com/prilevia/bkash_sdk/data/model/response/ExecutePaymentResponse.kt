package com.prilevia.bkash_sdk.data.model.response

/**
 * trxID is null unless bKash completed the payment.
 */
data class ExecutePaymentResponse(
    val paymentID: String? = null,
    val trxID: String? = null,
    val transactionStatus: String? = null,
    val amount: String? = null,
    val currency: String? = null,
    val intent: String? = null,
    val paymentExecuteTime: String? = null,
    val merchantInvoiceNumber: String? = null,
    val payerReference: String? = null,
    val customerMsisdn: String? = null,
    val statusCode: String? = null,
    val statusMessage: String? = null,
)
