/*
 * Binds the fragment_video layout, giving callers a shimmer container and a RecyclerView under a
 * FrameLayout root as final fields. Both inflate overloads inflate the layout and end in bind, and
 * bind also accepts a tree inflated elsewhere. bind searches shimmer and then video_recycler,
 * building the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import com.peldenix.diesp.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView videoRecycler;

  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull RecyclerView videoRecycler) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.videoRecycler = videoRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means only the addView below attaches the view. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup lets a break carry the failing id out of the block. If shimmer
    // is missing, video_recycler is never searched.
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.video_recycler;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      // The cast runs only after both views are found, so a root other than a FrameLayout fails
      // with ClassCastException.
      return new FragmentVideoBinding((FrameLayout) rootView, shimmer, videoRecycler);
    }
    // For example, a missing video_recycler yields the message "Missing required view with ID:
    // package:id/video_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
