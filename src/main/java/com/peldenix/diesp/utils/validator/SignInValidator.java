/*
 * Starts Google sign-in and keeps the login button's enabled state in step with the email and
 * password fields. init stores the button and both fields and registers this object as their text
 * watcher, so every edit runs check. initCheck applies the same rule once without an edit. It
 * needs init to have run first, because check reads the stored views.
 */
package com.peldenix.diesp.utils.validator;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.peldenix.diesp.constant.Config;

public class SignInValidator extends AppCompatActivity implements TextWatcher {
    private Button login;
    private EditText email,password;
    public void signInWithGoogle(ActivityResultLauncher<Intent> activityResultsLauncher){
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(new Config().getWEB_CLIENT_ID())
                .requestEmail()
                .build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this, gso);
        // Sign-out is requested before the intent is launched so that any account already signed
        // in on this client is cleared first.
        googleSignInClient.signOut();
        activityResultsLauncher.launch(googleSignInClient.getSignInIntent());
    }

    public void init(Button login,EditText email,EditText password){
        this.login= login;
        this.email = email;
        this.password = password;
        initListener();
    }
    /**
     * Needs the fields stored by init, since it registers this object on them.
     */
    private void initListener(){
        email.addTextChangedListener(this);
        password.addTextChangedListener(this);
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        check();
    }
    private void check(){
        login.setEnabled(email.getText().toString().length() > 7 && email.getText().toString().contains("@") && email.getText().toString().contains(".") && password.getText().toString().length() >= 6);
    }

    public void initCheck(){
        check();
    }
}
