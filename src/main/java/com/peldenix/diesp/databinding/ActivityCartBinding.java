/*
 * Keeps typed references to the four views of the activity_cart layout under a LinearLayout root:
 * the back button, the cart list, the con_btn button and a Lottie animation view. Instances come
 * only from bind, reached directly or through either inflate overload, and bind throws before
 * construction if any of the four is missing.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.peldenix.diesp.R;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final MaterialButton conBtn;

  @NonNull
  public final LottieAnimationView empty;

  /**
   * Only bind calls this, after its null checks, so no field is ever null.
   */
  private ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull RecyclerView cartRecyclerView, @NonNull MaterialButton conBtn, @NonNull LottieAnimationView empty) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cartRecyclerView = cartRecyclerView;
    this.conBtn = conBtn;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root. The parent, when
    // given, only shapes its layout parameters, and attaching with addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves its ID in id and jumps past the return to the error below. If the
    // cart list and empty are both absent, cart_recycler_view is reported because it is checked
    // first.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cart_recycler_view;
      RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.con_btn;
      MaterialButton conBtn = ViewBindings.findChildViewById(rootView, id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.empty;
      // findChildViewById returns whatever type the assignment asks for. A view with this ID that
      // is not a LottieAnimationView therefore throws ClassCastException here instead of taking
      // the missing-ID path.
      LottieAnimationView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      return new ActivityCartBinding((LinearLayout) rootView, backButton, cartRecyclerView, conBtn, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
