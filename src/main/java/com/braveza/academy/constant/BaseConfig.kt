/*
 * Declares the timing, endpoint, sign-in client and paging settings that an implementation must
 * supply.
 */
package com.braveza.academy.constant

interface BaseConfig {
    val ANIM_SPEED:Long
    val SPLASH_DELAY:Long
    val LIVE_NOTIFICATION_DELAY:Long
    val BASE_URL:String
    val WEB_CLIENT_ID:String
    val ITH_ITEM_TO_EXPAND: Int
    val NUMBER_OF_ITEM_PER_QUERY :Int
}
