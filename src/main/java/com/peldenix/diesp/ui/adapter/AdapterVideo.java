/*
 * Lists one course's videos with thumbnail, title, watch progress and a bookmark toggle. The
 * repository passed to the constructor answers bookmark state and stores or removes bookmarks. The
 * course id and name set through update(String, String) are stored on each new bookmark. Tapping a
 * row opens the YouTube player with the whole video list and the tapped position.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.course.ModelYoutube;
import com.braveza.academy.data.prefs.PrefsProgress;
import com.braveza.academy.data.repository.local.RepositoryBookmark;
import com.braveza.academy.data.repository.local.model.ModelYoutubeLocal;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ItemVideoBinding;
import com.peldenix.diesp.ui.activity.PlayerYoutubeActivity;

import java.util.ArrayList;

public class AdapterVideo extends RecyclerView.Adapter<AdapterVideo.ViewHolder> {


    /**
     * Source of bookmark state, queried on every bind and every toggle.
     */
    private final RepositoryBookmark repositoryBookmark;
    private final ArrayList<ModelYoutube> data = new ArrayList<>();

    public AdapterVideo(RepositoryBookmark repositoryBookmark) {
        this.repositoryBookmark = repositoryBookmark;
    }

    /**
     * Read when the bookmark button is clicked, not when the row is bound, so values set after
     * binding still reach new bookmarks.
     */
    private String courseID = "";
    private String courseName = "";

    /**
     * Does not redraw any row, since these values only show up in bookmarks saved later.
     */
    public void update(String courseId, String courseName) {
        this.courseID = courseId;
        this.courseName = courseName;
    }

    /**
     * Replaces all videos and redraws every row.
     */
    public void update(ArrayList<ModelYoutube> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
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

    /**
     * Not static, so its handlers can read the adapter's repository, course fields and video list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemVideoBinding binding;

        public ViewHolder(ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ModelYoutube model) {

            // Clipping the root and thumbnail to their outlines makes the layout's background
            // shape, such as rounded corners, cut the content.
            binding.getRoot().setClipToOutline(true);
            binding.thumb.setClipToOutline(true);
            Glide.with(itemView.getContext())
                    .load(model.getThumbnail())
                    .centerCrop()
                    .into(binding.thumb);
            binding.title.setText(model.getTitle());
            // Watch progress is stored per video URL; both values are cast to int for the
            // ProgressBar.
            binding.videoProgress.setMax((int) PrefsProgress.INSTANCE.getMax(model.getUrl()));
            binding.videoProgress.setProgress((int) PrefsProgress.INSTANCE.getProgress(model.getUrl()));

            // Handle Bookmark Button
            int bookmarkIcon = repositoryBookmark.isVideoBookmarked(model.getUrl()) ? R.drawable.ic_bookmark : R.drawable.outline_bookmark_border_24;
            // The icon reflects the repository state at bind time, since a recycled holder may
            // still show the previous video's icon.
            binding.bookmark.setImageDrawable(ResourcesCompat.getDrawable(
                    itemView.getContext().getResources(),
                    bookmarkIcon,
                    null
            ));
            // After toggling, the repository is asked again instead of flipping the icon, so the
            // icon matches what was actually stored.
            binding.bookmark.setOnClickListener(view -> {
                // Toggle the bookmark
                if (repositoryBookmark.isVideoBookmarked(model.getUrl())) {
                    repositoryBookmark.removeVideo(model.getUrl());
                } else {
                    repositoryBookmark.insertVideo(new ModelYoutubeLocal(
                            model.getUrl(),
                            model.getTitle(),
                            courseID,
                            model.getThumbnail(),
                            model.getDescription(),
                            courseName
                    ));
                }
                int newIcon = repositoryBookmark.isVideoBookmarked(model.getUrl()) ? R.drawable.ic_bookmark : R.drawable.outline_bookmark_border_24;
                binding.bookmark.setImageDrawable(ResourcesCompat.getDrawable(itemView.getContext().getResources(), newIcon, null));
            });

            // getBindingAdapterPosition is read at click time, so the index still follows the row
            // if rows have shifted since it was bound.
            binding.getRoot().setOnClickListener(view -> {
                PlayerYoutubeActivity.launchPlayerYoutubeActivity(
                        itemView.getContext(),
                        getBindingAdapterPosition(),
                        data
                );
            });
        }
    }
}
