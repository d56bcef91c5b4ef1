/*
 * Maps the activity_mcqactivity layout onto four typed views: a back ImageView, a questions
 * RecyclerView, a submit MaterialButton and a title TextView. The static inflate methods create
 * the views and call bind. bind checks each ID in turn and either builds the binding or throws a
 * NullPointerException naming the first absent ID.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.peldenix.diesp.R;

public final class ActivityMcqactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView questionsRecycler;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all four lookups have returned non-null.
   */
  private ActivityMcqactivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView questionsRecycler, @NonNull MaterialButton submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.questionsRecycler = questionsRecycler;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMcqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added to parent at most once, by the flag check
    // that follows.
    View root = inflater.inflate(R.layout.activity_mcqactivity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcqactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always names the lookup in progress, so the throw after the block reports whichever of
    // back_button, questions_recycler, submit or title came back null first.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.questions_recycler;
      RecyclerView questionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionsRecycler == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // four children were found.
      return new ActivityMcqactivityBinding((LinearLayout) rootView, backButton, questionsRecycler,
          submit, title);
    }
    // Runs only after a break; getResourceName yields the package:type/name text used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
