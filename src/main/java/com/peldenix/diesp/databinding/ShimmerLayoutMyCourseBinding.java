/*
 * Binds the my-course shimmer layout: a LinearLayout root with seven required plain views, center,
 * centerB, container, left, leftB, right and rightB. Either inflate overload inflates the layout
 * unattached, adds it to parent only when asked, and calls bind. bind finds each child under the
 * root in a fixed order, building the binding only when all seven are present. No binding with a
 * partial set of views is ever returned.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

public final class ShimmerLayoutMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final View centerB;

  @NonNull
  public final View container;

  @NonNull
  public final View left;

  @NonNull
  public final View leftB;

  @NonNull
  public final View right;

  @NonNull
  public final View rightB;

  private ShimmerLayoutMyCourseBinding(@NonNull LinearLayout rootView, @NonNull View center,
      @NonNull View centerB, @NonNull View container, @NonNull View left, @NonNull View leftB,
      @NonNull View right, @NonNull View rightB) {
    this.rootView = rootView;
    this.center = center;
    this.centerB = centerB;
    this.container = container;
    this.left = left;
    this.leftB = leftB;
    this.right = right;
    this.rightB = rightB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only uses parent for layout parameters, so parent may
    // be null in that case.
    View root = inflater.inflate(R.layout.shimmer_layout_my_course, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutMyCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow center, center_b, container, left, left_b, right, right_b. For example, if
    // left and right_b are both missing, the break happens at left with id set to R.id.left, so
    // only left is reported.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.center_b;
      View centerB = ViewBindings.findChildViewById(rootView, id);
      if (centerB == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_b;
      View leftB = ViewBindings.findChildViewById(rootView, id);
      if (leftB == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_b;
      View rightB = ViewBindings.findChildViewById(rootView, id);
      if (rightB == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast needs a LinearLayout root, or it
      // throws ClassCastException.
      return new ShimmerLayoutMyCourseBinding((LinearLayout) rootView, center, centerB, container,
          left, leftB, right, rightB);
    }
    // getResourceName renders the id as package:id/entry, so the message ends in a name such as
    // :id/left; it throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
