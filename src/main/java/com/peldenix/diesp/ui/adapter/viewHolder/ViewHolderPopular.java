/*
 * Binds a card in the popular courses row: a 16sp title, a centre-cropped thumbnail, a star rating
 * with one decimal, the instructor name and a tap that opens course details. The price shows an
 * enrolled label when the stored user id is among the course's students. Otherwise it shows a
 * currency sign and the price formatted by ViewHolderCourse.getNumber.
 */
package com.peldenix.diesp.ui.adapter.viewHolder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.LayoutItemPopularBinding;
import com.peldenix.diesp.ui.activity.CourseDetailsActivity;
import com.peldenix.diesp.utils.ImageViewUtils;

import java.util.Locale;

public class ViewHolderPopular extends RecyclerView.ViewHolder {

    private final LayoutItemPopularBinding binding;

    private final String userId;

    public ViewHolderPopular(@NonNull LayoutItemPopularBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        userId = PrefsUser.INSTANCE.getUserID();
    }


    public void bind(ModelCourse model) {
        binding.title.setTextSize(16);
        Context context = itemView.getContext();
        Glide
                .with(context)
                .load(model.getThumbnail())
                .centerCrop()
                .into(binding.image);
        ImageViewUtils.setRatio(binding.image, true);
        binding.title.setText(model.getTitle());
        binding.rating.setRating((float) model.getAverageRating());
        // The default locale shapes this text, so 4.26 shows as "4.3", or "4,3" in locales that
        // use a decimal comma.
        binding.ratingText.setText(String.format(Locale.getDefault(),"%.1f" , model.getAverageRating()));
        // A price string that is not a number makes Double.parseDouble throw, so the bind stops
        // before the instructor name and click listener are set.
        binding.price.setText(model.getStudents().contains(userId) ? binding.getRoot().getContext().getString(R.string.enrolled) : "৳ " + ViewHolderCourse.getNumber(binding.getRoot().getContext(), Double.parseDouble(model.getCoursePrice())));
        binding.instructorName.setText(model.getInstructorName());
        binding.getRoot().setOnClickListener(view -> CourseDetailsActivity.launchCourseDetails(context, model));
    }
}
