/*
 * Builds the home tab's single vertical list from mixed rows, each entry pairing a FragmentHome
 * view type with its payload. getItemViewType reads the pair's first value, onCreateViewHolder
 * picks a layout and holder from it, and onBindViewHolder dispatches on the holder's class and
 * casts the second value to match. Popular and trending rows each host a nested horizontal
 * RecyclerView with its own adapter, and every other row goes through ViewHolderArticle. The
 * LOADING footer doubles as the paging trigger, so where the owner places it decides when the next
 * page is requested.
 */
package com.peldenix.diesp.ui.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.ModelArticle;
import com.braveza.academy.data.model.course.ModelCourse;
import com.peldenix.diesp.databinding.ItemArticleBinding;
import com.peldenix.diesp.databinding.ItemErrorBinding;
import com.peldenix.diesp.databinding.ItemFinishedBinding;
import com.peldenix.diesp.databinding.ItemLoadingBinding;
import com.peldenix.diesp.databinding.LayoutItemPopularBinding;
import com.peldenix.diesp.databinding.LayoutPopularRootBinding;
import com.peldenix.diesp.databinding.LayoutTrendingRootBinding;
import com.peldenix.diesp.ui.adapter.viewHolder.ViewHolderArticle;
import com.peldenix.diesp.ui.adapter.viewHolder.ViewHolderPopular;
import com.peldenix.diesp.ui.fragment.FragmentHome;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the home tab, each a pair of a FragmentHome view type and its item: POPULAR and TRENDING
 * carry a course list shown as a horizontal row, ARTICLE an article, and LOADING, FINISHED and
 * ERROR a ModelArticle for the footer. Binding the LOADING row asks for the next page.
 */
public class AdapterHome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Pairs of view type and payload; the payload must match the type, an ArrayList of ModelCourse
     * for POPULAR and TRENDING and a ModelArticle for all others, or the casts in onBindViewHolder
     * throw ClassCastException.
     */
    private final List<Pair<Integer, Object>> data = new ArrayList<>();
    private final Runnable loadMore;

    public AdapterHome(Runnable loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * Replaces every row, so the owner rebuilds the full list, footer included, on each change.
     */
    public void update(List<Pair<Integer, Object>> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case FragmentHome.POPULAR:
                return new PopularRowHolder(LayoutPopularRootBinding.inflate(inflater, parent, false));
            case FragmentHome.TRENDING:
                return new TrendingRowHolder(LayoutTrendingRootBinding.inflate(inflater, parent, false));
            case FragmentHome.ARTICLE:
                return new ViewHolderArticle(ItemArticleBinding.inflate(inflater, parent, false));
            case FragmentHome.LOADING:
                // The loading, finished and error footers reuse ViewHolderArticle with their own
                // layouts, so they are bound with a ModelArticle just like an article row.
                return new ViewHolderArticle(ItemLoadingBinding.inflate(inflater, parent, false));
            case FragmentHome.FINISHED:
                return new ViewHolderArticle(ItemFinishedBinding.inflate(inflater, parent, false));
            // Covers ERROR and any value not matched above, so an unknown type still gets the
            // error layout instead of failing here.
            default:
                return new ViewHolderArticle(ItemErrorBinding.inflate(inflater, parent, false));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = data.get(position).second;
        // Dispatches on holder class because the two row holders carry nested adapters; those rows
        // get their course list pushed into the nested adapter instead of a bind call.
        if (holder instanceof PopularRowHolder) {
            ((PopularRowHolder) holder).adapter.update((ArrayList<ModelCourse>) item);
        } else if (holder instanceof TrendingRowHolder) {
            ((TrendingRowHolder) holder).adapter.update((ArrayList<ModelCourse>) item);
        } else {
            ((ViewHolderArticle) holder).bind((ModelArticle) item);
            // Runs loadMore on every bind of the LOADING row, so it fires again whenever that row
            // scrolls back into view or update rebinds it.
            if (getItemViewType(position) == FragmentHome.LOADING) {
                loadMore.run();
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).first;
    }

    /**
     * Creates its AdapterPopular once per holder; a rebind only swaps that adapter's list and
     * keeps the nested RecyclerView and its horizontal layout manager.
     */
    static class PopularRowHolder extends RecyclerView.ViewHolder {
        final AdapterPopular adapter = new AdapterPopular();

        PopularRowHolder(LayoutPopularRootBinding binding) {
            super(binding.getRoot());
            binding.recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recycler.setAdapter(adapter);
        }
    }

    /**
     * Same structure as PopularRowHolder, built on the trending root layout with an
     * AdapterTrending that receives the course list through update.
     */
    static class TrendingRowHolder extends RecyclerView.ViewHolder {
        final AdapterTrending adapter = new AdapterTrending();

        TrendingRowHolder(LayoutTrendingRootBinding binding) {
            super(binding.getRoot());
            binding.recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recycler.setAdapter(adapter);
        }
    }

    /**
     * Popular-course cards of the popular row, bound by ViewHolderPopular.
     */
    static class AdapterPopular extends RecyclerView.Adapter<ViewHolderPopular> {
        /**
         * Private copy refilled whole by update; empty until the outer adapter binds the popular
         * row.
         */
        private final ArrayList<ModelCourse> courseData = new ArrayList<>();

        void update(ArrayList<ModelCourse> list) {
            courseData.clear();
            courseData.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolderPopular onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolderPopular(LayoutItemPopularBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolderPopular holder, int position) {
            holder.bind(courseData.get(position));
        }

        @Override
        public int getItemCount() {
            return courseData.size();
        }
    }
}
