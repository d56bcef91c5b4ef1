package com.braveza.academy.di

import config.AppConfigInitializer
import android.app.Application
import app.validation.PurchaseValidator
import com.braveza.academy.constant.BaseConfig

object NeluCode {
    // Static reference to store the context
    lateinit var context: Application

    // Initialize or update the context
    fun init(context: Application,baseConfig: BaseConfig) {
        // The context is stored first so that it is already set for the config and validator steps
        // that follow.
        this.context = context
        AppConfigInitializer.initialize(baseConfig)
        try {
            // The class name is built from the runtime package name, so the lookup only finds
            // BuildConfig when it lives in that exact package.
            val buildConfigClass = Class.forName("${context.packageName}.BuildConfig")
            val field = buildConfigClass.getDeclaredField("PURCHASE_CODE")
            field.isAccessible = true
            // get(null) reads a static field; a null value is treated the same as a missing field.
            val purchaseCode = field.get(null)
            if (purchaseCode == null) {
                throw RuntimeException(
                    "Purchase code not found in ${context.packageName}.BuildConfig. " +
                            "Ensure that PURCHASE_CODE is defined and accessible."
                )
            }
            // Initialize PurchaseValidator with the purchase code
            PurchaseValidator(this.context, purchaseCode.toString())


        } catch (e: ClassNotFoundException) {
            // Handle the case where BuildConfig class is not found
            throw RuntimeException(
                "BuildConfig class not found in package: ${context.packageName}. " +
                        "Please ensure the package is correct.",
                e
            )
        } catch (e: NoSuchFieldException) {
            // Handle the case where PURCHASE_CODE field is not found
            throw RuntimeException(
                "Field PURCHASE_CODE not found in BuildConfig. " +
                        "Ensure that it is declared in the class.",
                e
            )
        } catch (e: Exception) {
            // Handle any other unforeseen exceptions
            throw RuntimeException(
                "Unexpected error occurred while accessing PURCHASE_CODE. " +
                        "Please check your configuration.",
                e
            )
        }
    }
}
