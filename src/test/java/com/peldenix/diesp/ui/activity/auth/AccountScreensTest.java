/*
 * Drives the register, login, Google sign-in, forgot-password and update-password screens against
 * the stub backend, its mail capture and Firestore. The servers start once per class, and before
 * each test the backend, Firestore and PrefsUser are reset, so every test begins with no account
 * and no stored user. Tests that need an account call registered() first. OTP codes are read from
 * the last mail captured for the address. Screen changes are checked with Screens.next and follow,
 * which wait for the next started activity.
 */
package com.peldenix.diesp.ui.activity.auth;

import static com.peldenix.diesp.ui.activity.Screens.follow;
import static com.peldenix.diesp.ui.activity.Screens.next;
import static com.peldenix.diesp.ui.activity.Screens.shows;
import static com.peldenix.diesp.ui.activity.Screens.type;
import static com.peldenix.diesp.ui.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.braveza.academy.data.prefs.PrefsUser;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.google.firebase.firestore.FirebaseFirestore;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.activity.MainActivity;
import com.peldenix.diesp.ui.activity.UpdatePasswordActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.StubServers;

/** The account screens against the backend, mail and Firestore stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * One address serves every test; the backend reset before each test keeps it free, except
     * where a second registration is meant to collide.
     */
    private static final String EMAIL = "rahim@mail.example";

    /**
     * Starting the servers once per class is enough, since freshBackend resets their data before
     * each test.
     */
    @BeforeClass
    public static void servers() {
        StubServers.start();
    }

    @Before
    public void freshBackend() {
        StubServers.reset();
        FirebaseFirestore.reset();
        PrefsUser.INSTANCE.clear();
    }

    /**
     * Waits until a mail to the address has been captured, then returns its first standalone
     * four-digit group. The word boundaries mean a mail reading "code 4821." yields "4821", while
     * a run such as 12345 gives no match. assertTrue fails if no such group exists.
     */
    private static String otpMailedTo(String email) {
        waitFor(() -> StubServers.lastMailTo(email) != null);
        Matcher m = Pattern.compile("\\b(\\d{4})\\b").matcher(StubServers.lastMailTo(email));
        assertTrue(m.find());
        return m.group(1);
    }

    /** Registers through RegisterActivity; returns the screen after its OTP dialog was submitted. */
    private static RegisterActivity register(String email) {
        // Only fills the form and clicks sign-up; the server's answer arrives later, so callers
        // wait for the dialog or error themselves.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.first_name, "Rahim");
        type(activity, R.id.last_name, "Uddin");
        type(activity, R.id.email, email);
        type(activity, R.id.number, "01700000000");
        type(activity, R.id.password, "secret1");
        type(activity, R.id.v_password, "secret1");
        activity.findViewById(R.id.sign_up).performClick();
        return activity;
    }

    /**
     * Requires the sign-in button to be enabled once both fields are filled; the request result is
     * left for the caller to wait on.
     */
    private static LoginActivity signIn(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email, EMAIL);
        type(login, R.id.password, password);
        assertTrue(login.findViewById(R.id.sign_in).isEnabled());
        login.findViewById(R.id.sign_in).performClick();
        return login;
    }

    /**
     * Full registration: waits for the code dialog to be showing, enters the mailed code, submits,
     * then expects MainActivity to start and the register screen to be finishing.
     */
    private static void registered() {
        RegisterActivity activity = register(EMAIL);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.otp)).setText(otpMailedTo(EMAIL));
        dialog.findViewById(R.id.submit).performClick();
        next(MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerWithTheMailedOtpThenTheSameEmailIsRefused() {
        registered();
        assertEquals(EMAIL, PrefsUser.INSTANCE.getUserEmail());
        assertFalse(PrefsUser.INSTANCE.getUserToken().isEmpty());

        // Registering the same address a second time must set the server's refusal as the email
        // field's error.
        RegisterActivity again = register(EMAIL);
        EditText email = again.findViewById(R.id.email);
        waitFor(() -> email.getError() != null);
        assertEquals("Email already exists", email.getError().toString());
    }

    @Test
    public void closingTheCodeDialogGivesSignUpBack() {
        RegisterActivity activity = register(EMAIL);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // cancel() runs the dialog's cancel path; idling lets its callbacks restore the sign-up
        // button and hide the progress bar before the checks.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.sign_up).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_prog).getVisibility());
    }

    @Test
    public void signInAndOnceWithAWrongPassword() {
        registered();
        // Clearing the stored user makes the empty-token check after the wrong password
        // meaningful, since any token must come from this sign-in.
        PrefsUser.INSTANCE.clear();

        LoginActivity wrong = signIn("wrong-password");
        EditText password = wrong.findViewById(R.id.password);
        waitFor(() -> password.getError() != null);
        assertEquals("Invalid email or password", password.getError().toString());
        assertTrue(PrefsUser.INSTANCE.getUserToken().isEmpty());

        signIn("secret1");
        next(MainActivity.class);
        assertEquals(EMAIL, PrefsUser.INSTANCE.getUserEmail());
    }

    @Test
    public void googleSignInWithTheAccountTheSignInScreenReturns() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.google_auth).performClick();
        Intent signInUi = next(SignInHubActivity.class);

        String claims = "{\"email\":\"gina@mail.example\",\"given_name\":\"Gina\"}";
        // The token has three dot-separated parts; its middle part holds the claims JSON, URL-safe
        // Base64 without padding or line breaks.
        String idToken = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".";
        // What Google's sign-in screen hands back: the account (built by the SDK's own factory, the
        // only way to give it an ID token) and a success status, under the SDK's extra names.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("google-1", idToken, "gina@mail.example", "Gina",
                "Gina", null, null, Long.MAX_VALUE / 1000, "google-1", new HashSet<>());
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // The result is delivered to the same intent that next returned, so the login screen
        // matches it to its own sign-in request.
        shadowOf(login).receiveResult(signInUi, Activity.RESULT_OK, result);

        next(MainActivity.class);
        assertEquals("gina@mail.example", PrefsUser.INSTANCE.getUserEmail());
    }

    @Test
    public void forgotPasswordWithTheMailedOtpThenSignInWithTheNewOne() {
        registered();
        PrefsUser.INSTANCE.clear();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot link must start ForgotActivity, which follow then builds from that intent.
        login.findViewById(R.id.forgot).performClick();
        ForgotActivity forgot = follow(ForgotActivity.class);
        type(forgot, R.id.email, EMAIL);
        forgot.findViewById(R.id.submit).performClick();

        OtpActivity otp = follow(OtpActivity.class);
        // Only typing the code is done here, so the OTP screen must move on to the password change
        // by itself once the code is entered.
        type(otp, R.id.txt_pin_entry, otpMailedTo(EMAIL));

        ChangePasswordActivity change = follow(ChangePasswordActivity.class);
        type(change, R.id.password, "renewed1");
        type(change, R.id.v_password, "renewed1");
        change.findViewById(R.id.change).performClick();
        // A successful change must lead back to login, where the new password then has to work.
        next(LoginActivity.class);

        signIn("renewed1");
        next(MainActivity.class);
    }

    @Test
    public void updatePasswordAndOnceWithAWrongOldOne() {
        registered();

        // With a wrong old password the message must appear somewhere in the window, a snackbar
        // included, and the screen must stay open.
        UpdatePasswordActivity wrong = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        type(wrong, R.id.old_password, "not-it-at-all");
        type(wrong, R.id.password, "changed1");
        type(wrong, R.id.v_password, "changed1");
        wrong.findViewById(R.id.change).performClick();
        waitFor(() -> shows(wrong, "Old password is incorrect"));
        assertFalse(wrong.isFinishing());

        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        type(update, R.id.old_password, "secret1");
        type(update, R.id.password, "changed1");
        type(update, R.id.v_password, "changed1");
        update.findViewById(R.id.change).performClick();
        // The screen finishing is the sign that the change succeeded.
        waitFor(update::isFinishing);

        // Clearing the stored user makes the following sign-in a real request with the changed
        // password.
        PrefsUser.INSTANCE.clear();
        signIn("changed1");
        next(MainActivity.class);
    }
}
