/*
 * Shows course and article search results together in one RecyclerView. Callers pass update a list
 * of pairs. Each pair's first value is the view type (TYPE_COURSE or TYPE_ARTICLE) and its second
 * is the model. getItemViewType reads the first value to choose the layout, while onBindViewHolder
 * checks the second value's class to choose the bind method, so the two must agree for each pair.
 * Tapping a row opens the course details screen or the article screen.
 */
package com.peldenix.diesp.ui.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.ModelArticle;
import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.databinding.ItemArticleBinding;
import com.peldenix.diesp.databinding.ItemErrorBinding;
import com.peldenix.diesp.databinding.ItemFinishedBinding;
import com.peldenix.diesp.databinding.ItemLoadingBinding;
import com.peldenix.diesp.databinding.LayoutCourseItemBinding;
import com.peldenix.diesp.ui.activity.ArticleViewActivity;
import com.peldenix.diesp.ui.activity.CourseDetailsActivity;
import com.peldenix.diesp.utils.ImageViewUtils;
import com.peldenix.diesp.utils.func.DateUtils;
import com.peldenix.diesp.utils.func.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearch extends RecyclerView.Adapter<AdapterSearch.ViewHolder> {

    /**
     * View-type tags expected as the first value of each pair passed to update; onCreateViewHolder
     * compares only against TYPE_COURSE.
     */
    public static final int TYPE_COURSE = 0;
    public static final int TYPE_ARTICLE = 1;
    /**
     * Rows in display order; position n in the list is adapter position n.
     */
    private final List<Pair<Integer, Object>> data = new ArrayList<>();

    /**
     * Replaces every row and redraws the whole list; an empty list clears the view.
     */
    public void update(List<Pair<Integer, Object>> pairs) {
        this.data.clear();
        this.data.addAll(pairs);
        notifyDataSetChanged();
    }

    /**
     * Any view type other than TYPE_COURSE inflates the article layout, so an unknown tag still
     * gets an article row.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var context = parent.getContext();
        ViewBinding viewBinding;
        // The binding is inflated with attachToRoot false so RecyclerView can attach the root
        // itself.
        if (viewType == TYPE_COURSE) {
            viewBinding = LayoutCourseItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
            );
        } else {
            viewBinding = ItemArticleBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
            );
        }
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bind method is chosen by the model's runtime class, so a pair whose first value does
        // not match its model gets the wrong binding cast in the holder; models of any other class
        // leave the row unbound.
        var item = data.get(position).second;
        if (item instanceof ModelArticle) {
            holder.bindArticle((ModelArticle) item);
        } else if (item instanceof ModelCourse) {
            holder.bindCourse((ModelCourse) item);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the first value of the pair unchanged, which drives which layout onCreateViewHolder
     * inflates.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).first;
    }

    /**
     * Holds either a course or an article binding as a plain ViewBinding; each bind method casts
     * it to the layout it needs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindCourse(ModelCourse model) {
            Log.e("DATA", model.toString());
            String userId = PrefsUser.INSTANCE.getUserID();
            LayoutCourseItemBinding binding = (LayoutCourseItemBinding) this.binding;

            // Margins, text size, image ratio and description visibility are set on every bind,
            // which gives this shared course layout its search-result look; setMargins takes
            // pixels, so 32 and 8 are raw pixels, not dp.
            var margin = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();

            margin.setMargins(32,8,32,8);
            binding.getRoot().setLayoutParams(margin);
            binding.title.setTextSize(20f);
            ImageViewUtils.setRatio(binding.image, true);
            binding.description.setVisibility(View.VISIBLE);
            binding.description.setText(TextUtils.toSpannedText(model.getCourseDescription()));

            Glide.with(itemView.getContext())
                    .load(model.getThumbnail())
                    .centerCrop()
                    .into(binding.image);
            binding.title.setText(model.getTitle());
            // Shows "Enrolled" when the stored user id is in the course's student list, otherwise
            // a dollar sign before the price, e.g. a price of 20 shows "$20".
            binding.price.setText(model.getStudents().contains(userId)
                    ? "Enrolled"
                    : "$" + model.getCoursePrice());

            binding.instructorName.setText(model.getInstructorName());

            binding.getRoot().setOnClickListener(v ->
                    CourseDetailsActivity.launchCourseDetails(itemView.getContext(), model));
        }

        /**
         * Fills an article row; the later branches play the Lottie animation on finished, loading
         * or error layouts, and the error layout shows the model's description as its message.
         */
        @SuppressLint("SetTextI18n")
        public void bindArticle(ModelArticle model) {
            binding.getRoot().setClipToOutline(true);
            if (this.binding instanceof ItemArticleBinding) {
                var binding = ((ItemArticleBinding) this.binding);
                Glide.with(itemView.getContext())
                        .load(model.getThumbnail())
                        .into(binding.articleImage);
                binding.articleTitle.setText(model.getTitle());
                // Descriptions longer than 300 characters are cut to their first 300 before being
                // converted to styled text; e.g. a 450-character description shows characters 0 to
                // 299.
                binding.articleDesc.setText(
                        model.getDescription().length() > 300
                                ? TextUtils.toSpannedText(model.getDescription().substring(0, 300))
                                : TextUtils.toSpannedText(model.getDescription())
                );
                // An empty creation date leaves the date label blank instead of passing it to
                // DateUtils.
                binding.articleDate.setText(
                        !model.getCreatedAt().isEmpty() ? DateUtils.toDate(model.getCreatedAt()) : ""
                );
                binding.getRoot().setOnClickListener(v ->
                        ArticleViewActivity.launch(itemView.getContext(), model));
            } else if (this.binding instanceof ItemFinishedBinding) {
                ((ItemFinishedBinding) this.binding).lottie.playAnimation();
            } else if (this.binding instanceof ItemLoadingBinding) {
                ((ItemLoadingBinding) this.binding).lottie.playAnimation();
            } else if (this.binding instanceof ItemErrorBinding) {
                var errorBinding = ((ItemErrorBinding) this.binding);
                errorBinding.lottie.playAnimation();
                errorBinding.error.setText(model.getDescription());
            }
        }
    }
}
