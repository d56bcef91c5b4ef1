/*
 * Shows a report screen in which both the back button and the submit button only call finish. The
 * base context is wrapped with the locale from BaseLanguage before the activity loads any
 * resources.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peldenix.diesp.databinding.ActivityReportBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;

public class ReportActivity extends AppCompatActivity implements BaseLanguage {

    private ActivityReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setClipToOutline(true);
        binding.backButton.setOnClickListener(view -> finish());
        binding.submit.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
