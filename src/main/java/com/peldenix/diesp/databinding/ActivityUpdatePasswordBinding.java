/*
 * Binds the activity_update_password layout, exposing the back button, the change button, a
 * progress bar and three password fields as final fields under a LinearLayout root. Both inflate
 * overloads inflate the layout and hand it to bind, and bind also accepts a tree inflated
 * elsewhere. bind checks six ids in a fixed order and creates the binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first one missing.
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
 * Binding for activity_update_password: old password, new password and its repeat.
 */
public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is checked only by the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button change;

  @NonNull
  public final ProgressBar loadingProg;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText vPassword;

  /**
   * Private, so the only instances come from bind, and every field holds a view that passed its
   * null check.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull Button change, @NonNull ProgressBar loadingProg,
      @NonNull EditText oldPassword, @NonNull EditText password, @NonNull EditText vPassword) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.change = change;
    this.loadingProg = loadingProg;
    this.oldPassword = oldPassword;
    this.password = password;
    this.vPassword = vPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters match its type, and attach is forced to
    // false. Attaching is done by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so after a break id holds the missing view. For
    // example, with old_password absent, bind stops at the fourth step and never searches password
    // or v_password.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.change;
      Button change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.loading_prog;
      ProgressBar loadingProg = ViewBindings.findChildViewById(rootView, id);
      if (loadingProg == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.v_password;
      EditText vPassword = ViewBindings.findChildViewById(rootView, id);
      if (vPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, backButton, change,
          loadingProg, oldPassword, password, vPassword);
    }
    // Reached only through a break. getRoot is not used here; rootView's own resources turn the id
    // into a name such as package:id/old_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
