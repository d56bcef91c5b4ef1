/*
 * Holds a user's profile and session data; every field defaults to an empty string, and only the
 * access token can be reassigned after construction.
 */
package com.braveza.academy.data.model

data class ModelUser(
    val firstName: String = "",
    val lastName: String = "",
    val id: String = "",
    val email: String = "",
    val role: String = "",
    val avatar: String = "",
    var accessToken: String = "",
)
