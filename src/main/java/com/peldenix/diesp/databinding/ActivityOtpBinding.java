/*
 * Gives typed access to the activity_otp views: a back ImageView, a ProgressBar, a submit Button
 * and a PinEntryEditText. inflate creates the tree from the layout and forwards the root to bind.
 * bind resolves each of the four IDs in order. It yields a binding only when none is null,
 * otherwise it throws a NullPointerException carrying the first missing ID's resource name.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import com.peldenix.diesp.R;

/**
 * Binding for activity_otp: the PIN entry for the e-mailed reset code.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar loadingProg;

  @NonNull
  public final Button submit;

  /**
   * Comes from the com.alimuzaffar pin library; bind requires it under txt_pin_entry like the
   * platform views.
   */
  @NonNull
  public final PinEntryEditText txtPinEntry;

  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ProgressBar loadingProg, @NonNull Button submit,
      @NonNull PinEntryEditText txtPinEntry) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadingProg = loadingProg;
    this.submit = submit;
    this.txtPinEntry = txtPinEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached gives the root layout params from parent when one is given, without
    // adding it yet.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so after a break it names the first view not found.
    // For example, a layout lacking loading_prog fails with that name, and submit and
    // txt_pin_entry are never looked up.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.txt_pin_entry;
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityOtpBinding((LinearLayout) rootView, backButton, loadingProg, submit,
          txtPinEntry);
    }
    // getResourceName converts the numeric ID into its package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
