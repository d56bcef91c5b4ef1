/*
 * Shows articles as cards bound by ViewHolderArticle and turns reaching the bottom of the list
 * into a paging request. The owner passes the whole list so far to update, binding the last row
 * runs onLoadMore, and the next update replaces the list wholesale.
 */
package com.peldenix.diesp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.ModelArticle;
import com.peldenix.diesp.databinding.ItemArticleBinding;
import com.peldenix.diesp.ui.adapter.viewHolder.ViewHolderArticle;

import java.util.ArrayList;

/**
 * Article cards. onLoadMore runs when the last card is bound.
 */
public class AdapterArticle extends RecyclerView.Adapter<ViewHolderArticle> {

    private final Runnable onLoadMore;
    private final ArrayList<ModelArticle> data = new ArrayList<>();

    public AdapterArticle(Runnable onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    /**
     * Replaces rather than appends, so callers pass every article loaded so far;
     * notifyDataSetChanged then rebinds all visible rows.
     */
    public void update(ArrayList<ModelArticle> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderArticle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderArticle(ItemArticleBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderArticle holder, int position) {
        holder.bind(data.get(position));
        // Fires on every bind of the last position, including rebinds after scrolling back or
        // after update; with an empty list no row binds, so it never fires.
        if (position == data.size() - 1) onLoadMore.run();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
