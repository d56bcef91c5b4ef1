/*
 * Binds a course card for course lists, with some rows shown larger. Each row whose adapter
 * position is a multiple of Config's expand interval gets a bigger title and a three-line
 * description; the others get a smaller title and no description. The price shows an enrolled
 * label when the stored user id is among the course's students. Otherwise it shows the price
 * parsed as a double and formatted by getNumber, which ViewHolderPopular and ViewHolderTrending
 * also call. Tapping the card opens course details.
 */
package com.peldenix.diesp.ui.adapter.viewHolder;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.R;
import com.peldenix.diesp.constant.Config;
import com.peldenix.diesp.databinding.LayoutCourseItemBinding;
import com.peldenix.diesp.ui.activity.CourseDetailsActivity;
import com.peldenix.diesp.utils.ImageViewUtils;
import com.peldenix.diesp.utils.func.TextUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class ViewHolderCourse extends RecyclerView.ViewHolder {
    /**
     * Read once from PrefsUser when the holder is created, so a holder keeps that id across all
     * its later binds.
     */
    private final String userId;
    private final LayoutCourseItemBinding binding;

    public ViewHolderCourse(@NonNull LayoutCourseItemBinding binding) {
        super(binding.getRoot());
        userId = PrefsUser.INSTANCE.getUserID();

        this.binding = binding;
    }

    public void bind(ModelCourse course) {
        // With an interval of 4, positions 0, 4 and 8 expand and positions 1 to 3 stay compact; a
        // new Config is built on each bind to read the interval.
        if (getBindingAdapterPosition() % new Config().getITH_ITEM_TO_EXPAND() == 0) {
            binding.title.setTextSize(20);
            binding.description.setMaxLines(3);
            ImageViewUtils.setRatio(binding.image, true);
            binding.description.setVisibility(View.VISIBLE);
            binding.description.setText(TextUtils.toSpannedText(course.getCourseDescription()));
        } else {
            // Text size, max lines and visibility are set in both branches because a recycled
            // holder may still carry the other state.
            binding.title.setTextSize(16);
            binding.description.setMaxLines(1);
            ImageViewUtils.setRatio(binding.image, true);
            binding.description.setVisibility(View.GONE);
        }
        Glide
                .with(itemView.getContext())
                .load(course.getThumbnail())
                .centerCrop()
                .into(binding.image);
        binding.title.setText(course.getTitle());
        binding.rating.setRating((float) course.getAverageRating());
        binding.ratingText.setText(String.format(Locale.getDefault(),"%.1f" , course.getAverageRating()));
        // A price string that is not a number makes Double.parseDouble throw
        // NumberFormatException, ending the bind before the remaining fields are set.
        binding.price.setText(course.getStudents().contains(userId) ? binding.getRoot().getContext().getString(R.string.enrolled) : "৳ " + getNumber(binding.getRoot().getContext(), Double.parseDouble(course.getCoursePrice())));
        binding.instructorName.setText(course.getInstructorName());
        binding.getRoot().setOnClickListener(view -> CourseDetailsActivity.launchCourseDetails(itemView.getContext(), course));
    }


    @NonNull
    public static String getNumber(Context context, double number) {
        // From API 24 the first configured locale decides grouping and decimals, so 1500.0 becomes
        // "1,500" in an English locale; older devices get String.valueOf, giving "1500.0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            Locale locale = locales.get(0);
            NumberFormat format = NumberFormat.getInstance(locale);
            return format.format(number);
        } else {
            return String.valueOf(number);
        }
    }
}
