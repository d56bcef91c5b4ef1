/*
 * Binds the item_mcq_questions layout, exposing the question text and the LinearLayout that holds
 * its options. The inflate overloads create the tree and delegate to bind. bind resolves both
 * children by id, requires the root to be a LinearLayout through a cast, and throws naming the
 * first missing id.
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

public final class ItemMcqQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, so the view with id options_layout must be one. Otherwise the
   * assignment in bind throws ClassCastException, because the generic lookup result is cast at
   * that point.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView question;

  private ItemMcqQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionsLayout, @NonNull TextView question) {
    this.rootView = rootView;
    this.optionsLayout = optionsLayout;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMcqQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMcqQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The third argument stays false so the returned
    // view is the item root, and attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_mcq_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMcqQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If options_layout is missing, the block exits before question is searched for, so only
    // options_layout appears in the message even when both are absent.
    missingId: {
      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new ItemMcqQuestionsBinding((LinearLayout) rootView, optionsLayout, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
