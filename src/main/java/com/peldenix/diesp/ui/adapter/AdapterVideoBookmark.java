/*
 * Shows bookmarked videos grouped by course, with a sticky course header. The list is flat: a row
 * whose URL equals HEADER is a course header and the video rows after it belong to that course.
 * The same check picks the view type, the bind method and the sticky-header positions used by
 * StickHeaderItemDecoration. Tapping a video rebuilds that course's playlist from the list and
 * opens the player at the video's index within its course.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.course.ModelYoutube;
import com.braveza.academy.data.prefs.PrefsProgress;
import com.braveza.academy.data.repository.local.RepositoryBookmark;
import com.braveza.academy.data.repository.local.model.ModelYoutubeLocal;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ItemVideoBinding;
import com.peldenix.diesp.databinding.LayoutVideoBookmarkBinding;
import com.peldenix.diesp.ui.activity.PlayerYoutubeActivity;
import com.peldenix.diesp.ui.views.StickHeaderItemDecoration;
import com.peldenix.diesp.utils.diff.DiffBookmarkVideo;

import java.util.ArrayList;

/**
 * Also implements StickyHeaderInterface, so the decoration can find and draw the header of the
 * section at the top of the list.
 */
public class AdapterVideoBookmark extends RecyclerView.Adapter<AdapterVideoBookmark.ViewHolder> implements StickHeaderItemDecoration.StickyHeaderInterface {

    private final RepositoryBookmark repositoryBookmark;

    /**
     * Headers and videos in display order; each course's videos must follow its header directly
     * for the index math in the click handler to hold.
     */
    private final ArrayList<ModelYoutubeLocal> data = new ArrayList<>();

    public AdapterVideoBookmark(RepositoryBookmark repositoryBookmark) {
        this.repositoryBookmark = repositoryBookmark;
    }

    public void update(ArrayList<ModelYoutubeLocal> data) {
        // The diff is computed against the old contents before they are cleared, since this.data
        // is the list being replaced; only changed rows are then animated.
        var diff = DiffUtil.calculateDiff(new DiffBookmarkVideo(this.data, data));
        this.data.clear();
        this.data.addAll(data);
        diff.dispatchUpdatesTo(this);
    }

    /**
     * 0 is a header row and 1 is a video row, matching the branches in onCreateViewHolder and
     * onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position).getUrl().equals(HEADER)) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding viewBinding;
        // View type 1 gets the video layout; 0 gets the course header layout.
        if (viewType == 1) {
            viewBinding = ItemVideoBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
        } else {
            viewBinding = LayoutVideoBookmarkBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
        }
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the same HEADER check as getItemViewType, so each holder's binding matches the cast
        // in header or bind.
        if (data.get(position).getUrl().equals(HEADER)) {
            holder.header(data.get(position));
        } else {
            holder.bind(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Not static, so it can reach the adapter's list, repository and header lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Header rows display only the course title stored on the sentinel entry.
         */
        public void header(ModelYoutubeLocal model) {
            var binding = (LayoutVideoBookmarkBinding) this.binding;
            binding.title.setText(model.getCourseTitle());
        }


        public void bind(ModelYoutubeLocal model) {
            var binding = (ItemVideoBinding) this.binding;
            binding.getRoot().setClipToOutline(true);
            binding.thumb.setClipToOutline(true);
            Glide.with(itemView.getContext())
                    .load(model.getThumbnail())
                    .centerCrop()
                    .into(binding.thumb);
            binding.title.setText(model.getTitle());
            // Progress is looked up by video URL, the same key the player stores it under.
            binding.videoProgress.setMax((int) PrefsProgress.INSTANCE.getMax(model.getUrl()));
            binding.videoProgress.setProgress((int) PrefsProgress.INSTANCE.getProgress(model.getUrl()));

            // Handle Bookmark Button
            int bookmarkIcon = repositoryBookmark.isVideoBookmarked(model.getUrl()) ? R.drawable.ic_bookmark : R.drawable.outline_bookmark_border_24;
            binding.bookmark.setImageDrawable(ResourcesCompat.getDrawable(
                    itemView.getContext().getResources(),
                    bookmarkIcon,
                    null
            ));
            binding.bookmark.setOnClickListener(view -> {
                // Toggle the bookmark
                if (repositoryBookmark.isVideoBookmarked(model.getUrl())) {
                    repositoryBookmark.removeVideo(model.getUrl());
                } else {
                    // Course id and name come from the bookmarked model, so the entry keeps its
                    // course group.
                    repositoryBookmark.insertVideo(new ModelYoutubeLocal(
                            model.getUrl(),
                            model.getTitle(),
                            model.getCourseId(),
                            model.getThumbnail(),
                            model.getDescription(),
                            model.getCourseTitle()
                    ));
                }
                // The repository is queried again so the icon shows the stored state after the
                // toggle; removing a bookmark here leaves the row on screen until the list is
                // updated.
                int newIcon = repositoryBookmark.isVideoBookmarked(model.getUrl()) ? R.drawable.ic_bookmark : R.drawable.outline_bookmark_border_24;
                binding.bookmark.setImageDrawable(ResourcesCompat.getDrawable(itemView.getContext().getResources(), newIcon, null));
            });

            // Collects the videos of the tapped video's course, skipping header rows, in list
            // order.
            binding.getRoot().setOnClickListener(view -> {
                var list = new ArrayList<ModelYoutube>();
                for (var item : data) {
                    if (item.getCourseId().equals(model.getCourseId())){
                        if (!item.getUrl().equals(HEADER)) {
                            list.add(new ModelYoutube(
                                    item.getUrl(),
                                    item.getTitle(),
                                    item.getThumbnail(),
                                    item.getDescription()
                            ));
                        }
                    }
                }
                // Index within this course's videos: offset from the course header
                int position = getBindingAdapterPosition();
                // With the course header at position 4 and the tapped video at 7, the index is 7 -
                // 4 - 1 = 2, the third video in the built list.
                PlayerYoutubeActivity.launchPlayerYoutubeActivity(
                        itemView.getContext(),
                        position - getHeaderPositionForItem(position) - 1,
                        new ArrayList<>(list)
                );
            });
        }
    }

    /**
     * Sentinel URL that marks a row as a course header instead of a video.
     */
    public static final String HEADER = "#HEADER_URL#";

    /**
     * Walks back from the item to the nearest header, counting the item itself; with headers at 0
     * and 5, item 3 gives 0 and item 5 gives 5.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        for (int i = itemPosition; i >= 0; i--) {
            if (isHeader(i)) {
                return i;
            }
        }
        // Reached only when no header is found, for example with a negative position or a list
        // that does not start with a header.
        return 0;
    }

    /**
     * Every sticky header uses the same course header layout.
     */
    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.layout_video_bookmark;
    }

    /**
     * The title view is found by id in the header view the decoration inflates from
     * getHeaderLayout.
     */
    @Override
    public void bindHeaderData(View header, int headerPosition) {
        ((TextView) header.findViewById(R.id.title)).setText(data.get(headerPosition).getCourseTitle());
    }

    /**
     * Negative positions return false before the list is read, so the backward scan and callers
     * passing -1 never index outside the list.
     */
    @Override
    public boolean isHeader(int itemPosition) {
        return itemPosition >= 0 && data.get(itemPosition).getUrl().equals(HEADER);
    }
}
