/*
 * Builds the bookmarks tab, a TabLayout with an articles tab and a videos tab kept in step with a
 * ViewPager backed by BookmarkPager. All setup runs in onViewCreated on the views reached through
 * getBinding, and two listeners tie tab index to page index in both directions.
 */
package com.peldenix.diesp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;

import com.braveza.academy.data.repository.local.RepositoryBookmark;
import com.google.android.material.tabs.TabLayout;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.FragmentBookmarkBinding;
import com.peldenix.diesp.ui.adapter.pager.BookmarkPager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Bookmarks tab: saved articles and saved videos on two pages of BookmarkPager.
 */
@AndroidEntryPoint
public class FragmentBookmark extends Hilt_FragmentBookmark {

    /**
     * Must not be private, because the generated injector assigns this field directly.
     */
    @Inject
    RepositoryBookmark repositoryBookmark;

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * fragment's view itself.
     */
    @Override
    protected FragmentBookmarkBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBookmarkBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().tabLayout.setClipToOutline(true);
        // Tab order must match BookmarkPager's page order, since the listeners below link tabs and
        // pages only by index.
        getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setText(R.string.articles));
        getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setText(R.string.videos));
        getBinding().tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Pages are child fragments, so they share this fragment's lifecycle; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
        getBinding().bookmarkPager.setAdapter(new BookmarkPager(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Both directions are wired: the first listener moves the tab selection when a page is
        // swiped, the second changes the page when a tab is tapped.
        getBinding().bookmarkPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().tabLayout));
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(getBinding().bookmarkPager));
    }
}
