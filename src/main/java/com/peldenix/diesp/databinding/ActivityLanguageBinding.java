/*
 * Keeps typed references to the done button, the radio group and the two radio buttons of
 * activity_language under a LinearLayout root. Every path to an instance goes through bind, which
 * finds each of the four views by ID and throws before construction if one is missing. Callers can
 * therefore use the fields without null checks.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

/**
 * Binding for activity_language: the English/Bengali radio group and the done button.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button done;

  /**
   * Found by its own ID, independently of radioGroup; bind does not check that it sits inside the
   * group.
   */
  @NonNull
  public final RadioButton radioButtonBengali;

  @NonNull
  public final RadioButton radioButtonEnglish;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private, so instances exist only after bind's four lookups succeed.
   */
  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull Button done,
      @NonNull RadioButton radioButtonBengali, @NonNull RadioButton radioButtonEnglish,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.done = done;
    this.radioButtonBengali = radioButtonBengali;
    this.radioButtonEnglish = radioButtonEnglish;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root. The following addView attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // These camel-case IDs are looked up exactly as written. The first null result breaks out with
    // id set to that ID, so a missing radioButtonBengali is reported before a missing radioGroup.
    missingId: {
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.radioButtonBengali;
      RadioButton radioButtonBengali = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBengali == null) {
        break missingId;
      }

      id = R.id.radioButtonEnglish;
      RadioButton radioButtonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEnglish == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityLanguageBinding((LinearLayout) rootView, done, radioButtonBengali,
          radioButtonEnglish, radioGroup);
    }
    // The name comes back in package:type/entry form, such as the package followed by
    // :id/radioGroup when the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
