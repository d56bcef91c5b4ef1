/*
 * Binds the activity_register layout, exposing the back button, six text fields, a progress bar
 * and the sign-up button as final fields. Callers use either inflate overload or hand an existing
 * view to bind, and both paths end in bind. bind looks up nine ids in a fixed order and constructs
 * the binding only after every one is found, so a caller never gets a partly filled instance. A
 * missing id ends in a NullPointerException that names it.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

/**
 * Binding for activity_register: the six form fields, the sign-up button and its progress.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ScrollView type is enforced by the cast in bind, not by any lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final ProgressBar loadingProg;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button signUp;

  @NonNull
  public final EditText vPassword;

  /**
   * Only bind calls this private constructor, and only after checking each argument for null.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull EditText email, @NonNull EditText firstName, @NonNull EditText lastName,
      @NonNull ProgressBar loadingProg, @NonNull EditText number, @NonNull EditText password,
      @NonNull Button signUp, @NonNull EditText vPassword) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.loadingProg = loadingProg;
    this.number = number;
    this.password = password;
    this.signUp = signUp;
    this.vPassword = vPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout parameters,
    // because the inflater has no container type to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout parameters for
    // that parent type without adding the view. The addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block replaces nine separate throws: each step sets id first, so breaking out
    // leaves id on the view that was not found. Example: if back_button and email exist but
    // first_name does not, bind stops at the third step and never searches last_name or anything
    // after it.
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

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.loading_prog;
      ProgressBar loadingProg = ViewBindings.findChildViewById(rootView, id);
      if (loadingProg == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sign_up;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.v_password;
      EditText vPassword = ViewBindings.findChildViewById(rootView, id);
      if (vPassword == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new ActivityRegisterBinding((ScrollView) rootView, backButton, email, firstName,
          lastName, loadingProg, number, password, signUp, vPassword);
    }
    // Reached only through a break. The resource name, such as package:id/first_name, points the
    // message at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
