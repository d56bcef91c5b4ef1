/*
 * Binds one ItemQuestionsBinding card per ModelMCQ set and leaves all drawing and interaction to
 * ViewHolderQuestions.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelMCQ;
import com.peldenix.diesp.databinding.ItemQuestionsBinding;
import com.peldenix.diesp.ui.adapter.viewHolder.ViewHolderQuestions;

import java.util.ArrayList;

/**
 * The MCQ sets of one course, one card each. Binding is done by ViewHolderQuestions.
 */
public class AdapterQuestions extends RecyclerView.Adapter<ViewHolderQuestions> {

    /**
     * The constructor's list itself, kept without copying and with no update method; the caller's
     * later changes appear only after it notifies this adapter.
     */
    private final ArrayList<ModelMCQ> data;

    public AdapterQuestions(ArrayList<ModelMCQ> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolderQuestions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderQuestions(ItemQuestionsBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuestions holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
