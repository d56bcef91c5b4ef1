/*
 * Final step of a password reset: the user types a new password twice, it is checked locally, and
 * it is then sent with the reset token on a background thread. launch stores the token in the
 * Intent under TOKEN_KEY, and changePassword reads it back from that same extra, so a caller must
 * start this screen through launch or set the extra itself. A successful response with a body
 * opens LoginActivity and finishes this screen. Other outcomes are only logged. The button and
 * spinner are restored on the UI thread once the request ends.
 */
package com.peldenix.diesp.ui.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.braveza.academy.data.api.ApiAuth;
import com.braveza.academy.utils.PublicAccess;
import com.peldenix.diesp.databinding.ActivityChangePasswordBinding;
import com.peldenix.diesp.utils.KeyboardUtils;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Response;

@AndroidEntryPoint
public class ChangePasswordActivity extends Hilt_ChangePasswordActivity {
    /**
     * Intent extra key written by launch and read back in changePassword; both sides must use the
     * same key.
     */
    private static final String TOKEN_KEY = "TOKEN";
    private ActivityChangePasswordBinding binding;

    @Inject
    ApiAuth apiAuth;

    public static void launch(Context context, String token) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra(TOKEN_KEY, token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setClipToOutline(true);
        binding.backButton.setOnClickListener(v -> finish());

        binding.change.setOnClickListener(v -> {
            String password = binding.password.getText().toString();
            String confirmPassword = binding.vPassword.getText().toString();

            // Length is checked before equality, so a short password shows only the length error
            // even when the two fields differ. For example, "abc" and "abd" show the 6-character
            // message on the first field.
            if (password.length() < 6) {
                binding.password.setError("Minimum 6 characters required");
            } else if (!password.equals(confirmPassword)) {
                binding.vPassword.setError("Passwords do not match");
            } else {
                changePassword(password);
            }
        });

    }

    private void changePassword(String password) {
        // Disabling the button before the thread starts keeps a second tap from sending another
        // request while this one is still running.
        binding.change.setEnabled(false);
        KeyboardUtils.hideKeyboard(this);
        binding.loadingProg.setVisibility(View.VISIBLE);

        new Thread(() -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("password", password);
            // Both keys get the same value because the click handler only calls this method after
            // the two entries have matched.
            map.put("confirmPassword", password);
            // getStringExtra returns null when the activity was started without the extra, and
            // that null is put into the map as it is.
            map.put("resetToken", getIntent().getStringExtra(TOKEN_KEY));

            try {
                Response<?> response = PublicAccess.changePasswordBlocking(apiAuth, map);

                // The user moves to LoginActivity only when the response has a 2xx code and a
                // non-null body.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    runOnUiThread(() -> {
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();

                    });
                } else if (response != null && response.code() == 403) {
                    Log.e("ChangePasswordActivity", "Error 403: " + response.errorBody().string());
                } else {
                    Log.e("ChangePasswordActivity", "Unexpected error: " + response.code());
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    binding.change.setEnabled(true);
                    binding.loadingProg.setVisibility(View.GONE);
                    Log.e("ChangePasswordActivity", "Network request failed: " + e.toString());
                });
            }
            // This runs after both the try path and the catch path, including success, so the
            // button and progress bar are reset each time a request finishes.
            runOnUiThread(() -> {
                binding.change.setEnabled(true);
                binding.loadingProg.setVisibility(View.GONE);
            });
        }).start();
    }


}
