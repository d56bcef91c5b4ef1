/*
 * Supplies a one-page pager whose only page is a new course fragment; getItem ignores the
 * position, which getCount keeps at 0.
 */
package com.peldenix.diesp.ui.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldenix.diesp.ui.fragment.FragmentCourse;

import org.jetbrains.annotations.NotNull;

public class ProfilePager extends FragmentPagerAdapter {

    public ProfilePager(@NotNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return new FragmentCourse();
    }

    @Override
    public int getCount() {
        return 1;
    }
}
