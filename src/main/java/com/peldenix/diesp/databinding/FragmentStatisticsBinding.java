/*
 * Exposes the single chart view of fragment_statistics as a final field beside its root. Both
 * inflate overloads inflate the layout and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind finds chart_view and then casts the root. It throws a NullPointerException with
 * the id's name if chart_view is absent.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.patrykandpatrick.vico.views.chart.ChartView;
import com.peldenix.diesp.R;

/**
 * Binding for fragment_statistics: one chart under a FrameLayout root.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChartView chartView;

  private FragmentStatisticsBinding(@NonNull FrameLayout rootView, @NonNull ChartView chartView) {
    this.rootView = rootView;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the XML root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameter types here. addView does the attaching and fails
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id the error can name is chart_view.
    missingId: {
      id = R.id.chart_view;
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a non-FrameLayout root throws ClassCastException, not
      // the missing-view error.
      return new FragmentStatisticsBinding((FrameLayout) rootView, chartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
