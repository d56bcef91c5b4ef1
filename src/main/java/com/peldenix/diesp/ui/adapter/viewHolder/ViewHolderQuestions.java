/*
 * Binds one quiz entry in a list: title and description text, a clipped outline, and a tap that
 * launches MCQActivity for that quiz.
 */
package com.peldenix.diesp.ui.adapter.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelMCQ;
import com.peldenix.diesp.databinding.ItemQuestionsBinding;
import com.peldenix.diesp.ui.activity.MCQActivity;

public class ViewHolderQuestions extends RecyclerView.ViewHolder {

    private final ItemQuestionsBinding binding;

    public ViewHolderQuestions(@NonNull ItemQuestionsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ModelMCQ model) {
        binding.title.setText(model.getTitle());
        binding.descriptions.setText(model.getDescription());

        binding.getRoot().setClipToOutline(true);
        // The listener captures the model passed to this bind and is replaced on the next bind, so
        // a recycled row opens the quiz it currently shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MCQActivity.launch(binding.getRoot().getContext(), model);
            }
        });
    }

}
