/*
 * Holds typed references to the close icon, progress bar, upload button and circular image of the
 * layout_dialog_profile_picture layout. inflate creates the tree and delegates to bind. bind
 * resolves the four children in order and throws a NullPointerException naming the first one
 * missing; otherwise it returns a binding whose fields are all non-null.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.views.CircleImageView;

/**
 * Binding for layout_dialog_profile_picture: the picked photo's preview, its upload button and progress, and a close icon.
 */
public final class LayoutDialogProfilePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button upload;

  /**
   * Uses the app's CircleImageView, so the view with id upload_image must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView uploadImage;

  private LayoutDialogProfilePictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull ProgressBar progressBar, @NonNull Button upload, @NonNull CircleImageView uploadImage) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.upload = upload;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method can return the LinearLayout root itself; it is
    // attached below only on request.
    View root = inflater.inflate(R.layout.layout_dialog_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProfilePictureBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and identifies
    // the missing view.
    int id;
    // The labeled block lets each failed lookup jump with break to the single error path below,
    // instead of repeating the throw four times. For example, if close_icon exists but
    // progress_bar does not, control leaves with id equal to R.id.progress_bar.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upload;
      Button upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.upload_image;
      CircleImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      return new LayoutDialogProfilePictureBinding((LinearLayout) rootView, closeIcon, progressBar, upload, uploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
