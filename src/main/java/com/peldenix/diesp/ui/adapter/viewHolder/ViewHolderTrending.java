/*
 * Binds a card in the trending courses row, filling the same fields as ViewHolderPopular: a 16sp
 * title, a thumbnail, a one-decimal rating, the price or an enrolled label, and the instructor
 * name, with a tap opening course details. The thumbnail uses optionalCenterCrop, which Glide
 * applies only to resource types it can transform, and no image ratio is set here.
 */
package com.peldenix.diesp.ui.adapter.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.LayoutItemTrendingBinding;
import com.peldenix.diesp.ui.activity.CourseDetailsActivity;

import java.util.Locale;

public class ViewHolderTrending extends RecyclerView.ViewHolder {

    private final LayoutItemTrendingBinding binding;

    private final String userId;

    public ViewHolderTrending(@NonNull LayoutItemTrendingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Read once here and used on every bind to choose between the enrolled label and the
        // formatted price.
        userId = PrefsUser.INSTANCE.getUserID();
    }


    public void bind(ModelCourse model) {
        binding.title.setTextSize(16);
        Glide
                .with(itemView.getContext())
                .load(model.getThumbnail())
                .optionalCenterCrop()
                .into(binding.image);
        binding.title.setText(model.getTitle());
        binding.rating.setRating((float) model.getAverageRating());
        binding.ratingText.setText(String.format(Locale.getDefault(),"%.1f" , model.getAverageRating()));
        // A price string that is not a number makes Double.parseDouble throw before the price text
        // is set.
        binding.price.setText(model.getStudents().contains(userId) ? binding.getRoot().getContext().getString(R.string.enrolled) : "৳ " + ViewHolderCourse.getNumber(binding.getRoot().getContext(), Double.parseDouble(model.getCoursePrice())));
        binding.instructorName.setText(model.getInstructorName());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseDetailsActivity.launchCourseDetails(itemView.getContext(), model);
            }
        });
    }
}
