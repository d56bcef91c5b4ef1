/*
 * Gives typed, non-null access to the NestedScrollView root and sixteen required child views of
 * the inflated fragment_settings layout. Both inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the children by ID, one after another, and calls the private
 * constructor only after every lookup succeeds. The first missing child aborts the sequence with a
 * NullPointerException carrying its resource name. Every field is final, so the binding always
 * refers to the tree it was first built from.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.peldenix.diesp.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a layout whose root is another class fails with
   * ClassCastException once all child lookups have passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout aboutFrame;

  @NonNull
  public final MaterialSwitch autoPlaySwitch;

  @NonNull
  public final FrameLayout cacheFrame;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final FrameLayout changePass;

  /**
   * bind looks up each of the three Chip fields and nevLabelChip on its own by ID across the
   * root's descendants, so nothing here ties the chips to that ChipGroup.
   */
  @NonNull
  public final Chip chipLabeled;

  @NonNull
  public final Chip chipSelected;

  @NonNull
  public final Chip chipUnlabeled;

  @NonNull
  public final FrameLayout dbFrame;

  @NonNull
  public final FrameLayout errorReport;

  @NonNull
  public final FrameLayout logOut;

  @NonNull
  public final ChipGroup nevLabelChip;

  @NonNull
  public final MaterialSwitch notificationSwitch;

  @NonNull
  public final TextView pdfDark;

  @NonNull
  public final MaterialSwitch pdfSwitch;

  @NonNull
  public final MaterialSwitch themeSwitch;

  /**
   * Private, so bind alone builds instances, and all seventeen arguments have been checked as
   * non-null by then.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout aboutFrame, @NonNull MaterialSwitch autoPlaySwitch,
      @NonNull FrameLayout cacheFrame, @NonNull TextView cacheSize,
      @NonNull FrameLayout changePass, @NonNull Chip chipLabeled, @NonNull Chip chipSelected,
      @NonNull Chip chipUnlabeled, @NonNull FrameLayout dbFrame, @NonNull FrameLayout errorReport,
      @NonNull FrameLayout logOut, @NonNull ChipGroup nevLabelChip,
      @NonNull MaterialSwitch notificationSwitch, @NonNull TextView pdfDark,
      @NonNull MaterialSwitch pdfSwitch, @NonNull MaterialSwitch themeSwitch) {
    this.rootView = rootView;
    this.aboutFrame = aboutFrame;
    this.autoPlaySwitch = autoPlaySwitch;
    this.cacheFrame = cacheFrame;
    this.cacheSize = cacheSize;
    this.changePass = changePass;
    this.chipLabeled = chipLabeled;
    this.chipSelected = chipSelected;
    this.chipUnlabeled = chipUnlabeled;
    this.dbFrame = dbFrame;
    this.errorReport = errorReport;
    this.logOut = logOut;
    this.nevLabelChip = nevLabelChip;
    this.notificationSwitch = notificationSwitch;
    this.pdfDark = pdfDark;
    this.pdfSwitch = pdfSwitch;
    this.themeSwitch = themeSwitch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no LayoutParams until some container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off in every case and attaches with addView only when asked. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break carries out the ID that failed. For
    // example, if cache_size and pdf_dark are both absent, cache_size is checked first and is the
    // one named. Reordering the steps changes which missing view gets reported.
    missingId: {
      id = R.id.about_frame;
      FrameLayout aboutFrame = ViewBindings.findChildViewById(rootView, id);
      if (aboutFrame == null) {
        break missingId;
      }

      id = R.id.auto_play_switch;
      MaterialSwitch autoPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPlaySwitch == null) {
        break missingId;
      }

      id = R.id.cache_frame;
      FrameLayout cacheFrame = ViewBindings.findChildViewById(rootView, id);
      if (cacheFrame == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.change_pass;
      FrameLayout changePass = ViewBindings.findChildViewById(rootView, id);
      if (changePass == null) {
        break missingId;
      }

      id = R.id.chip_labeled;
      Chip chipLabeled = ViewBindings.findChildViewById(rootView, id);
      if (chipLabeled == null) {
        break missingId;
      }

      id = R.id.chip_selected;
      Chip chipSelected = ViewBindings.findChildViewById(rootView, id);
      if (chipSelected == null) {
        break missingId;
      }

      id = R.id.chip_unlabeled;
      Chip chipUnlabeled = ViewBindings.findChildViewById(rootView, id);
      if (chipUnlabeled == null) {
        break missingId;
      }

      id = R.id.db_frame;
      FrameLayout dbFrame = ViewBindings.findChildViewById(rootView, id);
      if (dbFrame == null) {
        break missingId;
      }

      id = R.id.error_report;
      FrameLayout errorReport = ViewBindings.findChildViewById(rootView, id);
      if (errorReport == null) {
        break missingId;
      }

      id = R.id.log_out;
      FrameLayout logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.nev_label_chip;
      ChipGroup nevLabelChip = ViewBindings.findChildViewById(rootView, id);
      if (nevLabelChip == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      MaterialSwitch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.pdf_dark;
      TextView pdfDark = ViewBindings.findChildViewById(rootView, id);
      if (pdfDark == null) {
        break missingId;
      }

      id = R.id.pdf_switch;
      MaterialSwitch pdfSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pdfSwitch == null) {
        break missingId;
      }

      id = R.id.theme_switch;
      MaterialSwitch themeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitch == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups are non-null. The root cast comes last, so a wrong root
      // class surfaces only after every child has been found.
      return new FragmentSettingsBinding((NestedScrollView) rootView, aboutFrame, autoPlaySwitch,
          cacheFrame, cacheSize, changePass, chipLabeled, chipSelected, chipUnlabeled, dbFrame,
          errorReport, logOut, nevLabelChip, notificationSwitch, pdfDark, pdfSwitch, themeSwitch);
    }
    // The message uses the resource name in package:type/entry form, not the raw int, and the
    // failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
