/*
 * Binds the inflated fragment_materials layout, a FrameLayout root with three required children,
 * into one object of final, non-null view references. inflate inflates the layout and passes its
 * root to bind. bind finds the children in a fixed order and constructs the binding only when none
 * is missing. The first missing child is reported through a NullPointerException naming its
 * resource ID.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.peldenix.diesp.R;

public final class FragmentMaterialsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView empty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView videoRecycler;

  private FragmentMaterialsBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView empty, @NonNull ProgressBar loading,
      @NonNull RecyclerView videoRecycler) {
    this.rootView = rootView;
    this.empty = empty;
    this.loading = loading;
    this.videoRecycler = videoRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached with addView rather than by the inflater, so attachToParent true needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialsBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps id at the failed lookup: if loading and video_recycler are both absent,
    // loading is checked first and named in the message.
    missingId: {
      id = R.id.empty;
      LottieAnimationView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.video_recycler;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fragment_materials is not a FrameLayout.
      return new FragmentMaterialsBinding((FrameLayout) rootView, empty, loading, videoRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
