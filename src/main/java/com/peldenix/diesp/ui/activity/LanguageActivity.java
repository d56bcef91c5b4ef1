/*
 * Lets the user pick English or Bengali, stored as a language code in a private preferences file.
 * onCreate reads the saved code to pre-check a radio button. Each later change writes the new code
 * and recreates the activity so attachBaseContext can reapply the locale, and the done button
 * moves on to onboarding.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityLanguageBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;

public class LanguageActivity extends AppCompatActivity implements BaseLanguage {


    private static final String PREFS_NAME = "app_prefs";
    private static final String LANGUAGE_KEY = "language_key";
    private ActivityLanguageBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String savedLanguage = getSavedLanguage();
        // Only "bn" selects Bengali; the default "en" or any other stored code checks English.
        if ("bn".equals(savedLanguage)) {
            binding.radioGroup.check(R.id.radioButtonBengali);
        } else {
            binding.radioGroup.check(R.id.radioButtonEnglish);
        }

        // The initial check above runs before this listener is attached, so it does not trigger a
        // save and a recreate.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButtonEnglish) {
                setLanguage("en");
            } else if (checkedId == R.id.radioButtonBengali) {
                setLanguage("bn");
            }
            recreate();
        });

        binding.done.setOnClickListener(v -> {
            Intent intent = new Intent(LanguageActivity.this, OnBoardingActivity.class);
            startActivity(intent);
        });

    }

    private String getSavedLanguage() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return prefs.getString(LANGUAGE_KEY, "en");
    }

    private void setLanguage(String languageCode) {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // apply updates the in-memory preferences at once, so a following getSavedLanguage already
        // returns the new code.
        prefs.edit().putString(LANGUAGE_KEY, languageCode).apply();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
