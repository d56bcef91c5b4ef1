/*
 * Middle step of a password reset: the entered code is sent together with the token from the
 * launching Intent. On success the server's resetToken is passed to ChangePasswordActivity and
 * this screen closes. launch and checkPin share TOKEN_KEY for that extra. A pin can be submitted
 * by completing the entry field or by pressing submit, and both ways go through checkPin on a
 * worker thread. Failures are logged, and the button and spinner are restored.
 */
package com.peldenix.diesp.ui.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.braveza.academy.data.api.ApiAuth;
import com.braveza.academy.utils.PublicAccess;
import com.peldenix.diesp.databinding.ActivityOtpBinding;
import com.peldenix.diesp.utils.KeyboardUtils;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Response;

@AndroidEntryPoint
public class OtpActivity extends Hilt_OtpActivity {
    private ActivityOtpBinding binding;
    private static final String TOKEN_KEY = "TOKEN";

    @Inject
    ApiAuth apiAuth;

    public static void launch(Context context, String token) {
        Intent intent = new Intent(context, OtpActivity.class);
        intent.putExtra(TOKEN_KEY, token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setClipToOutline(true);
        binding.backButton.setOnClickListener(v -> finish());

        binding.txtPinEntry.setOnPinEnteredListener(pin -> {
            // The enabled state of submit works as an in-flight flag: checkPin disables it, so
            // completing the pin again during a request does not start a second one.
            if (binding.submit.isEnabled()) checkPin(pin.toString());
        });
        // The button path does no length check and sends whatever text the field currently holds.
        binding.submit.setOnClickListener(v -> checkPin(binding.txtPinEntry.getText().toString()));
    }

    private void checkPin(String pin) {
        binding.submit.setEnabled(false);
        KeyboardUtils.hideKeyboard(this);
        binding.loadingProg.setVisibility(View.VISIBLE);
        new Thread(() -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("otpNumber", pin);
            map.put("resetToken", getIntent().getStringExtra(TOKEN_KEY));

            try {
                Response<JsonObject> response = PublicAccess.verifyOtpBlocking(apiAuth, map);

                if (response != null && response.isSuccessful() && response.body() != null) {
                    // ChangePasswordActivity receives the token from this reply, not the one that
                    // was sent, so each step passes on the most recent token.
                    String resetToken = response.body().get("resetToken").getAsString();
                    runOnUiThread(() -> {
                        ChangePasswordActivity.launch(this, resetToken);
                        finish();
                    });
                } else if (response != null && response.code() == 403 && response.errorBody() != null) {
                    Log.e("OtpActivity", "Error 403: " + response.errorBody().string());
                    runOnUiThread(() -> {
                        // Controls are restored inside each failure branch rather than after the
                        // try, so the success branch leaves them disabled while the next screen
                        // opens.
                        binding.submit.setEnabled(true);
                        binding.loadingProg.setVisibility(View.GONE);
                    });
                } else {
                    Log.e("OtpActivity", "Unexpected error: " + response.errorBody().toString());
                    runOnUiThread(() -> {
                        binding.submit.setEnabled(true);
                        binding.loadingProg.setVisibility(View.GONE);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    binding.submit.setEnabled(true);
                    binding.loadingProg.setVisibility(View.GONE);
                    Log.e("OtpActivity", "Network request failed");
                });
            }
        }).start();
    }

}
