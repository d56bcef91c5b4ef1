/*
 * Exposes the activity_on_boarding views as four fields: a FrameLayout and a TextView for a
 * continue control, a ViewPager and an inner LinearLayout. inflate builds the tree from the layout
 * and passes the root to bind. bind looks up the four IDs in order and returns a binding only when
 * all exist. The root and the linearLayout field are both LinearLayouts but are different views,
 * since the lookups search below the root.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peldenix.diesp.R;

/**
 * Binding for activity_on_boarding. The root is a ViewGroup, so the dots can be inflated with it
 * as their parent.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout rather than a Button, so callers get only ViewGroup and View methods on
   * it.
   */
  @NonNull
  public final FrameLayout buttonContinue;

  @NonNull
  public final TextView buttonContinueTitle;

  @NonNull
  public final ViewPager introViewPager;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonContinue, @NonNull TextView buttonContinueTitle,
      @NonNull ViewPager introViewPager, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonContinueTitle = buttonContinueTitle;
    this.introViewPager = introViewPager;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id so a break reports the right view. For example, if
    // button_continue and button_continue_title resolve but intro_viewPager is absent, id is
    // R.id.intro_viewPager and linearLayout is never looked up.
    missingId: {
      id = R.id.button_continue;
      FrameLayout buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_continue_title;
      TextView buttonContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueTitle == null) {
        break missingId;
      }

      id = R.id.intro_viewPager;
      ViewPager introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      // Found among the root's children, so it cannot refer to the root LinearLayout itself.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityOnBoardingBinding((LinearLayout) rootView, buttonContinue,
          buttonContinueTitle, introViewPager, linearLayout);
    }
    // Reached only by a break; the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
