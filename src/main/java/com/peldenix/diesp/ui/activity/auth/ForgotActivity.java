/*
 * First step of a password reset: the user enters an email, which is posted on a background
 * thread. When the server answers with a body, the returned resetToken goes to OtpActivity and
 * this screen closes. attachBaseContext applies the locale from BaseLanguage before any view is
 * created. A 403 or any other error code shows a Snackbar and is logged, and an exception shows a
 * generic failure message. The submit button and spinner are reset at the end of the worker after
 * both the try and catch paths.
 */
package com.peldenix.diesp.ui.activity.auth;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.braveza.academy.data.api.ApiAuth;
import com.braveza.academy.utils.PublicAccess;
import com.peldenix.diesp.databinding.ActivityForgotBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.utils.KeyboardUtils;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Response;

@AndroidEntryPoint
public class ForgotActivity extends Hilt_ForgotActivity implements BaseLanguage {
    private ActivityForgotBinding binding;

    @Inject
    ApiAuth apiAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setClipToOutline(true);
        binding.backButton.setOnClickListener(v -> finish());

        binding.submit.setOnClickListener(v -> {
            // Only an empty field is rejected here; no format check is made before the request.
            if (binding.email.getText().toString().isEmpty()) {
                Snackbar.make(binding.getRoot(), "Email is empty", Snackbar.LENGTH_SHORT).show();
            } else {
                forgot(binding.email.getText().toString());
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context with updateBaseContextLocale makes resources for the whole
        // activity resolve in the chosen language.
        super.attachBaseContext(updateBaseContextLocale(base));
    }

    private void forgot(String email) {
        binding.submit.setEnabled(false);
        KeyboardUtils.hideKeyboard(this);
        binding.loadingProg.setVisibility(View.VISIBLE);

        new Thread(() -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("email", email);

            try {
                Response<JsonObject> response = PublicAccess.forgotPasswordBlocking(apiAuth, map);

                if (response != null && response.isSuccessful() && response.body() != null) {
                    // The success body must hold a resetToken string. If the key is missing, get
                    // returns null, the chained call throws, and control reaches the catch block
                    // with its "Failed to reset password" message.
                    String resetToken = response.body().get("resetToken").getAsString();

                    runOnUiThread(() -> {
                        OtpActivity.launch(this, resetToken);
                        finish();
                    });
                } else if (response != null && response.code() == 403 && response.errorBody() != null) {
                    // The error body is read on the worker thread; only the Snackbar is posted
                    // back to the UI thread.
                    Log.e("ForgotActivity", "Error: " + response.errorBody().string());
                    runOnUiThread(() -> Snackbar.make(binding.getRoot(), "Error 403: Unauthorized", Snackbar.LENGTH_SHORT).show());
                } else if (response != null) {
                    Log.e("ForgotActivity", "Unexpected Error Code: " + response.code());
                    runOnUiThread(() -> Snackbar.make(binding.getRoot(), "An unexpected error occurred", Snackbar.LENGTH_SHORT).show());
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> Snackbar.make(binding.getRoot(), "Failed to reset password", Snackbar.LENGTH_SHORT).show());
            }

            // This reset also runs after a success, while OtpActivity is already being launched
            // and this screen is finishing.
            runOnUiThread(() -> {
                binding.submit.setEnabled(true);
                binding.loadingProg.setVisibility(View.GONE);
            });
        }).start();
    }

}
