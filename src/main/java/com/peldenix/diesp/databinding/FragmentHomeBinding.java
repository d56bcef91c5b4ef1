/*
 * Gives typed, non-null access to the root and fifteen required child views of the inflated
 * fragment_home layout. Callers use an inflate overload, which inflates the layout and hands its
 * root to bind, or they call bind directly on a tree that is already inflated. bind resolves every
 * child by ID, one after another, and reaches the private constructor only when all fifteen
 * lookups succeed. The first failure stops the sequence and becomes a NullPointerException naming
 * that ID. The fields are final, so the references never change for the life of the binding.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.views.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the given root to CoordinatorLayout, so any other root class throws
   * ClassCastException after all child lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView cart;

  /**
   * Typed as the app's own CircleImageView. findChildViewById is generic, and the cast happens on
   * assignment in bind, so a view of another class under this ID throws ClassCastException instead
   * of being reported as missing.
   */
  @NonNull
  public final CircleImageView cartCount;

  @NonNull
  public final LinearLayout homeLinear;

  /**
   * Same CircleImageView typing as cartCount, with the same ClassCastException if the layout puts
   * a different class under this ID.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ProgressBar liveProg;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ProgressBar profilePicProgress;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final FrameLayout retryFrame;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextSwitcher textNotification;

  /**
   * Private, so bind is the only way to build one, and all sixteen arguments have been found and
   * null-checked before they get here.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView cart, @NonNull CircleImageView cartCount,
      @NonNull LinearLayout homeLinear, @NonNull CircleImageView image,
      @NonNull ImageView liveIcon, @NonNull ProgressBar liveProg,
      @NonNull LinearLayout notificationLayout, @NonNull TextView profileName,
      @NonNull ProgressBar profilePicProgress, @NonNull RecyclerView recyclerHome,
      @NonNull MaterialButton retry, @NonNull FrameLayout retryFrame,
      @NonNull ImageView searchButton, @NonNull TextSwitcher textNotification) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cart = cart;
    this.cartCount = cartCount;
    this.homeLinear = homeLinear;
    this.image = image;
    this.liveIcon = liveIcon;
    this.liveProg = liveProg;
    this.notificationLayout = notificationLayout;
    this.profileName = profileName;
    this.profilePicProgress = profilePicProgress;
    this.recyclerHome = recyclerHome;
    this.retry = retry;
    this.retryFrame = retryFrame;
    this.searchButton = searchButton;
    this.textNotification = textNotification;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root's layout_ attributes are not turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false in every case, so parent only shapes LayoutParams.
    // When the flag is true, addView attaches the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break carries that ID out of the
    // block. For example, if retry and text_notification are both absent, retry comes first and is
    // the one reported. The search covers the root's descendants only.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cart_count;
      CircleImageView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.home_linear;
      LinearLayout homeLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeLinear == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.live_prog;
      ProgressBar liveProg = ViewBindings.findChildViewById(rootView, id);
      if (liveProg == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_pic_progress;
      ProgressBar profilePicProgress = ViewBindings.findChildViewById(rootView, id);
      if (profilePicProgress == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_frame;
      FrameLayout retryFrame = ViewBindings.findChildViewById(rootView, id);
      if (retryFrame == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.text_notification;
      TextSwitcher textNotification = ViewBindings.findChildViewById(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      // Reached only after all fifteen children are non-null. The root cast runs last, so a wrong
      // root class is reported only when no child is missing.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBar, cart, cartCount,
          homeLinear, image, liveIcon, liveProg, notificationLayout, profileName,
          profilePicProgress, recyclerHome, retry, retryFrame, searchButton,
          textNotification);
    }
    // Builds the message from the resource name in package:type/entry form. The exception type is
    // NullPointerException, not a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
