/*
 * Holds typed references to the six required child views of the activity_profile layout, so screen
 * code can use them without doing its own lookups. Both inflate overloads end in bind, and bind
 * can also wrap a view tree inflated elsewhere. bind finds each view by id in a fixed order and
 * builds the binding only when all six exist. If any is missing, it throws with the missing id's
 * resource name. Instances keep no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.views.CircleImageView;

/**
 * Binding for activity_profile: the avatar with its change button, the user's name and e-mail, and the pager of the user's courses.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts the inflated root to LinearLayout,
   * so a layout whose root has another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView profileImageUpdate;

  @NonNull
  public final ViewPager profilePager;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull CircleImageView profileImage, @NonNull ImageView profileImageUpdate, @NonNull ViewPager profilePager, @NonNull TextView userEmail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.profileImage = profileImage;
    this.profileImageUpdate = profileImageUpdate;
    this.profilePager = profilePager;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * parameters, and addView then attaches it. When attachToParent is true, parent must be non-null
   * or addView throws.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found
    // and skips every later lookup. Lookup order therefore decides which name the error reports.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_update;
      ImageView profileImageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (profileImageUpdate == null) {
        break missingId;
      }

      id = R.id.profile_pager;
      ViewPager profilePager = ViewBindings.findChildViewById(rootView, id);
      if (profilePager == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityProfileBinding((LinearLayout) rootView, backButton, profileImage, profileImageUpdate, profilePager, userEmail, userName);
    }
    // getResourceName returns the full name, for example package:id/user_email, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
