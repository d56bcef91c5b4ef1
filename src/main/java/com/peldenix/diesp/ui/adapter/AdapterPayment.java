/*
 * Shows the courses of a payment as rows of title and price, with no click handling. The list is
 * fixed at construction and read straight from the caller's ArrayList on every bind.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelCourse;
import com.peldenix.diesp.databinding.LayoutPaymentItemBinding;

import java.util.ArrayList;

/**
 * Read-only list of the courses being paid for: title and price per row.
 */
public class AdapterPayment extends RecyclerView.Adapter<AdapterPayment.ViewHolderPayment> {

    /**
     * The caller's list itself, not a copy; with no update method, later changes to it appear only
     * after a notify call on this adapter.
     */
    private final ArrayList<ModelCourse> courseData;

    public AdapterPayment(ArrayList<ModelCourse> data) {
        courseData = data;
    }

    @NonNull
    @Override
    public ViewHolderPayment onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var binding = LayoutPaymentItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolderPayment(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderPayment holder, int position) {
        ModelCourse course = courseData.get(position);
        holder.binding.title.setText(course.getTitle());
        // Puts the taka sign before whatever getCoursePrice returns, with no number formatting.
        holder.binding.price.setText("৳ " + course.getCoursePrice());
    }

    @Override
    public int getItemCount() {
        return courseData.size();
    }

    /**
     * Exposes the binding to the enclosing adapter, which writes title and price into it directly.
     */
    static class ViewHolderPayment extends RecyclerView.ViewHolder {
        private final LayoutPaymentItemBinding binding;

        ViewHolderPayment(@NonNull LayoutPaymentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
