package com.prilevia.bkash_sdk.data.model

/**
 * Merchant credentials for the bKash tokenized checkout; baseUrl is used as given.
 */
data class ModelCredentials(
    val baseUrl: String,
    val username: String,
    val password: String,
    val appKey: String,
    val appSecret: String,
)
