package appconfig

import com.braveza.academy.constant.BaseConfig

/**
 * The BaseConfig in force, set by config.AppConfigInitializer at start.
 */
lateinit var config: BaseConfig
