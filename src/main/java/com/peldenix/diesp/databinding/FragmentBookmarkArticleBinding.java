/*
 * Binds the fragment_bookmark_article layout: a FrameLayout root holding an animation view and a
 * RecyclerView, exposed as the final fields empty and recycler. Both inflate overloads build the
 * view tree and end in bind, and bind can also wrap a tree inflated elsewhere. An instance is
 * created only after both views are found. Otherwise a NullPointerException names the missing id.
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

import com.peldenix.diesp.R;

public final class FragmentBookmarkArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView empty;

  @NonNull
  public final RecyclerView recycler;

  private FragmentBookmarkArticleBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView empty, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.empty = empty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookmark_article, parent, false);
    // Attaching is done by hand after inflating with attach set to false, so parent must not be
    // null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // empty is looked up first, so if both ids are missing the error names empty. The id variable
    // carries the failing id out of this block to the throw below.
    missingId: {
      id = R.id.empty;
      LottieAnimationView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // already succeeded.
      return new FragmentBookmarkArticleBinding((FrameLayout) rootView, empty, recycler);
    }
    // For example, when only recycler is absent, the message reads "Missing required view with ID:
    // package:id/recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
