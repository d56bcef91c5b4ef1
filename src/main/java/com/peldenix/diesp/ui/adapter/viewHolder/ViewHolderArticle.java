/*
 * Binds one row of an article list, where the same holder class serves four row layouts and bind
 * picks its work by the binding's runtime type. Article rows show a Glide-loaded thumbnail, a
 * title, a description cut to 300 characters and a formatted date, and open the article on tap.
 * Finished, loading and error rows only start their Lottie animation, and the error row also shows
 * the model's description as its message. A binding of any other type leaves the row untouched.
 */
package com.peldenix.diesp.ui.adapter.viewHolder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.ModelArticle;
import com.peldenix.diesp.databinding.ItemArticleBinding;
import com.peldenix.diesp.databinding.ItemErrorBinding;
import com.peldenix.diesp.databinding.ItemFinishedBinding;
import com.peldenix.diesp.databinding.ItemLoadingBinding;
import com.peldenix.diesp.ui.activity.ArticleViewActivity;
import com.peldenix.diesp.utils.func.DateUtils;
import com.peldenix.diesp.utils.func.TextUtils;

public class ViewHolderArticle extends RecyclerView.ViewHolder {

    private final ViewBinding binding;

    public ViewHolderArticle(@NonNull ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    public void bind(ModelArticle model) {
        itemView.setClipToOutline(true);

        if (binding instanceof ItemArticleBinding) {
            ItemArticleBinding binding = (ItemArticleBinding) this.binding;
            Context context = itemView.getContext();

            Glide
                    .with(context)
                    .load(model.getThumbnail())
                    .into(binding.articleImage);

            binding.articleTitle.setText(model.getTitle());
            // The cut happens before TextUtils.toSpannedText sees the text, so the 300 limit
            // counts raw characters, not displayed ones: a 450-character description keeps
            // characters 0 to 299 of the raw string.
            if (model.getDescription().length() > 300) {
                binding.articleDesc.setText(TextUtils.toSpannedText(model.getDescription().substring(0, 300)));
            } else {
                binding.articleDesc.setText(TextUtils.toSpannedText(model.getDescription().substring(0)));
            }

            // An empty creation date is shown as an empty string instead of being passed to
            // DateUtils.toDate.
            String date = model.getCreatedAt().isEmpty() ? "" : DateUtils.toDate(model.getCreatedAt());
            binding.articleDate.setText(date);
            binding.getRoot().setOnClickListener(view -> ArticleViewActivity.launch(context, model));
        } else if (binding instanceof ItemFinishedBinding) {
            ItemFinishedBinding binding = (ItemFinishedBinding) this.binding;
            binding.lottie.playAnimation();
        } else if (binding instanceof ItemLoadingBinding) {
            ItemLoadingBinding binding = (ItemLoadingBinding) this.binding;
            binding.lottie.playAnimation();
        } else if (binding instanceof ItemErrorBinding) {
            ItemErrorBinding binding = (ItemErrorBinding) this.binding;
            binding.lottie.playAnimation();
            // For error rows the model's description field carries the message text.
            binding.error.setText(model.getDescription());
        }

    }
}
