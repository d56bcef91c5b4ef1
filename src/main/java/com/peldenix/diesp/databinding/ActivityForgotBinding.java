/*
 * Keeps typed references to the back button, email field, progress bar and submit button of
 * activity_forgot under a LinearLayout root. Both inflate overloads funnel the inflated root into
 * bind, the only caller of the private constructor, so a binding exists only when all four views
 * were found.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

/**
 * Binding for activity_forgot: the e-mail field that starts a password reset.
 */
public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText email;

  @NonNull
  public final ProgressBar loadingProg;

  @NonNull
  public final Button submit;

  /**
   * Stores the views bind has already checked, so none of these fields is ever null.
   */
  private ActivityForgotBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText email, @NonNull ProgressBar loadingProg, @NonNull Button submit) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.email = email;
    this.loadingProg = loadingProg;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root attached to nothing, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching here keeps the return value the layout's own root. addView attaches it
    // afterwards and needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first failed lookup breaks out with id naming that view. Checks go back_button, email,
    // loading_prog, submit, so with email and submit both absent the error names email.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.loading_prog;
      ProgressBar loadingProg = ViewBindings.findChildViewById(rootView, id);
      if (loadingProg == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityForgotBinding((LinearLayout) rootView, backButton, email, loadingProg,
          submit);
    }
    // getResourceName gives the package:type/entry name, so the message reads like the layout's ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
