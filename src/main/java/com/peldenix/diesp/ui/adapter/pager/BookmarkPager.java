/*
 * Supplies a two-page pager of bookmark lists. Page 0 is a new article bookmark fragment, and any
 * other position gets a new video bookmark fragment. The behavior flag goes straight to
 * FragmentPagerAdapter.
 */
package com.peldenix.diesp.ui.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldenix.diesp.ui.fragment.bookmark.FragmentBookmarkArticle;
import com.peldenix.diesp.ui.fragment.bookmark.FragmentBookmarkVideos;

import org.jetbrains.annotations.NotNull;

public class BookmarkPager extends FragmentPagerAdapter {

    public BookmarkPager(@NotNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Every position except 0 falls through to the video page, and getCount keeps positions to
        // 0 and 1.
        if (position == 0) return new FragmentBookmarkArticle();
        return new FragmentBookmarkVideos();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
