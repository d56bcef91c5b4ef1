/*
 * Application class for Hilt: onCreate calls super first so Hilt_Academy can do its setup. Then it
 * initialises NeluCode with a new Config and the BkashAPI singleton with credentials made from
 * BuildConfig.BKASH_BASE_URL and four string literals.
 */
package com.peldenix.diesp.di;

import com.prilevia.bkash_sdk.BkashAPI;
import com.prilevia.bkash_sdk.data.model.ModelCredentials;
import com.braveza.academy.di.NeluCode;
import com.peldenix.diesp.BuildConfig;
import com.peldenix.diesp.constant.Config;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class Academy extends Hilt_Academy{

    @Override
    public void onCreate() {
        super.onCreate();

        NeluCode.INSTANCE.init(this, new Config());

        ModelCredentials credentials = new ModelCredentials(
                BuildConfig.BKASH_BASE_URL,
                "YOUR_BKASH_USERNAME",
                "YOUR_BKASH_PASSWORD",
                "YOUR_BKASH_APP_KEY",
                "YOUR_BKASH_APP_SECRET"
                );

        // Application.onCreate runs once per process, so BkashAPI is initialised once per process
        // start.
        BkashAPI.INSTANCE.init(credentials);
    }
}
