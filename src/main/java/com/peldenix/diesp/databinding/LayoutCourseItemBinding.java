/*
 * Binds the layout_course_item card, exposing its image, title, description, instructor name,
 * price, a RatingBar and a separate rating text. Either inflate overload builds the tree and hands
 * the root to bind. bind looks up the seven children by id in a fixed order and constructs the
 * binding only when all exist and the root is a LinearLayout. The public fields are final
 * references into that tree, so setting text or a rating through them changes the displayed card
 * directly.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

/**
 * Binding for layout_course_item: the course card of the browse grid, search and category lists.
 */
public final class LayoutCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final TextView price;

  /**
   * rating is the RatingBar widget, while ratingText is an independent TextView; bind requires
   * both to exist.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView title;

  /**
   * Takes the eight views by position, several of the same type, so the argument order must match
   * the assignments below. bind passes them in that order.
   */
  private LayoutCourseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView instructorName, @NonNull TextView price,
      @NonNull RatingBar rating, @NonNull TextView ratingText, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.instructorName = instructorName;
    this.price = price;
    this.rating = rating;
    this.ratingText = ratingText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes from XML become layout params for that
    // parent type. false keeps the root unattached, so the root is what gets returned.
    View root = inflater.inflate(R.layout.layout_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in the order description, image, instructor_name, price, rating,
    // rating_text, title, and the first null stops the search. For example, a layout lacking only
    // rating_text fails at the sixth check and the message names rating_text. Ids are matched
    // anywhere below the root, and with a duplicate id the first match in tree order is returned.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instructor_name;
      TextView instructorName = ViewBindings.findChildViewById(rootView, id);
      if (instructorName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCourseItemBinding((LinearLayout) rootView, description, image,
          instructorName, price, rating, ratingText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
