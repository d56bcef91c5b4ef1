/*
 * Keeps typed references to the 23 views of activity_course_details, so the course screen can fill
 * and wire them without its own lookups; they range from Material buttons and a ChipGroup to a
 * custom ExpandableLayout and a YouTubePlayerView. Control always runs through bind: both inflate
 * overloads inflate the layout and hand its root to bind. bind checks all 23 children in a fixed
 * order and builds the binding only if none is missing. The private constructor then stores them
 * unchanged, which makes every public field non-null for the binding's lifetime.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.views.ExpandableLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding for activity_course_details: the intro player, the course texts in three expandable sections, category chips and the cart and buy buttons.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, held as a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addToCart;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton buyNow;

  @NonNull
  public final ChipGroup categories;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final TextView description;

  /**
   * One of three ExpandableLayout fields. Description, features and requirement each come as a
   * text view, an expander, an icon and a LinearLayout whose name ends in Puller, and bind
   * requires all twelve.
   */
  @NonNull
  public final ExpandableLayout descriptionExpander;

  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final LinearLayout descriptionPuller;

  @NonNull
  public final TextView features;

  @NonNull
  public final ExpandableLayout featuresExpander;

  @NonNull
  public final ImageView featuresIcon;

  @NonNull
  public final LinearLayout featuresPuller;

  /**
   * Typed as plain View, so any widget with the overlay ID satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View overlay;

  /**
   * The RatingBar and the rating_text TextView are separate fields; nothing in the binding keeps
   * them in step.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView requirement;

  @NonNull
  public final ExpandableLayout requirementExpander;

  @NonNull
  public final ImageView requirementIcon;

  @NonNull
  public final LinearLayout requirementsPuller;

  @NonNull
  public final TextView title;

  /**
   * The binding stores the player view and does nothing else with it.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private and called only from bind once all 23 lookups have passed; it copies the arguments
   * into the fields without checks.
   */
  private ActivityCourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToCart, @NonNull ImageView backButton,
      @NonNull MaterialButton buyNow, @NonNull ChipGroup categories, @NonNull TextView courseTitle,
      @NonNull TextView createdBy, @NonNull TextView description,
      @NonNull ExpandableLayout descriptionExpander, @NonNull ImageView descriptionIcon,
      @NonNull LinearLayout descriptionPuller, @NonNull TextView features,
      @NonNull ExpandableLayout featuresExpander, @NonNull ImageView featuresIcon,
      @NonNull LinearLayout featuresPuller, @NonNull View overlay, @NonNull RatingBar rating,
      @NonNull TextView ratingText, @NonNull TextView requirement,
      @NonNull ExpandableLayout requirementExpander, @NonNull ImageView requirementIcon,
      @NonNull LinearLayout requirementsPuller, @NonNull TextView title,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.backButton = backButton;
    this.buyNow = buyNow;
    this.categories = categories;
    this.courseTitle = courseTitle;
    this.createdBy = createdBy;
    this.description = description;
    this.descriptionExpander = descriptionExpander;
    this.descriptionIcon = descriptionIcon;
    this.descriptionPuller = descriptionPuller;
    this.features = features;
    this.featuresExpander = featuresExpander;
    this.featuresIcon = featuresIcon;
    this.featuresPuller = featuresPuller;
    this.overlay = overlay;
    this.rating = rating;
    this.ratingText = ratingText;
    this.requirement = requirement;
    this.requirementExpander = requirementExpander;
    this.requirementIcon = requirementIcon;
    this.requirementsPuller = requirementsPuller;
    this.title = title;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, built with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the layout root rather than the parent, which is
    // what bind needs. addView attaches it afterwards and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block runs 23 lookups in the order of the fields, and any null result breaks out with id
    // still set to that view's ID. Only the first missing view is reported even if several are
    // absent; for example, add_to_cart is reported over title.
    missingId: {
      id = R.id.add_to_cart;
      MaterialButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buy_now;
      MaterialButton buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.categories;
      // The binding only finds the ChipGroup; it adds no chips.
      ChipGroup categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_expander;
      // ExpandableLayout comes from this app's ui.views package. A view under this ID of another
      // class fails the implicit cast in this assignment with ClassCastException rather than the
      // missing-ID error.
      ExpandableLayout descriptionExpander = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExpander == null) {
        break missingId;
      }

      id = R.id.description_icon;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      id = R.id.description_puller;
      LinearLayout descriptionPuller = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPuller == null) {
        break missingId;
      }

      id = R.id.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.features_expander;
      ExpandableLayout featuresExpander = ViewBindings.findChildViewById(rootView, id);
      if (featuresExpander == null) {
        break missingId;
      }

      id = R.id.features_icon;
      ImageView featuresIcon = ViewBindings.findChildViewById(rootView, id);
      if (featuresIcon == null) {
        break missingId;
      }

      id = R.id.features_puller;
      LinearLayout featuresPuller = ViewBindings.findChildViewById(rootView, id);
      if (featuresPuller == null) {
        break missingId;
      }

      id = R.id.overlay;
      // Since overlay is typed View, this lookup cannot fail on type, only on absence.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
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

      id = R.id.requirement;
      TextView requirement = ViewBindings.findChildViewById(rootView, id);
      if (requirement == null) {
        break missingId;
      }

      id = R.id.requirement_expander;
      ExpandableLayout requirementExpander = ViewBindings.findChildViewById(rootView, id);
      if (requirementExpander == null) {
        break missingId;
      }

      id = R.id.requirement_icon;
      ImageView requirementIcon = ViewBindings.findChildViewById(rootView, id);
      if (requirementIcon == null) {
        break missingId;
      }

      id = R.id.requirements_puller;
      LinearLayout requirementsPuller = ViewBindings.findChildViewById(rootView, id);
      if (requirementsPuller == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      // Last lookup; reaching the return below means all 23 views were found.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCourseDetailsBinding((LinearLayout) rootView, addToCart, backButton,
          buyNow, categories, courseTitle, createdBy, description, descriptionExpander,
          descriptionIcon, descriptionPuller, features, featuresExpander, featuresIcon,
          featuresPuller, overlay, rating, ratingText, requirement, requirementExpander,
          requirementIcon, requirementsPuller, title, youtubePlayerView);
    }
    // The numeric ID is turned into its package:type/entry resource name so the exception message
    // names the missing view, for example the full name of youtube_player_view when the player is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
