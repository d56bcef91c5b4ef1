/*
 * Wraps the activity_search layout so screen code reaches the back and search buttons, the query
 * field, the progress bar, a text view and the results list through final fields. Callers get an
 * instance from either inflate overload, both of which delegate to bind, or by calling bind on a
 * view they inflated themselves. bind resolves all six ids in a fixed order before creating
 * anything. It reports the first unresolved id by resource name in a NullPointerException.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

/**
 * Binding for activity_search: the query bar, a progress indicator, the hint text and the results.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot. bind casts the root to LinearLayout, so the layout's root
   * element must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText queryText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView text;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ProgressBar progress, @NonNull EditText queryText, @NonNull RecyclerView recycler,
      @NonNull ImageView searchButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progress = progress;
    this.queryText = queryText;
    this.recycler = recycler;
    this.searchButton = searchButton;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML are dropped, because the inflater
    // has no container to create parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater never adds the view itself. Attaching happens only
    // through addView below, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of these six lookups fixes which id is reported when several are missing. For
    // example, if both progress and recycler are absent, the message names progress because its
    // step runs first.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.query_text;
      EditText queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // LinearLayout throws ClassCastException instead.
      return new ActivitySearchBinding((LinearLayout) rootView, backButton, progress, queryText,
          recycler, searchButton, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
