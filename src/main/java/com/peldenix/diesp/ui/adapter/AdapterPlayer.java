/*
 * Drives the video player's playlist: each row shows a thumbnail, a title and a watch-progress bar
 * read from PrefsProgress, and a tap sends that video back to PlayerYoutubeActivity. The adapter
 * keeps a private copy of the list, replaced whole by update, and play(position) is the single
 * route to the activity, used by row clicks and open to other callers. ViewHolder is an inner,
 * non-static class so its click handler can reach play on the adapter.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.course.ModelYoutube;
import com.braveza.academy.data.prefs.PrefsProgress;
import com.peldenix.diesp.databinding.ItemVideoBinding;
import com.peldenix.diesp.ui.activity.PlayerYoutubeActivity;

import java.util.ArrayList;

/**
 * The player's playlist. Tapping a row plays that video.
 */
public class AdapterPlayer extends RecyclerView.Adapter<AdapterPlayer.ViewHolder> {

    private final PlayerYoutubeActivity activity;
    private final ArrayList<ModelYoutube> data = new ArrayList<>();

    public AdapterPlayer(PlayerYoutubeActivity activity) {
        this.activity = activity;
    }

    public void update(ArrayList<ModelYoutube> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Looks the video up in the current list and passes both the index and the model to playVideo;
     * position must lie between 0 and getItemCount() minus 1, or get throws
     * IndexOutOfBoundsException.
     */
    public void play(int position) {
        activity.playVideo(position, data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemVideoBinding binding;

        public ViewHolder(ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModelYoutube model) {
            binding.getRoot().setClipToOutline(true);
            binding.thumb.setClipToOutline(true);
            Glide.with(itemView.getContext())
                    .load(model.getThumbnail())
                    .centerCrop()
                    .into(binding.thumb);
            binding.title.setText(model.getTitle());
            // Max and progress are both keyed by the video URL and cast to int; max is set first
            // so that setProgress is not clamped to the previous row's max.
            binding.videoProgress.setMax((int) PrefsProgress.INSTANCE.getMax(model.getUrl()));
            binding.videoProgress.setProgress((int) PrefsProgress.INSTANCE.getProgress(model.getUrl()));
            // The bookmark button is hidden on every playlist row.
            binding.bookmark.setVisibility(View.GONE);
            // Reads the position when the click happens rather than at bind time, so the tap plays
            // the row's current video even if rows moved since binding.
            binding.getRoot().setOnClickListener(view -> play(getBindingAdapterPosition()));
        }
    }
}
