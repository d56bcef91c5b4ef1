/*
 * Changes the user's password through ApiAuth. Tapping change validates the three fields on the UI
 * thread and then calls changePassword(). changePassword() disables the button, sends old, new and
 * confirmation values from a background thread, and finishes on success. On failure it shows a
 * server message when one is found. The button and spinner are restored through runOnUiThread on
 * every path that does not finish the activity.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.braveza.academy.data.api.ApiAuth;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.utils.PublicAccess;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityUpdatePasswordBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.utils.KeyboardUtils;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONObject;

import retrofit2.Response;

@AndroidEntryPoint
public class UpdatePasswordActivity extends Hilt_UpdatePasswordActivity implements BaseLanguage {

    @Inject
    ApiAuth apiAuth;

    private ActivityUpdatePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (new PrefsApplication(UpdatePasswordActivity.this).getDarkTheme())
            setTheme(R.style.ThemeDark);

        binding = ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setClipToOutline(true);

        binding.backButton.setOnClickListener(v -> finish());

        initEvents();
    }

    private void initEvents() {
        binding.change.setOnClickListener(v -> {
            // Checks run in order and the first failure shows its message. For example, an old
            // password "x", new "abc" and verify "abd" reach the mismatch message. Nothing beyond
            // emptiness and equality is checked here.
            if (binding.oldPassword.getText().toString().isEmpty()) {
                showSnackbar("Enter your old password");
            } else if (binding.password.getText().toString().isEmpty()) {
                showSnackbar("Enter your new password");
            } else if (binding.vPassword.getText().toString().isEmpty()) {
                showSnackbar("Enter your new password again");
            } else if (!binding.password.getText().toString().equals(binding.vPassword.getText().toString())) {
                showSnackbar("New password and verify password are not the same");
            } else changePassword();
        });
    }

    private void showSnackbar(String message) {
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    private void changePassword() {
        // Disabling the button blocks further taps until the request ends.
        binding.change.setEnabled(false);

        KeyboardUtils.hideKeyboard(this);
        binding.loadingProg.setVisibility(View.VISIBLE);

        // The field values are read on the UI thread before the worker starts.
        String oldPassword = binding.oldPassword.getText().toString();
        String password = binding.password.getText().toString();
        String vPassword = binding.vPassword.getText().toString();

        new Thread(() -> {
            try {
                // These key names are the field names sent to updatePassword; confirmPassword also
                // matches a key looked up in the error body below.
                HashMap<String, String> map = new HashMap<>();
                map.put("oldPassword", oldPassword);
                map.put("password", password);
                map.put("confirmPassword", vPassword);

                Response<JsonObject> res = PublicAccess.updatePassword(apiAuth, map);

                // Any exception in this block, including one from the call itself, lands in the
                // outer catch, which restores the button and shows a generic message.
                if (res.isSuccessful()) {
                    runOnUiThread(() -> {
                        showSnackbar("Password changed successfully");
                        finish();
                    });
                } else {
                    String msg = "Something went wrong";
                    try {
                        // A body such as {"errors":{"oldPassword":{"msg":"..."}}} yields that msg.
                        // oldPassword wins over confirmPassword, and any other shape or a parse
                        // failure keeps the default text.
                        JSONObject jsonObject = new JSONObject(res.errorBody().string()).getJSONObject("errors");

                        if (jsonObject.has("oldPassword"))
                            msg = jsonObject.getJSONObject("oldPassword").getString("msg");
                        else if (jsonObject.has("confirmPassword"))
                            msg = jsonObject.getJSONObject("confirmPassword").getString("msg");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // msg is reassigned above, so the lambda captures this effectively final copy
                    // instead.
                    String finalMsg = msg;
                    runOnUiThread(() -> showSnackbar(finalMsg));
                }


                // This runs after both branches; after success the activity is already finishing.
                runOnUiThread(() -> {
                    binding.change.setEnabled(true);
                    binding.loadingProg.setVisibility(View.GONE);
                });

            } catch (Exception e) {

                runOnUiThread(() -> {
                    binding.change.setEnabled(true);
                    binding.loadingProg.setVisibility(View.GONE);
                    showSnackbar("Something went wrong");
                });

                e.printStackTrace();

            }

        }).start();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the BaseLanguage locale before resources load.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
