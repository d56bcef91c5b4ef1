/*
 * Binds one ItemMcqQuestionsBinding row per question by passing each ModelMCQ.ModelQuestion to
 * ViewHolderOptions.bind.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelMCQ;
import com.peldenix.diesp.databinding.ItemMcqQuestionsBinding;
import com.peldenix.diesp.ui.adapter.viewHolder.ViewHolderOptions;

import java.util.ArrayList;

/**
 * The questions of one MCQ set with their options. Binding is done by ViewHolderOptions.
 */
public class AdapterOptions extends RecyclerView.Adapter<ViewHolderOptions> {

    /**
     * The constructor's list itself, not a copy, and the adapter has no update method; if the
     * caller changes that list later, the rows match it only after a notify call on this adapter.
     */
    private final ArrayList<ModelMCQ.ModelQuestion> data;

    public AdapterOptions(ArrayList<ModelMCQ.ModelQuestion> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolderOptions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderOptions(ItemMcqQuestionsBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderOptions holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
