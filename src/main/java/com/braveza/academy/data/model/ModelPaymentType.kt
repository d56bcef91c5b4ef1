/*
 * Immutable value pairing a payment type's id with its name and image URL.
 */
package com.braveza.academy.data.model

data class ModelPaymentType(
    val id: Int,
    val name: String,
    val imageUrl: String,
)
