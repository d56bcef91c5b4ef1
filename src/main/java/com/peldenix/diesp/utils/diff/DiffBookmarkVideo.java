/*
 * Compares an old and a new list of ModelYoutubeLocal rows so DiffUtil can work out inserts,
 * removals, moves and changes. Identity uses the url and course id. Content is compared only for
 * rows already judged the same.
 */
package com.peldenix.diesp.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.braveza.academy.data.repository.local.model.ModelYoutubeLocal;

import java.util.List;
import java.util.Objects;

/**
 * Rows are the same item when url and course match (header rows share the header url and
 * differ by course), and show the same content when titles also match.
 */
public class DiffBookmarkVideo extends DiffUtil.Callback {

    private final List<ModelYoutubeLocal> oldList;
    private final List<ModelYoutubeLocal> newList;

    public DiffBookmarkVideo(List<ModelYoutubeLocal> oldList, List<ModelYoutubeLocal> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ModelYoutubeLocal oldItem = oldList.get(oldItemPosition);
        ModelYoutubeLocal newItem = newList.get(newItemPosition);
        // Objects.equals treats two null values as equal. The same url under a different course
        // counts as a different row, so it is removed and inserted rather than changed.
        return Objects.equals(oldItem.getUrl(), newItem.getUrl()) && Objects.equals(oldItem.getCourseId(), newItem.getCourseId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ModelYoutubeLocal oldItem = oldList.get(oldItemPosition);
        ModelYoutubeLocal newItem = newList.get(newItemPosition);
        // A change in the title, course title or thumbnail marks the row as changed, so it is
        // bound again.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getCourseTitle(), newItem.getCourseTitle())
                && Objects.equals(oldItem.getThumbnail(), newItem.getThumbnail());
    }
}
