/*
 * Binds the fragment_bookmark layout, giving callers a ViewPager and a TabLayout under a
 * LinearLayout root as final fields. The two inflate overloads inflate the layout and hand it to
 * bind, and bind also accepts a view tree inflated elsewhere. bind searches bookmark_pager and
 * then tab_layout. It returns a binding only when both exist, and otherwise throws a
 * NullPointerException with the missing name.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.peldenix.diesp.R;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bookmarkPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentBookmarkBinding(@NonNull LinearLayout rootView, @NonNull ViewPager bookmarkPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bookmarkPager = bookmarkPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. The addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each lookup, a break leaves it on the view that was not found. With
    // bookmark_pager missing, tab_layout is never searched.
    missingId: {
      id = R.id.bookmark_pager;
      ViewPager bookmarkPager = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both views are found, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentBookmarkBinding((LinearLayout) rootView, bookmarkPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
