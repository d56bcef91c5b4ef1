/*
 * Lists the user's own courses vertically from a ViewModelCourse shared with the host activity.
 * The shimmer starts before the observers are attached and the load is requested last, so the
 * first result or error finds the placeholder running. An error swaps the shimmer and list for an
 * error animation. A course list restores the list and shows an empty animation when there is
 * nothing to show.
 */
package com.peldenix.diesp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.FragmentCourseBinding;
import com.peldenix.diesp.ui.adapter.AdapterMyCourse;
import com.peldenix.diesp.viewModel.ViewModelCourse;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FragmentCourse extends Hilt_FragmentCourse<FragmentCourseBinding> {

    private AdapterMyCourse adapterMyCourse;
    private ViewModelCourse viewModel;

    @Override
    protected FragmentCourseBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCourseBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope keeps the loaded courses across recreation of this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(ViewModelCourse.class);
        initViews();
        initObservers();
    }

    private void initViews() {
        adapterMyCourse = new AdapterMyCourse();
        getBinding().courseRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().courseRecycler.setAdapter(adapterMyCourse);
    }

    private void initObservers() {
        // The placeholder runs from here until the list observer stops it.
        getBinding().shimmer.startShimmer();
        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                getBinding().shimmer.setVisibility(View.GONE);
                getBinding().empty.setVisibility(View.VISIBLE);
                getBinding().empty.setAnimation(R.raw.error_2);
                getBinding().courseRecycler.setVisibility(View.GONE);
            }
        });
        // Only an empty list switches the animation to the empty one, so a previous error
        // animation is replaced here. The list shows again after an error hid it.
        viewModel.getMyCourses().observe(getViewLifecycleOwner(), list -> {
            getBinding().empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            getBinding().courseRecycler.setVisibility(View.VISIBLE);
            if (list.isEmpty()) {
                getBinding().empty.setAnimation(R.raw.empty);
            }
            adapterMyCourse.update(list);
            // The shimmer is stopped and hidden after the adapter is updated, and this happens for
            // an empty list as well.
            getBinding().shimmer.stopShimmer();
            getBinding().shimmer.setVisibility(View.GONE);
        });
        // Called after both observers are registered, so the outcome of this load reaches them.
        viewModel.loadMyCourses();
    }
}
