/*
 * Binds the activity_login layout to seven typed fields: two EditText inputs, two TextViews, two
 * Buttons and a ProgressBar. inflate creates the view tree from the layout, optionally adds it to
 * a parent, then hands the root to bind. bind resolves the seven IDs in a fixed order and stops at
 * the first one absent. Every field is final and set once in the private constructor, so instances
 * come only through inflate or bind.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

/**
 * Binding for activity_login. sign_in, forgot and sign_up call LoginActivity.onClick from the layout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final Button googleAuth;

  @NonNull
  public final ProgressBar loadingProg;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView signUp;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull EditText email,
      @NonNull TextView forgot, @NonNull Button googleAuth, @NonNull ProgressBar loadingProg,
      @NonNull EditText password, @NonNull Button signIn, @NonNull TextView signUp) {
    this.rootView = rootView;
    this.email = email;
    this.forgot = forgot;
    this.googleAuth = googleAuth;
    this.loadingProg = loadingProg;
    this.password = password;
    this.signIn = signIn;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params fitted to that
    // parent; the real attach, if any, happens just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before the lookup, so a break leaves id at the view that was absent. For
    // example, with email and forgot present but google_auth missing, the exception names
    // google_auth and the last four IDs are never looked up.
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot;
      TextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.google_auth;
      Button googleAuth = ViewBindings.findChildViewById(rootView, id);
      if (googleAuth == null) {
        break missingId;
      }

      id = R.id.loading_prog;
      ProgressBar loadingProg = ViewBindings.findChildViewById(rootView, id);
      if (loadingProg == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new ActivityLoginBinding((ScrollView) rootView, email, forgot, googleAuth,
          loadingProg, password, signIn, signUp);
    }
    // Reached only by breaking out of the labeled block; the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means every public field of a returned
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
