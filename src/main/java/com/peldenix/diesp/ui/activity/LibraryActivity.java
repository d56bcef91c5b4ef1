/*
 * Shows a course's library as Videos, Materials and Questions tabs over a view pager. The course
 * arrives as a parcelable "DATA" extra through launchLibrary. onCreate builds the tabs and pager,
 * observes the view model's course details, then seeds the view model with the course's questions
 * and asks it to load details by id. A successful result relabels the first tab with the video
 * count.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.repository.state.Resources;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityLibraryBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.ui.adapter.pager.LibraryPager;
import com.peldenix.diesp.viewModel.ViewModelCourse;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LibraryActivity extends Hilt_LibraryActivity implements BaseLanguage {

    private ActivityLibraryBinding binding;
    private ViewModelCourse viewModel;
    private ModelCourse modelCourse;

    /**
     * The "DATA" key must match the key onCreate reads back.
     */
    public static void launchLibrary(Context context, ModelCourse modelCourse) {
        Intent intent = new Intent(context, LibraryActivity.class);
        intent.putExtra("DATA", modelCourse);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsApplication prefsApplication = new PrefsApplication(this);
        if (prefsApplication.getDarkTheme()) {
            setTheme(R.style.ThemeDark);
        }

        binding = ActivityLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(ViewModelCourse.class);
        modelCourse = getIntent().getParcelableExtra("DATA");

        // The tabs must be added before the observer's callback runs, since that callback relabels
        // tab 0.
        initEventListener();
        initTabColor();
        initObserver();

        // Without a course extra nothing is loaded and the title stays empty.
        if (modelCourse != null) {
            viewModel.getCourseQuestions().setValue(modelCourse.getMcqs());
            viewModel.loadCourseData(modelCourse.getId());
        }

    }

    private void initObserver() {
        viewModel.getCourseDetails().observe(this, state -> {
            if (state instanceof Resources.Success) {
                ModelCourse data = ((Resources.Success<ModelCourse>) state).getData();
                // For a course with 4 videos the first tab reads "Videos (4)"; any state other
                // than Success leaves the label unchanged.
                int videoCount = data.getYoutubeVideos().size();
                binding.tabLayout.getTabAt(0).setText("Videos (" + videoCount + ")");
            }
        });
    }

    private void initEventListener() {

        binding.tabLayout.setClipToOutline(true);
        binding.backButton.setClipToOutline(true);

        binding.title.setText(modelCourse != null ? modelCourse.getShortTitle() : "");
        binding.backButton.setOnClickListener(view -> finish());

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Videos"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Materials"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Questions"));
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // With this behaviour only the visible page's fragment is resumed; off-screen pages stay
        // at the started state.
        LibraryPager adapter = new LibraryPager(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        binding.viewPager.setAdapter(adapter);
        // Page swipes move the tab selection, and the tab listener below moves the pager, so
        // either control drives the other.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void initTabColor() {

        // The indicator and the selected tab text share one blue; unselected tabs use grey.
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#2979FF"));
        binding.tabLayout.setTabTextColors(Color.parseColor("#727272"), Color.parseColor("#2979FF"));

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
