/*
 * Runs a combined course and article search and shows the results in one shuffled list. Tapping
 * the search button or the keyboard action with non-empty text calls search(). search() hides the
 * keyboard, shows the progress view and fetches page one on a background thread. It turns the
 * "course" and "article" arrays into typed pairs for AdapterSearch. The worker thread touches the
 * binding and adapter only through runOnUiThread, and every outcome ends by hiding progress and
 * showing the recycler.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.braveza.academy.data.api.ApiSearch;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.utils.PublicAccess;
import com.peldenix.diesp.R;
import com.peldenix.diesp.constant.Config;
import com.peldenix.diesp.databinding.ActivitySearchBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;
import com.peldenix.diesp.ui.adapter.AdapterSearch;
import com.peldenix.diesp.utils.KeyboardUtils;
import com.peldenix.diesp.utils.func.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;

import retrofit2.Response;

@AndroidEntryPoint
public class SearchActivity extends Hilt_SearchActivity implements BaseLanguage {

    private ActivitySearchBinding binding;
    private AdapterSearch adapterSearch;

    /**
     * Hilt fills this field during super.onCreate, before search() can run. It is package-private
     * so SearchActivity_MembersInjector can assign it directly.
     */
    @Inject
    ApiSearch apiSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before the binding is inflated, or the views keep the default
        // style.
        if (new PrefsApplication(SearchActivity.this).getDarkTheme())
            setTheme(R.style.ThemeDark);

        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.searchButton.setClipToOutline(true);

        binding.backButton.setOnClickListener(v -> finish());

        binding.searchButton.setOnClickListener(v -> {
            if (!binding.queryText.getText().toString().isEmpty()) {
                search();
            } else showSnackbar("Please write something to search");
        });

        // The listener returns true for every action, so it consumes the event whether or not a
        // search starts.
        binding.queryText.setOnEditorActionListener((v, actionId, event) -> {
            if (!binding.queryText.getText().toString().isEmpty()) {
                search();
            } else showSnackbar("Please write something to search");
            return true;
        });

        adapterSearch = new AdapterSearch();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapterSearch);


    }

    private void search() {
        // The worker thread fills this list, and the UI thread later shuffles it and passes that
        // same object to the adapter.
        ArrayList<Pair<Integer, Object>> list = new ArrayList<>();

        KeyboardUtils.hideKeyboard(binding.queryText);
        binding.queryText.clearFocus();

        binding.text.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);


        // The query is read here on the UI thread, before the worker starts, so the thread never
        // touches the EditText.
        String query = binding.queryText.getText().toString();

        new Thread(() -> {

            try {
                // Only page 1 is requested, with the page size taken from Config.
                Response<JsonObject> res = PublicAccess.globalSearch(apiSearch, query, 1, new Config().getNUMBER_OF_ITEM_PER_QUERY());

                if (res != null && res.isSuccessful() && res.body() != null) {

                    list.clear();
                    JsonObject obj = res.body();

                    // A missing key skips that type. A course that fails conversion is dropped
                    // alone, but an article conversion has no inner catch, so its failure aborts
                    // the whole search into the outer catch.
                    if (obj.has("course")) {
                        for (int i = 0; i < obj.getAsJsonArray("course").size(); i++) {
                            JsonObject object = obj.getAsJsonArray("course").get(i).getAsJsonObject();
                            try {
                                list.add(new Pair<>(AdapterSearch.TYPE_COURSE, JsonUtils.toModelCourse(object)));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (obj.has("article")) {
                        for (int i = 0; i < obj.getAsJsonArray("article").size(); i++) {
                            JsonObject object = obj.getAsJsonArray("article").get(i).getAsJsonObject();
                            list.add(new Pair<>(AdapterSearch.TYPE_ARTICLE, JsonUtils.toModelArticleTemp(object)));
                        }
                    }


                    runOnUiThread(() -> {
                        // Shuffling interleaves the types in a new random order each time. For
                        // example, two courses and three articles arrive mixed rather than courses
                        // first.
                        Collections.shuffle(list);
                        adapterSearch.update(list);
                    });


                } else {
                    // errorBody().string() reads the response stream, which is why it stays on the
                    // worker thread.
                    String message = res != null && res.errorBody() != null ? res.errorBody().string() : "Something went wrong";
                        runOnUiThread(() -> {
                        showSnackbar(message);
                    });
                }

                // This runs after both the success and error branches, so the recycler reappears
                // even after an error snackbar, still holding the earlier results.
                runOnUiThread(() -> {
                    binding.text.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.VISIBLE);
                });
            } catch (Exception e) {

                runOnUiThread(() -> {
                    binding.text.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.VISIBLE);
                    showSnackbar("Something went wrong");
                });

            }

        }).start();


    }

    private void showSnackbar(String message) {
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale chosen through BaseLanguage, before any resources
        // load.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
