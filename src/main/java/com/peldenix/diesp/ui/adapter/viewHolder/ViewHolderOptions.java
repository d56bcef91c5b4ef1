/*
 * Renders one multiple-choice question by rebuilding its option checkboxes on every bind, keeping
 * the user's answer in MCQActivity.data rather than in the holder. Each checkbox gets a listener
 * that writes or clears that shared entry. When MCQActivity.showAnswer is set, the listener also
 * recolors the text and box by whether the option is correct. The listener is attached before
 * setChecked, so restoring a saved choice runs it too and a reopened answered question shows its
 * colors again. Nothing unchecks sibling boxes, so several can be checked at once, while only the
 * last one checked is stored.
 */
package com.peldenix.diesp.ui.adapter.viewHolder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Pair;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelMCQ;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ItemMcqQuestionsBinding;
import com.peldenix.diesp.ui.activity.MCQActivity;

import java.util.Objects;

/**
 * Binds one MCQ question with a checkbox per option. Choices live in MCQActivity.data, indexed by
 * adapter position. Each entry is a pair of position and chosen option id, where an empty string means none.
 */
public class ViewHolderOptions extends RecyclerView.ViewHolder {

    private final ItemMcqQuestionsBinding binding;

    public ViewHolderOptions(@NonNull ItemMcqQuestionsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ModelMCQ.ModelQuestion question) {
        binding.question.setText(question.getQuestionText());
        // Clearing old boxes first matters because a recycled holder would otherwise keep the
        // previous question's options beside the new ones.
        binding.optionsLayout.removeAllViews();

        for (ModelMCQ.ModelQuestion.ModelOption option : question.getOptions()) {
            CheckBox checkBox = new CheckBox(binding.getRoot().getContext());
            checkBox.setText(option.getText());
            checkBox.setTextSize(18);
            // Text color follows the dark-theme preference, which is read afresh from
            // PrefsApplication for each box.
            checkBox.setTextColor(Color.parseColor((new PrefsApplication(binding.getRoot().getContext()).getDarkTheme() ? "#ffffff" : "#000000")));
            checkBox.setTypeface(ResourcesCompat.getFont(checkBox.getContext(), R.font.baloo_da_regular));
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_checked}
            };
            // Both states use the same neutral color, so in answer mode the box gives no hint
            // before a choice; outside answer mode this list is applied only on uncheck, and then
            // only if showAnswer has since become true.
            int[] colors = new int[]{
                    Color.parseColor("#808080"),
                    Color.parseColor("#808080")
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            if (MCQActivity.showAnswer) {
                checkBox.setButtonTintList(colorStateList);
            }
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The position is read when the box changes, not captured at bind, so the
                    // entry written belongs to the holder's current position, which the pair also
                    // repeats as its first value.
                    MCQActivity.data.set(getBindingAdapterPosition(), new Pair<>(getBindingAdapterPosition(), option.getId()));
                    if (MCQActivity.showAnswer) {
                        // A correct choice tints the text and checked box in one color and a wrong
                        // choice in another, while the unchecked state keeps the neutral color
                        // either way.
                        if (option.isCorrect()) {
                            checkBox.setTextColor(Color.parseColor("#388E3C"));
                            int[][] answerStates = new int[][]{
                                    new int[]{android.R.attr.state_checked},
                                    new int[]{-android.R.attr.state_checked}
                            };
                            int[] answerColors = new int[]{
                                    Color.parseColor("#388E3C"),
                                    Color.parseColor("#808080")
                            };
                            ColorStateList answerColorStateList = new ColorStateList(answerStates, answerColors);
                            checkBox.setButtonTintList(answerColorStateList);
                        } else {
                            checkBox.setTextColor(Color.parseColor("#F44336"));
                            int[][] answerStates = new int[][]{
                                    new int[]{android.R.attr.state_checked},
                                    new int[]{-android.R.attr.state_checked}
                            };
                            int[] answerColors = new int[]{
                                    Color.parseColor("#F44336"),
                                    Color.parseColor("#808080")
                            };
                            ColorStateList answerColorStateList = new ColorStateList(answerStates, answerColors);
                            checkBox.setButtonTintList(answerColorStateList);
                        }
                    }
                } else {
                    // In answer mode, unchecking restores the theme text color and the neutral
                    // tint list built at bind.
                    if (MCQActivity.showAnswer) {
                        checkBox.setTextColor(Color.parseColor((new PrefsApplication(binding.getRoot().getContext()).getDarkTheme() ? "#ffffff" : "#000000")));
                        checkBox.setButtonTintList(colorStateList);
                    }
                    // Unchecking the stored option stores an empty string for this question;
                    // unchecking another option keeps the stored choice.
                    if (Objects.equals(MCQActivity.data.get(getBindingAdapterPosition()).second, option.getId())) {
                        MCQActivity.data.set(getBindingAdapterPosition(), new Pair<>(getBindingAdapterPosition(), ""));
                    }
                }
            });

            // MCQActivity.data must already hold an entry at this position, since get runs here
            // and in the listener; only an option whose id equals the stored id starts checked.
            checkBox.setChecked(Objects.equals(MCQActivity.data.get(getBindingAdapterPosition()).second, option.getId()));
            binding.optionsLayout.addView(checkBox);
        }
    }

}
