/*
 * Binds the shimmer placeholder for a video item: a ConstraintLayout root with a FrameLayout
 * container, an ImageView thumb and three plain views, title1, title2 and videoProgress. inflate
 * always inflates the layout unattached, adds the root to parent only when asked, and passes it to
 * bind. bind resolves all five children in a fixed order, then either returns a binding holding
 * them or throws for the first one missing.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

public final class ShimmerItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final View title1;

  @NonNull
  public final View title2;

  @NonNull
  public final View videoProgress;

  private ShimmerItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView thumb, @NonNull View title1,
      @NonNull View title2, @NonNull View videoProgress) {
    this.rootView = rootView;
    this.container = container;
    this.thumb = thumb;
    this.title1 = title1;
    this.title2 = title2;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the root's layout parameters, so a null parent
    // is allowed here.
    View root = inflater.inflate(R.layout.shimmer_item_video, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run container, thumb, title_1, title_2, video_progress. The first null breaks out
    // with id still set to that view, so if thumb and title_2 are both absent only thumb is
    // reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title_1;
      View title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.video_progress;
      View videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ShimmerItemVideoBinding((ConstraintLayout) rootView, container, thumb, title1,
          title2, videoProgress);
    }
    // getResourceName gives the id in package:type/entry form, so a missing thumb yields a message
    // ending in :id/thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
