/*
 * Binds a card for one of the user's own courses: a 20sp title, a centre-cropped thumbnail and
 * three tap targets.
 */
package com.peldenix.diesp.ui.adapter.viewHolder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.course.ModelCourse;
import com.peldenix.diesp.databinding.LayoutMyCourseItemBinding;
import com.peldenix.diesp.ui.activity.CourseDetailsActivity;
import com.peldenix.diesp.ui.activity.LibraryActivity;
import com.peldenix.diesp.utils.ImageViewUtils;

public class ViewHolderMyCourse extends RecyclerView.ViewHolder {

    private final LayoutMyCourseItemBinding binding;

    public ViewHolderMyCourse(@NonNull LayoutMyCourseItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ModelCourse course) {
        binding.title.setTextSize(20);
        ImageViewUtils.setRatio(binding.image, true);
        Glide
                .with(itemView.getContext())
                .load(course.getThumbnail())
                .centerCrop()
                .into(binding.image);
        binding.title.setText(course.getTitle());
        // The continue button and the materials view both open the library for this course, while
        // a tap elsewhere on the card opens course details. Each bind replaces all three
        // listeners, so a recycled holder acts on the course it was last bound to.
        binding.contBtn.setOnClickListener(view -> LibraryActivity.launchLibrary(binding.getRoot().getContext(), course));
        binding.materials.setOnClickListener(view -> LibraryActivity.launchLibrary(binding.getRoot().getContext(), course));
        binding.getRoot().setOnClickListener(view -> CourseDetailsActivity.launchCourseDetails(itemView.getContext(), course));
    }
}
