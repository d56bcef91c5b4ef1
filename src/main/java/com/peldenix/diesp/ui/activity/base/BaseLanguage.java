package com.peldenix.diesp.ui.activity.base;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language chosen on LanguageActivity (prefs "app_prefs", key "language_key") to a
 * screen's base context; every activity calls it from attachBaseContext.
 */
public interface BaseLanguage {

    default Context updateBaseContextLocale(Context context) {
        String language = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getString("language_key", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
