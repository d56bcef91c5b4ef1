/*
 * Lists the cart's courses with thumbnail, title and price, and reports removal requests outward.
 * The adapter's private list changes only through update, so tapping a row's cancel button removes
 * nothing by itself: it passes that course's id to OnRemoveListener, and the row goes away only
 * when update is called again with the shorter list.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braveza.academy.data.model.course.ModelCourse;
import com.peldenix.diesp.databinding.LayoutItemCartBinding;

import java.util.ArrayList;

/**
 * Courses in the cart. The remove button hands the course id to the listener, which owns the
 * stored cart and refreshes this adapter.
 */
public class AdapterCart extends RecyclerView.Adapter<AdapterCart.ViewHolderCart> {

    /**
     * Called from the cancel button with the value of ModelCourse.getId for the tapped row.
     */
    public interface OnRemoveListener {
        void onRemove(String id);
    }

    private final ArrayList<ModelCourse> courseData = new ArrayList<>();
    private final OnRemoveListener listener;

    public AdapterCart(OnRemoveListener listener) {
        this.listener = listener;
    }

    public void update(ArrayList<ModelCourse> data) {
        courseData.clear();
        courseData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderCart onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var binding = LayoutItemCartBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolderCart(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderCart holder, int position) {
        ModelCourse course = courseData.get(position);
        Glide
                .with(holder.itemView.getContext())
                .load(course.getThumbnail())
                .centerCrop()
                .into(holder.binding.image);
        holder.binding.title.setText(course.getTitle());
        // Puts the taka sign before whatever getCoursePrice returns, with no number formatting.
        holder.binding.price.setText("৳ " + course.getCoursePrice());
        // Set again on every bind, so a recycled holder reports the course it currently shows, not
        // the one it was first bound to.
        holder.binding.cancel.setOnClickListener(v -> listener.onRemove(course.getId()));
    }

    @Override
    public int getItemCount() {
        return courseData.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can write to image, title, price and cancel directly.
     */
    static class ViewHolderCart extends RecyclerView.ViewHolder {
        private final LayoutItemCartBinding binding;

        ViewHolderCart(@NonNull LayoutItemCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
