/*
 * Plays a list of YouTube videos passed in the intent, starting at a given index, using its own
 * seek bar, play/pause button and labels. The activity is the player's listener: onReady stores
 * the player and passes the start index to the list adapter's play method, and playVideo loads a
 * video only once the player exists. onCurrentSecond and onVideoDuration update the seek bar and
 * save the position and length of each video under its URL. onStateChange keeps the play flag that
 * the play/pause button reads.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braveza.academy.data.model.course.ModelYoutube;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.prefs.PrefsProgress;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityPlayerYoutubeBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.ui.adapter.AdapterPlayer;

import java.util.ArrayList;

public class PlayerYoutubeActivity extends AppCompatActivity implements YouTubePlayerListener, BaseLanguage {

    /**
     * True while the player reports PLAYING; the play/pause button reads it to choose between
     * pause and play.
     */
    private boolean play = false;
    /**
     * Index into data of the current video; the progress and duration saves read it.
     */
    private int position;
    private YouTubePlayer youTubePlayer;
    private AdapterPlayer adapterPlayer;
    private ArrayList<ModelYoutube> data;
    private ActivityPlayerYoutubeBinding binding;


    /**
     * The position is also stored in the intent, and onCreate falls back to 0 when it is missing.
     */
    public static void launchPlayerYoutubeActivity(Context context, int position, ArrayList<ModelYoutube> data) {
        Intent intent = new Intent(context, PlayerYoutubeActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new PrefsApplication(this).getDarkTheme()) {
            setTheme(R.style.ThemeDark);
        }
        binding = ActivityPlayerYoutubeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.position = getIntent().getIntExtra("POSITION", 0);
        this.data = getIntent().getParcelableArrayListExtra("DATA");
        initViews();
        // The player view follows the activity lifecycle, so it is released along with the
        // activity.
        getLifecycle().addObserver(binding.youtubePlayerView);
        binding.youtubePlayerView.addYouTubePlayerListener(this);
    }

    /**
     * Updates the title and the counter. If the player is not ready yet, only the labels change
     * and no video is loaded. The counter is one-based: index 2 of 5 videos shows 3/5.
     */
    public void playVideo(int position, ModelYoutube video) {
        this.position = position;
        binding.videoTitle.setSelected(true);
        binding.videoTitle.setText(video.getTitle());
        if (youTubePlayer != null) {
            youTubePlayer.loadVideo(video.getUrl(), 0);
        }
        binding.videoPosition.setText((position + 1) + "/" + data.size());
    }

    private void initViews() {
        binding.backButton.setClipToOutline(true);
        binding.backButton.setOnClickListener(v -> finish());
        adapterPlayer = new AdapterPlayer(this);
        binding.playerRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.playerRecycler.setAdapter(adapterPlayer);
        adapterPlayer.update(data);
        getLifecycle().addObserver(binding.youtubePlayerView);
        // Returning true consumes every touch on the overlay, so touches do not reach the views
        // beneath it.
        binding.overlay.setOnTouchListener((view, motionEvent) -> true);
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seeks only on user drags; the fromUser check keeps the progress updates from
                // onCurrentSecond from causing a seek. Values are in seconds because the maximum
                // is the duration in seconds.
                if (fromUser && youTubePlayer != null) {
                    youTubePlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Does nothing until onReady has stored the player.
        binding.playPause.setOnClickListener(view -> {
            if (play) {
                if (youTubePlayer != null) {
                    youTubePlayer.pause();
                }
            } else {
                if (youTubePlayer != null) {
                    youTubePlayer.play();
                }
            }
        });
    }

    @Override
    public void onApiChange(YouTubePlayer youTubePlayer) {

    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        // For example, 125.4 seconds gives 2:5, and 45 seconds gives 00:45.
        String time = (second > 60 ? (int) (second / 60) + ":" : "00:") + (int) (second % 60);
        binding.progress.setProgress((int) second);
        binding.progressText.setText(time);
        // Saves the whole seconds played, keyed by the URL of the current video.
        PrefsProgress.INSTANCE.setProgress(data.get(position).getUrl(), (long) second);
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError playerError) {
        Log.e(getLocalClassName(), playerError.toString());
    }

    @Override
    public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {

    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {

    }

    /**
     * This is the first point where the player can load videos, so playback of the start index
     * begins here.
     */
    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        this.youTubePlayer = youTubePlayer;
        adapterPlayer.play(position);
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {
        // Other states, such as buffering, leave both the flag and the icon unchanged.
        if (playerState == PlayerConstants.PlayerState.PLAYING) {
            play = true;
            binding.playPause.setImageResource(R.drawable.round_pause_24);
        } else if (playerState == PlayerConstants.PlayerState.PAUSED || playerState == PlayerConstants.PlayerState.ENDED) {
            play = false;
            binding.playPause.setImageResource(R.drawable.round_play_arrow_24);
        }
    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        // Uses the same format as onCurrentSecond. The seek bar maximum is set in whole seconds,
        // so seek positions match the seconds passed to seekTo.
        String durationText = (duration > 60 ? (int) (duration / 60) + ":" : "00:") + (int) (duration % 60);
        binding.progress.setMax((int) duration);
        binding.maxText.setText(durationText);
        PrefsProgress.INSTANCE.setMax(data.get(position).getUrl(), (long) duration);
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {

    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {

    }

    /**
     * Wraps the base context with the locale from BaseLanguage before the activity loads any
     * resources.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
