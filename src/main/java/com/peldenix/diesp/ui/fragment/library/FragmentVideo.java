/*
 * Lists the YouTube videos of the current course, reading the same activity-scoped course-details
 * LiveData as the materials list. Hilt injects a RepositoryBookmark into the field while the
 * fragment attaches, before onViewCreated runs; the adapter receives that repository when it is
 * built in initViews. A shimmer placeholder replaces the list while loading, and a Finished or
 * Success result feeds the course id, title and videos to the adapter.
 */
package com.peldenix.diesp.ui.fragment.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.repository.local.RepositoryBookmark;
import com.braveza.academy.data.repository.state.Resources;
import com.peldenix.diesp.databinding.FragmentVideoBinding;
import com.peldenix.diesp.ui.adapter.AdapterVideo;
import com.peldenix.diesp.viewModel.ViewModelCourse;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FragmentVideo extends Hilt_FragmentVideo {
    private ViewModelCourse viewModel;
    private AdapterVideo adapterVideo;

    /**
     * The field is package-visible, not private, because the members injector in the same package
     * assigns it directly.
     */
    @Inject
    RepositoryBookmark repositoryBookmark;

    @Override
    protected FragmentVideoBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentVideoBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ViewModelCourse.class);
        initViews();
        // initViews must come first, since the observer calls update on adapterVideo.
        initObservers();
    }

    private void initObservers() {
        viewModel.getCourseDetails().observe(getViewLifecycleOwner(), resources -> {
            // On error the shimmer animation is stopped as well as hidden, and the list is shown
            // with whatever it held before.
            if (resources instanceof Resources.Error) {
                getBinding().shimmer.stopShimmer();
                getBinding().shimmer.setVisibility(View.GONE);
                getBinding().videoRecycler.setVisibility(View.VISIBLE);
            } else if (resources instanceof Resources.Finished) {
                getBinding().shimmer.stopShimmer();
                getBinding().shimmer.setVisibility(View.GONE);
                // Finished and Success are handled the same way: the adapter first receives the
                // course id and title, then the list of videos.
                adapterVideo.update(((Resources.Finished<ModelCourse>) resources).getData().getId(), ((Resources.Finished<ModelCourse>) resources).getData().getTitle());
                adapterVideo.update(((Resources.Finished<ModelCourse>) resources).getData().getYoutubeVideos());
                getBinding().videoRecycler.setVisibility(View.VISIBLE);
            } else if (resources instanceof Resources.Loading) {
                // The shimmer is started and shown, and the list is hidden until a result arrives.
                getBinding().shimmer.startShimmer();
                getBinding().shimmer.setVisibility(View.VISIBLE);
                getBinding().videoRecycler.setVisibility(View.GONE);
            } else if (resources instanceof Resources.Success) {
                getBinding().shimmer.stopShimmer();
                getBinding().shimmer.setVisibility(View.GONE);
                adapterVideo.update(((Resources.Success<ModelCourse>) resources).getData().getId(), ((Resources.Success<ModelCourse>) resources).getData().getTitle());
                adapterVideo.update(((Resources.Success<ModelCourse>) resources).getData().getYoutubeVideos());
                getBinding().videoRecycler.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initViews() {
        // repositoryBookmark is already injected here, because injection happens on attach, before
        // the view is created.
        adapterVideo = new AdapterVideo(repositoryBookmark);
        getBinding().videoRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().videoRecycler.setAdapter(adapterVideo);
    }
}
