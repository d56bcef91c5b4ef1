/*
 * Holds the display fields of one coupon, all kept as strings.
 */
package com.braveza.academy.data.model

data class ModelCoupon(
    val title: String  = "",
    val couponCode: String  = "",
    val expiryDate : String  = "",
    val percentage: String = "",
    val id: String  = ""
)
