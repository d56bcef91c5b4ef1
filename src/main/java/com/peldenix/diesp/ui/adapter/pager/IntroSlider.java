/*
 * Supplies the intro pager's pages: each page is inflated from LayoutIntroItemBinding and filled
 * with one IntroModel's image resource, title and description. The page's root view is also the
 * key object the ViewPager tracks, so instantiateItem, isViewFromObject and destroyItem all work
 * on that same view.
 */
package com.peldenix.diesp.ui.adapter.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.peldenix.diesp.databinding.LayoutIntroItemBinding;
import com.peldenix.diesp.ui.model.IntroModel;

import java.util.ArrayList;

/**
 * Shows one layout_intro_item page per IntroModel.
 */
public class IntroSlider extends PagerAdapter {
    private final Context context;
    private final ArrayList<IntroModel> data;

    public IntroSlider(Context context, ArrayList<IntroModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflates without attaching and then adds the view by hand, because a PagerAdapter must
        // add the page to the container itself.
        LayoutIntroItemBinding binding = LayoutIntroItemBinding.inflate(LayoutInflater.from(context), container, false);
        IntroModel model = data.get(position);
        binding.image.setImageResource(model.getImage());
        binding.title.setText(model.getTitle());
        binding.description.setText(model.getDescription());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the root view that instantiateItem returned and added, so it can be
        // removed directly.
        container.removeView((View) object);
    }
}
