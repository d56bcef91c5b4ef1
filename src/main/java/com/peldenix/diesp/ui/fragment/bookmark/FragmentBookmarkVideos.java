package com.peldenix.diesp.ui.fragment.bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braveza.academy.data.repository.local.RepositoryBookmark;
import com.braveza.academy.data.repository.local.model.ModelYoutubeLocal;
import com.peldenix.diesp.databinding.FragmentBookmarkVideosBinding;
import com.peldenix.diesp.ui.adapter.AdapterVideoBookmark;
import com.peldenix.diesp.ui.views.StickHeaderItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists bookmarked videos grouped by course, each group under a header row.
 */
@AndroidEntryPoint
public class FragmentBookmarkVideos extends Hilt_FragmentBookmarkVideos {

    @Inject
    RepositoryBookmark repositoryBookmark;

    @NonNull
    @Override
    protected FragmentBookmarkVideosBinding createBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentBookmarkVideosBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdapterVideoBookmark adapterVideoBookmark = new AdapterVideoBookmark(repositoryBookmark);

        getBinding().recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recycler.setAdapter(adapterVideoBookmark);
        // The decoration gets the same adapter, so it sees the header entries built by
        // getOrganizedData.
        getBinding().recycler.addItemDecoration(new StickHeaderItemDecoration(adapterVideoBookmark));

        repositoryBookmark.getAllVideoLive().observe(getViewLifecycleOwner(), bookmarkVideos -> {
            if (bookmarkVideos.isEmpty()){
                getBinding().empty.setVisibility(View.VISIBLE);
            } else {
                getBinding().empty.setVisibility(View.GONE);
            }
            // Every emission rebuilds the grouped list from scratch.
            adapterVideoBookmark.update(getOrganizedData(bookmarkVideos));
        });
    }

    // Groups the videos by course, each group preceded by a header entry carrying the course title.
    private ArrayList<ModelYoutubeLocal> getOrganizedData(List<ModelYoutubeLocal> videos) {
        // Empty input gives an empty list.
        ArrayList<ModelYoutubeLocal> array = new ArrayList<>();
        // Distinct course ids in the order they first appear, so the groups keep the order of the
        // list (ordered by course id) from one update to the next.
        LinkedHashSet<String> courseIds = new LinkedHashSet<>();

        for (ModelYoutubeLocal local : videos) {
            courseIds.add(local.getCourseId());
        }

        // Within a group, videos keep their original relative order. For example, A(c1), B(c2),
        // C(c1) yields header c1, A, C, header c2, B.
        for (String courseId : courseIds) {
            List<ModelYoutubeLocal> group = new ArrayList<>();
            for (ModelYoutubeLocal local : videos) {
                if (local.getCourseId().equals(courseId)) {
                    group.add(local);
                }
            }
            if (!group.isEmpty()) {
                // The header entry is marked by AdapterVideoBookmark.HEADER and carries the course
                // id and the title of the group's first video.
                array.add(new ModelYoutubeLocal(
                        AdapterVideoBookmark.HEADER,
                        "",
                        courseId,
                        "",
                        "",
                        group.get(0).getCourseTitle()));
                array.addAll(group);
            }
        }
        return array;
    }
}
