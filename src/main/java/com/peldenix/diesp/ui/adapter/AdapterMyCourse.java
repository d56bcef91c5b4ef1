/*
 * Binds one LayoutMyCourseItemBinding card per course. The adapter keeps a private copy of the
 * list that update replaces whole, and onBindViewHolder passes each position's ModelCourse to
 * ViewHolderMyCourse.bind.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelCourse;
import com.peldenix.diesp.databinding.LayoutMyCourseItemBinding;
import com.peldenix.diesp.ui.adapter.viewHolder.ViewHolderMyCourse;

import java.util.ArrayList;

/**
 * The user's purchased courses. Binding is done by ViewHolderMyCourse.
 */
public class AdapterMyCourse extends RecyclerView.Adapter<ViewHolderMyCourse> {

    /**
     * Empty until update is first called, so no rows show before then.
     */
    private final ArrayList<ModelCourse> courseData = new ArrayList<>();

    public void update(ArrayList<ModelCourse> data) {
        courseData.clear();
        courseData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderMyCourse onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var binding = LayoutMyCourseItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolderMyCourse(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderMyCourse holder, int position) {
        holder.bind(courseData.get(position));
    }

    @Override
    public int getItemCount() {
        return courseData.size();
    }
}
