package config

import com.braveza.academy.constant.BaseConfig

/**
 * Hands the build's BaseConfig on to the code that reads appconfig.config.
 */
object AppConfigInitializer {
    fun initialize(baseConfig: BaseConfig) {
        appconfig.config = baseConfig
    }
}
