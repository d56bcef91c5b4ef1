/*
 * Keeps typed references to the views of the activity_article_view layout, so an activity can
 * reach its texts, images, scroll container and progress bar without repeated lookups. Both
 * inflate overloads inflate the layout and end in bind. bind checks every required child before it
 * calls the private constructor, so every field of a returned binding is non-null.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

public final class ActivityArticleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loadingProg;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is its only caller, and an instance exists only after all nine lookups have
   * succeeded.
   */
  private ActivityArticleViewBinding(@NonNull LinearLayout rootView, @NonNull TextView articleDate,
      @NonNull TextView articleTitle, @NonNull ImageView backButton,
      @NonNull NestedScrollView content, @NonNull TextView description,
      @NonNull ImageView favouriteIcon, @NonNull ImageView image, @NonNull ProgressBar loadingProg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.articleDate = articleDate;
    this.articleTitle = articleTitle;
    this.backButton = backButton;
    this.content = content;
    this.description = description;
    this.favouriteIcon = favouriteIcon;
    this.image = image;
    this.loadingProg = loadingProg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root that belongs to no container; the caller places it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would return the parent instead of the
    // layout's root. The parent only supplies layout parameters, and addView attaches the root
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID to id before searching, and the first null result breaks out of this
    // block with id still naming that view. The order matters: if both article_date and title were
    // absent, only article_date would be reported.
    missingId: {
      id = R.id.article_date;
      TextView articleDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.favourite_icon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_prog;
      ProgressBar loadingProg = ViewBindings.findChildViewById(rootView, id);
      if (loadingProg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityArticleViewBinding((LinearLayout) rootView, articleDate, articleTitle,
          backButton, content, description, favouriteIcon, image, loadingProg, title);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message points at the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
