/*
 * Binds a course card for category lists, always in the large form: a 20sp title, a visible
 * description, a centre-cropped thumbnail, the instructor name and a tap that opens course
 * details. Unlike ViewHolderCourse, it sets no rating and leaves the description line limit as the
 * layout has it. It also shows a fixed "Enrolled" text, or the raw price string with a dollar
 * prefix, instead of a locale-formatted number.
 */
package com.peldenix.diesp.ui.adapter.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.databinding.LayoutCourseItemBinding;
import com.peldenix.diesp.ui.activity.CourseDetailsActivity;
import com.peldenix.diesp.utils.ImageViewUtils;
import com.peldenix.diesp.utils.func.TextUtils;

public class ViewHolderCourseByCategory extends RecyclerView.ViewHolder {
    private final String userId;
    private final LayoutCourseItemBinding binding;

    public ViewHolderCourseByCategory(@NonNull LayoutCourseItemBinding binding) {
        super(binding.getRoot());
        // Read once at construction and compared with the course's student list on each bind.
        userId = PrefsUser.INSTANCE.getUserID();

        this.binding = binding;
    }

    public void bind(ModelCourse course) {
        binding.title.setTextSize(20);
        ImageViewUtils.setRatio(binding.image, true);
        binding.description.setVisibility(View.VISIBLE);
        binding.description.setText(TextUtils.toSpannedText(course.getCourseDescription()));

        Glide
                .with(itemView.getContext())
                .load(course.getThumbnail())
                .centerCrop()
                .into(binding.image);
        binding.title.setText(course.getTitle());
        binding.price.setText(course.getStudents().contains(userId) ? "Enrolled" : "$" + course.getCoursePrice());
        binding.instructorName.setText(course.getInstructorName());
        binding.getRoot().setOnClickListener(view -> CourseDetailsActivity.launchCourseDetails(itemView.getContext(), course));
    }
}
