/*
 * Lists one course's attachments by title and description and opens the chosen one in PDFActivity.
 * update replaces the adapter's private copy of the list, onBindViewHolder hands each
 * ModelAttachments to the nested ViewHolder, and bind sets both the text and a click handler that
 * passes the same model to PDFActivity.launchPDFActivity.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelAttachments;
import com.peldenix.diesp.databinding.LayoutItemMaterialsPdfBinding;
import com.peldenix.diesp.ui.activity.PDFActivity;

import java.util.ArrayList;

/**
 * Attachments of one course. Tapping a row opens it in PDFActivity.
 */
public class AdapterMaterials extends RecyclerView.Adapter<AdapterMaterials.ViewHolder> {

    private final ArrayList<ModelAttachments> data = new ArrayList<>();

    public void update(ArrayList<ModelAttachments> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutItemMaterialsPdfBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LayoutItemMaterialsPdfBinding binding;

        public ViewHolder(LayoutItemMaterialsPdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the click listener on every bind so a recycled row opens the attachment it now
         * shows; clipping to the outline keeps the contents inside the root's shape.
         */
        public void bind(ModelAttachments model) {
            binding.getRoot().setClipToOutline(true);
            binding.title.setText(model.getTitle());
            binding.description.setText(model.getDescription());
            binding.getRoot().setOnClickListener(view ->
                    PDFActivity.launchPDFActivity(itemView.getContext(), model));
        }
    }
}
