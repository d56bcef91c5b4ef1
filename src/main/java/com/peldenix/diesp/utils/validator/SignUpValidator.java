package com.peldenix.diesp.utils.validator;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Checks the registration form as SignInValidator checks the sign-in form: the button is enabled
 * only for filled names and number, a plausible e-mail and a 6+ character password typed twice.
 */
public class SignUpValidator extends AppCompatActivity implements TextWatcher {
    private Button signUp;
    private EditText firstName, lastName, email, number, password, vPassword;

    /**
     * Call this before any text edit, because check dereferences these fields.
     */
    public void init(Button signUp, EditText firstName, EditText lastName, EditText email, EditText number, EditText password, EditText vPassword) {
        this.signUp = signUp;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.number = number;
        this.password = password;
        this.vPassword = vPassword;
        initListener();
        check();
    }

    private void initListener() {
        firstName.addTextChangedListener(this);
        lastName.addTextChangedListener(this);
        email.addTextChangedListener(this);
        number.addTextChangedListener(this);
        password.addTextChangedListener(this);
        vPassword.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Re-evaluated after every edit of any field.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        check();
    }

    private void check() {
        String mail = email.getText().toString();
        String pass = password.getText().toString();
        signUp.setEnabled(!firstName.getText().toString().isEmpty() && !lastName.getText().toString().isEmpty()
                && mail.length() > 7 && mail.contains("@") && mail.contains(".")
                && !number.getText().toString().isEmpty()
                && pass.length() >= 6 && pass.equals(vPassword.getText().toString()));
    }
}
