/*
 * Login screen with email/password sign-in and Google sign-in, with the actual authentication
 * handed to ViewModelAuth. onClick sends the sign-in, forgot and sign-up views, by id, either to
 * the ViewModel or to ForgotActivity or RegisterActivity. The Google flow returns through the
 * startForResult launcher, which passes the sign-in Task to viewModel.signInGoogle. Both flows
 * report through getStateAuth. initObservers watches that state: it toggles the sign-in button and
 * spinner, turns error types into Snackbars or field errors, and opens MainActivity on success.
 */
package com.peldenix.diesp.ui.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.braveza.academy.data.model.ModelError;
import com.braveza.academy.data.repository.state.Resources;
import com.braveza.academy.data.repository.state.StateError;
import com.braveza.academy.data.repository.type.FieldError;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityLoginBinding;
import com.peldenix.diesp.ui.activity.ErrorHistoryActivity;
import com.peldenix.diesp.ui.activity.MainActivity;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.utils.KeyboardUtils;
import com.peldenix.diesp.viewModel.ViewModelAuth;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity implements BaseLanguage, View.OnClickListener {
    private ActivityLoginBinding binding;
    private ViewModelAuth viewModel;

    /**
     * Registering in a field initializer puts the launcher in place before the activity reaches
     * STARTED, which registerForActivityResult requires. The callback uses viewModel and binding,
     * which onCreate sets.
     */
    private ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Log.d("GoogleSignIn", "Result Code: " + result.getResultCode());
                if (result.getData() == null) {
                    Log.e("GoogleSignIn", "Intent data is null");
                }
                // Only an OK result that carries data is parsed. A cancelled picker gives a non-OK
                // code and falls to the else branch with a generic message.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Intent intent = result.getData();
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
                    try {
                        // getResult throws ApiException when the account task failed. In that case
                        // the status code is logged and shown, and the ViewModel is not called.
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        Log.d("GoogleSignIn", "Sign-in success: " + account.getEmail());
                        viewModel.signInGoogle(task);
                    } catch (ApiException e) {
                        Log.e("GoogleSignIn", "Sign-in failed. Code=" + e.getStatusCode() + ", message=" + e.getMessage(), e);
                        Snackbar.make(binding.getRoot(), "Sign-in failed: " + e.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Log.e("GoogleSignIn", "Result not OK or data is null");
                    Snackbar.make(binding.getRoot(), "Something went wrong", Snackbar.LENGTH_SHORT).show();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The ViewModel must exist before initObservers and the listeners below use it.
        viewModel = new ViewModelProvider(this).get(ViewModelAuth.class);
        init(binding.signIn, binding.email, binding.password);
        initObservers();
        initCheck();

        binding.googleAuth.setOnClickListener(v -> {
            signInWithGoogle(startForResult);
        });

        // Long press on sign-up opens the error history screen
        binding.signUp.setOnLongClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, ErrorHistoryActivity.class));
            // Returning false leaves the long press unconsumed, so the view's ordinary click can
            // still fire when the finger lifts.
            return false;
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(updateBaseContextLocale(base));
    }

    private void initObservers() {
        // With this activity as lifecycle owner, updates arrive only while it is at least started,
        // and observation ends when it is destroyed.
        viewModel.getStateAuth().observe(this, state -> {
            if (state instanceof Resources.Loading) {
                binding.signIn.setEnabled(false);
                binding.loadingProg.setVisibility(View.VISIBLE);

            } else if (state instanceof Resources.Error) {
                // Each StateError subtype is matched in turn. A subtype not listed shows nothing,
                // but the controls are still re-enabled below.
                StateError type = ((Resources.Error<?>) state).getType();

                if (type instanceof StateError.BadRequest) {
                    showSnack("Bad Request");
                } else if (type instanceof StateError.ServerError) {
                    showSnack("Server Error");
                } else if (type instanceof StateError.Wrong) {
                    showSnack("Something went wrong");
                } else if (type instanceof StateError.Unauthorized) {
                    showSnack(((StateError.Unauthorized) type).getMsg());
                } else if (type instanceof StateError.FieldRequired) {
                    fieldError(((StateError.FieldRequired) type).getData());
                } else if (type instanceof StateError.Unknown) {
                    showSnack(((StateError.Unknown) type).getMsg());
                }

                binding.signIn.setEnabled(true);
                binding.loadingProg.setVisibility(View.GONE);

            } else if (state instanceof Resources.Success) {
                binding.signIn.setEnabled(true);
                binding.loadingProg.setVisibility(View.GONE);
                // LoginActivity is not finished here, so pressing back in MainActivity returns to
                // this screen.
                startActivity(new Intent(this, MainActivity.class));
            }
        });

    }

    /**
     * Puts each field error on its matching input. Entries with other FieldError values are
     * ignored, and a later entry for the same field replaces the earlier message.
     */
    private void fieldError(ArrayList<ModelError> data) {
        for (ModelError error : data) {
            if (error.getStateError() == FieldError.EMAIL) {
                binding.email.setError(error.getMessage());
            } else if (error.getStateError() == FieldError.PASSWORD) {
                binding.password.setError(error.getMessage());
            }
        }
    }

    private void showSnack(String msg) {
        Snackbar.make(binding.getRoot(), msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // A null view is ignored rather than matched against the ids.
        if (v == null) return;
        int id = v.getId();
        if (id == R.id.sign_in) {
            KeyboardUtils.hideKeyboard(this);
            // No local check is made here; any rejection comes back through the state observed in
            // initObservers.
            viewModel.signIn(binding.email.getText().toString(), binding.password.getText().toString());
        } else if (id == R.id.forgot) {
            startActivity(new Intent(LoginActivity.this, ForgotActivity.class));
        } else if (id == R.id.sign_up) {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        }
    }
}
