/*
 * Binds the inflated fragment_questions layout, a FrameLayout root with one required child, to
 * typed references. inflate passes the inflated root to bind. bind resolves the single child by ID
 * and throws NullPointerException with its resource name when it is absent.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

public final class FragmentQuestionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView questionRecycler;

  private FragmentQuestionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView questionRecycler) {
    this.rootView = rootView;
    this.questionRecycler = questionRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true, addView does it, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: the lookup is checked and the
    // exception is raised in place.
    int id = R.id.question_recycler;
    RecyclerView questionRecycler = ViewBindings.findChildViewById(rootView, id);
    if (questionRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root of fragment_questions is not a FrameLayout.
    return new FragmentQuestionsBinding((FrameLayout) rootView, questionRecycler);
  }
}
