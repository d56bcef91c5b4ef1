/*
 * Gives typed access to the ten child views of the activity_player_youtube layout. They are a
 * YouTubePlayerView from the androidyoutubeplayer library, a SeekBar, a play/pause ImageView, four
 * TextViews, a plain overlay View, a RecyclerView and a back ImageView. inflate builds the tree
 * from the layout and hands the root to bind. bind resolves the ten IDs in a fixed order and
 * constructs the binding only when all are present. The first missing ID stops the search and is
 * reported in a NullPointerException.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.peldenix.diesp.R;

public final class ActivityPlayerYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView maxText;

  /**
   * Typed as plain View, so any view class may carry the overlay ID and callers get only View
   * methods on it.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final RecyclerView playerRecycler;

  /**
   * A SeekBar, unlike the TextViews around it, so callers can read and set a position through its
   * ProgressBar and SeekBar methods.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView videoPosition;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Four TextViews and two ImageViews are passed here, so keeping the argument order in step with
   * bind matters: a swap compiles but binds the wrong view.
   */
  private ActivityPlayerYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView maxText, @NonNull View overlay,
      @NonNull ImageView playPause, @NonNull RecyclerView playerRecycler, @NonNull SeekBar progress,
      @NonNull TextView progressText, @NonNull TextView videoPosition, @NonNull TextView videoTitle,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.maxText = maxText;
    this.overlay = overlay;
    this.playPause = playPause;
    this.playerRecycler = playerRecycler;
    this.progress = progress;
    this.progressText = progressText;
    this.videoPosition = videoPosition;
    this.videoTitle = videoTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, if one
    // is given; the flag check below does the attaching.
    View root = inflater.inflate(R.layout.activity_player_youtube, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerYoutubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the ten steps stores its ID before searching, so a break reports the failing one.
    // For example, if everything through progress_text resolves but video_position does not, id is
    // R.id.video_position and video_title and youtube_player_view are never looked up.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.max_text;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.player_recycler;
      RecyclerView playerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (playerRecycler == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.video_position;
      TextView videoPosition = ViewBindings.findChildViewById(rootView, id);
      if (videoPosition == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Checked last, so a layout without youtube_player_view still passes the nine checks before
      // it and only then throws.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPlayerYoutubeBinding((LinearLayout) rootView, backButton, maxText, overlay,
          playPause, playerRecycler, progress, progressText, videoPosition, videoTitle,
          youtubePlayerView);
    }
    // Reached only via a break; getResourceName turns the ID into package:type/name text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
