/*
 * Wraps the activity_main view tree in a binding with four fields: a BottomNavigationView, a
 * message TextView, an ExpandableLayout and a FragmentContainerView. inflate turns the layout into
 * views and passes the root to bind. bind finds the four children by ID in a fixed order and
 * returns an instance only when all are present. A missing child ends the search with a
 * NullPointerException naming its ID, and a root that is not a LinearLayout fails on the cast.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.views.ExpandableLayout;

/**
 * Binding for activity_main: the message banner, the navigation host and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ExpandableLayout messageExp;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Private, so an instance exists only after bind has checked every reference for null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull TextView message,
      @NonNull ExpandableLayout messageExp, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.message = message;
    this.messageExp = messageExp;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is left to the flag
    // check below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id holds the lookup that failed. For example, if bottomNavigationView, message
    // and message_exp resolve but nav_host_fragment does not, id ends as R.id.nav_host_fragment.
    missingId: {
      id = R.id.bottomNavigationView;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself, so the root can never satisfy one of these IDs.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_exp;
      ExpandableLayout messageExp = ViewBindings.findChildViewById(rootView, id);
      if (messageExp == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationView, message,
          messageExp, navHostFragment);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
