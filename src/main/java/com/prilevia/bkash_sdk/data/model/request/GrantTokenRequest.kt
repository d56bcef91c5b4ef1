/*
 * Body of the grant call. SerializedName gives the JSON keys app_key and app_secret.
 */
package com.prilevia.bkash_sdk.data.model.request

import com.google.gson.annotations.SerializedName

data class GrantTokenRequest(
    @SerializedName("app_key") val appKey: String,
    @SerializedName("app_secret") val appSecret: String,
)
