/*
 * Wraps the item_questions layout, a LinearLayout holding a title and a descriptions text view,
 * behind typed fields. Callers either inflate a new tree through an inflate overload or pass an
 * existing one to bind. Both paths end in bind, which resolves the two children or throws.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

public final class ItemQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptions;

  @NonNull
  public final TextView title;

  private ItemQuestionsBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptions,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.descriptions = descriptions;
    this.title = title;
  }

  /**
   * Returns the same instance that bind received, narrowed from View to LinearLayout; the cast in
   * bind guarantees the narrower type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // descriptions is looked up before title, so when both are absent the exception names
      // descriptions.
      id = R.id.descriptions;
      TextView descriptions = ViewBindings.findChildViewById(rootView, id);
      if (descriptions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast throws ClassCastException if
      // the item root is not a LinearLayout.
      return new ItemQuestionsBinding((LinearLayout) rootView, descriptions, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
