/*
 * Holds typed, non-null references to the root and the eight required child views of the inflated
 * fragment_browse layout, so callers need no repeated lookups or casts. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by ID in a fixed order
 * and calls the private constructor only when every one is found. Every field is final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.peldenix.diesp.R;

public final class FragmentBrowseBinding implements ViewBinding {
  /**
   * bind casts the given root to CoordinatorLayout, so a layout with a different root class fails
   * with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChipGroup categories;

  @NonNull
  public final RecyclerView courseRecycler;

  @NonNull
  public final LottieAnimationView empty;

  @NonNull
  public final LottieAnimationView error;

  @NonNull
  public final EditText queryText;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so instances come only from bind, and every argument has already passed its null
   * check.
   */
  private FragmentBrowseBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ChipGroup categories, @NonNull RecyclerView courseRecycler,
      @NonNull LottieAnimationView empty, @NonNull LottieAnimationView error,
      @NonNull EditText queryText, @NonNull ImageView searchButton,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categories = categories;
    this.courseRecycler = courseRecycler;
    this.empty = empty;
    this.error = error;
    this.queryText = queryText;
    this.searchButton = searchButton;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, and the root gets
    // LayoutParams only when some container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, even when attachToParent is true: parent only supplies
    // LayoutParams and addView below attaches it, so a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just tried, so the throw names the
    // first missing view in this order. findChildViewById searches only the root's descendants,
    // never the root itself.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.categories;
      ChipGroup categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.course_recycler;
      RecyclerView courseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseRecycler == null) {
        break missingId;
      }

      id = R.id.empty;
      LottieAnimationView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      LottieAnimationView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.query_text;
      EditText queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new FragmentBrowseBinding((CoordinatorLayout) rootView, appBar, categories,
          courseRecycler, empty, error, queryText, searchButton, shimmer);
    }
    // getResourceName turns the int ID into package:type/entry text, so the NullPointerException
    // message names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
