/*
 * Exposes the four child views of the item_video layout: a thumbnail, a title, a bookmark icon and
 * a CircleProgressBar. inflate creates the tree, and bind resolves each child by id. bind fails
 * fast with a NullPointerException naming the first missing view, so any binding it returns has
 * every field non-null.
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

import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.views.CircleProgressBar;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  /**
   * Typed as the app's own CircleProgressBar, so the view with id video_progress must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgressBar videoProgress;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmark,
      @NonNull ImageView thumb, @NonNull TextView title, @NonNull CircleProgressBar videoProgress) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.thumb = thumb;
    this.title = title;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order bookmark, thumb, title, video_progress. For example, with thumb and
    // title both absent, id is R.id.thumb at the break and only thumb is reported.
    missingId: {
      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_progress;
      CircleProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      return new ItemVideoBinding((LinearLayout) rootView, bookmark, thumb, title, videoProgress);
    }
    // Runs only after a break; on success, the return inside the block leaves the method first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
