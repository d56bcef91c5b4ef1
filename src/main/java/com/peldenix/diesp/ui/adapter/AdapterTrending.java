/*
 * Shows trending courses in a RecyclerView, handing each course to ViewHolderTrending, which binds
 * one trending-item layout per row.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelCourse;
import com.peldenix.diesp.databinding.LayoutItemTrendingBinding;
import com.peldenix.diesp.ui.adapter.viewHolder.ViewHolderTrending;

import java.util.ArrayList;

public class AdapterTrending extends RecyclerView.Adapter<ViewHolderTrending> {

    /**
     * Rows in display order; one course per row.
     */
    private final ArrayList<ModelCourse> courseData = new ArrayList<>();

    /**
     * Copies the given courses into the adapter's own list and redraws every row, so later changes
     * to the caller's list do not reach the adapter until update is called again.
     */
    public void update(ArrayList<ModelCourse> data) {
        courseData.clear();
        courseData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderTrending onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var context = parent.getContext();
        var binding = LayoutItemTrendingBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
        return new ViewHolderTrending(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderTrending holder, int position) {
        // All binding and click handling happens in ViewHolderTrending.bind.
        holder.bind(courseData.get(position));
    }

    @Override
    public int getItemCount() {
        return courseData.size();
    }

}
