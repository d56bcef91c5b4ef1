/*
 * Wraps the inflated fragment_course layout, a FrameLayout root with three required children, in
 * one object of typed, non-null view references. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks the children in a fixed order and builds the binding only when all
 * three are present. Otherwise it throws NullPointerException with the resource name of the first
 * missing ID.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.peldenix.diesp.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView courseRecycler;

  @NonNull
  public final LottieAnimationView empty;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private FragmentCourseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView courseRecycler, @NonNull LottieAnimationView empty,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.courseRecycler = courseRecycler;
    this.empty = empty;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView, not through the inflater, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed: if both empty and shimmer are absent, empty is
    // checked first, so the message names R.id.empty.
    missingId: {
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

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of fragment_course is not a FrameLayout.
      return new FragmentCourseBinding((FrameLayout) rootView, courseRecycler, empty, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
