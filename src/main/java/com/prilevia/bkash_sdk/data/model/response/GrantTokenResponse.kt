/*
 * Reply to the grant call, with its snake_case keys mapped by SerializedName. BkashAPI.pay reads
 * only idToken. The expiry and refresh token are not used there.
 */
package com.prilevia.bkash_sdk.data.model.response

import com.google.gson.annotations.SerializedName

data class GrantTokenResponse(
    @SerializedName("id_token") val idToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    val statusCode: String? = null,
    val statusMessage: String? = null,
)
