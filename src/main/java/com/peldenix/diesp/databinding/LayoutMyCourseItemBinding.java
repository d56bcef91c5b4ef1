/*
 * Gives typed access to layout_my_course_item, a MaterialCardView holding an image, a title and
 * two MaterialButtons. inflate creates the tree and passes the root to bind. bind fetches each
 * child by ID and returns a binding only when all four exist; otherwise it throws with the
 * resource name of the first missing ID.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.peldenix.diesp.R;

public final class LayoutMyCourseItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton contBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton materials;

  @NonNull
  public final TextView title;

  private LayoutMyCourseItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton contBtn, @NonNull ImageView image, @NonNull MaterialButton materials, @NonNull TextView title) {
    this.rootView = rootView;
    this.contBtn = contBtn;
    this.image = image;
    this.materials = materials;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params. addView attaches afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyCourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID before the search, so a break leaves id on the missing view. The
    // order cont_btn, image, materials, title decides which one is reported when several are
    // absent.
    missingId: {
      id = R.id.cont_btn;
      MaterialButton contBtn = ViewBindings.findChildViewById(rootView, id);
      if (contBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.materials;
      MaterialButton materials = ViewBindings.findChildViewById(rootView, id);
      if (materials == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; a different root type makes this cast throw
      // ClassCastException.
      return new LayoutMyCourseItemBinding((MaterialCardView) rootView, contBtn, image, materials, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
