/*
 * Gives typed access to the single errors TextView of activity_error_history and to its ScrollView
 * root, reached through inflate or bind.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

/**
 * Binding for activity_error_history: the stored errors as one text under a ScrollView root.
 */
public final class ActivityErrorHistoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView errors;

  private ActivityErrorHistoryBinding(@NonNull ScrollView rootView, @NonNull TextView errors) {
    this.rootView = rootView;
    this.errors = errors;
  }

  /**
   * Returns ScrollView, a narrower type than ViewBinding's View, so callers can use scrolling
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the ScrollView itself. addView then
    // attaches it and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_error_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block either returns a binding or leaves id at errors for the message
    // below.
    missingId: {
      id = R.id.errors;
      TextView errors = ViewBindings.findChildViewById(rootView, id);
      if (errors == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new ActivityErrorHistoryBinding((ScrollView) rootView, errors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
