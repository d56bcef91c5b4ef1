/*
 * Lists bookmarked articles. It observes the repository's article LiveData for the life of the
 * view, parses each stored JSON string into a ModelArticle and passes the list to AdapterArticle,
 * while an empty-state view is shown whenever no bookmarks are stored.
 */
package com.peldenix.diesp.ui.fragment.bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.braveza.academy.data.model.ModelArticle;
import com.braveza.academy.data.repository.local.RepositoryBookmark;
import com.braveza.academy.data.repository.local.model.ModelArticleLocal;
import com.peldenix.diesp.databinding.FragmentBookmarkArticleBinding;
import com.peldenix.diesp.ui.adapter.AdapterArticle;
import com.peldenix.diesp.utils.func.JsonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FragmentBookmarkArticle extends Hilt_FragmentBookmarkArticle {

    private AdapterArticle adapterArticle;
    @Inject
    RepositoryBookmark repositoryBookmark;

    @NonNull
    @Override
    protected FragmentBookmarkArticleBinding createBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentBookmarkArticleBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter callback does nothing on this screen.
        adapterArticle = new AdapterArticle(() -> {
        });

        getBinding().recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recycler.setAdapter(adapterArticle);

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        repositoryBookmark.getAllArticleLive().observe(getViewLifecycleOwner(), bookmarkArticles -> {
            // Tests the stored list, not the parsed one, so if every entry fails to parse the list
            // is empty and the placeholder stays hidden.
            if (bookmarkArticles.isEmpty()) {
                getBinding().empty.setVisibility(View.VISIBLE);
            } else {
                getBinding().empty.setVisibility(View.GONE);
            }
            ArrayList<ModelArticle> list = new ArrayList<>();
            for (ModelArticleLocal bookmarkArticle : bookmarkArticles) {
                try {
                    // Each entry gets a new Gson, is read as a JsonObject and is converted by
                    // JsonUtils.toModelArticle; results keep the repository's order.
                    list.add(JsonUtils.toModelArticle(new Gson().fromJson(bookmarkArticle.getData(), JsonObject.class)));
                } catch (Exception ignore) {
                    // entries that cannot be parsed are skipped
                }
            }
            // Each emission replaces the whole adapter contents.
            adapterArticle.update(list);
        });
    }
}
