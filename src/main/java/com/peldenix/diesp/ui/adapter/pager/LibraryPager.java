/*
 * Supplies a three-page pager of course library fragments, creating a new fragment each time
 * FragmentPagerAdapter asks for a page: videos at 0, materials at 1 and questions at 2.
 */
package com.peldenix.diesp.ui.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldenix.diesp.ui.fragment.library.FragmentMaterials;
import com.peldenix.diesp.ui.fragment.library.FragmentQuestions;
import com.peldenix.diesp.ui.fragment.library.FragmentVideo;

import org.jetbrains.annotations.NotNull;

public class LibraryPager extends FragmentPagerAdapter {

    public LibraryPager(@NotNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return new FragmentVideo();
            case 1: return new FragmentMaterials();
            // Default also handles position 2, so raising getCount without adding a case would
            // repeat the questions page.
            default: return new FragmentQuestions();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
