/*
 * Supplies constant timing and paging values and takes its two addresses from BuildConfig. When
 * config holds this instance, getCategoryList's default page size is the NUMBER_OF_ITEM_PER_QUERY
 * of 10.
 */
package com.peldenix.diesp.constant

import com.braveza.academy.constant.BaseConfig
import com.peldenix.diesp.BuildConfig

/**
 * The app's values for BaseConfig; addresses come from BuildConfig.
 */
class Config : BaseConfig {
    override val ANIM_SPEED: Long = 300
    override val SPLASH_DELAY: Long = 2000
    override val LIVE_NOTIFICATION_DELAY: Long = 4000
    override val BASE_URL: String = BuildConfig.BASE_URL
    override val WEB_CLIENT_ID: String = BuildConfig.WEB_CLIENT_ID
    override val ITH_ITEM_TO_EXPAND: Int = 5
    override val NUMBER_OF_ITEM_PER_QUERY: Int = 10
}
