/*
 * Shows courses in the same LayoutCourseItemBinding card as AdapterCourse, but bound by
 * ViewHolderCourseByCategory, so the two lists differ only in how the holder fills the card. A
 * private copy of the list is replaced whole by update, and each position's course goes to bind.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelCourse;
import com.peldenix.diesp.databinding.LayoutCourseItemBinding;
import com.peldenix.diesp.ui.adapter.viewHolder.ViewHolderCourseByCategory;

import java.util.ArrayList;

/**
 * Course cards bound by ViewHolderCourseByCategory.
 */
public class AdapterCourseByCategory extends RecyclerView.Adapter<ViewHolderCourseByCategory> {

    /**
     * Starts empty; getItemCount reports zero rows until update is first called.
     */
    private final ArrayList<ModelCourse> courseData = new ArrayList<>();

    /**
     * Copies the given courses into this adapter's own list and redraws every row.
     */
    public void update(ArrayList<ModelCourse> data) {
        courseData.clear();
        courseData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderCourseByCategory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var binding = LayoutCourseItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolderCourseByCategory(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderCourseByCategory holder, int position) {
        holder.bind(courseData.get(position));
    }

    @Override
    public int getItemCount() {
        return courseData.size();
    }
}
