/*
 * Bookmarks an article from its reader screen and the first video of a course's library screen. It
 * then opens the bookmark tab in MainActivity and reads both bookmark lists as strings of row
 * titles. It then removes the article and toggles the video off, on and off again. Between those
 * clicks it reads the bookmark repository directly, and at the end both lists must show their
 * empty view. page and rows find a fragment's view through nested fragment managers and turn its
 * list into a comparable string.
 */
package com.peldenix.diesp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.ModelArticle;
import com.braveza.academy.data.repository.local.DatabaseIndex;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.diesp.R;
import com.peldenix.diesp.di.ModuleLocal;
import com.peldenix.diesp.ui.activity.ArticleViewActivity;
import com.peldenix.diesp.ui.activity.LibraryActivity;
import com.peldenix.diesp.ui.activity.LibraryActivityTest;
import com.peldenix.diesp.ui.activity.MainActivity;
import com.peldenix.diesp.ui.fragment.bookmark.FragmentBookmarkArticle;
import com.peldenix.diesp.ui.fragment.bookmark.FragmentBookmarkVideos;
import com.peldenix.diesp.ui.fragment.library.FragmentVideo;

import app.json.JsonMappers;

import java.io.InputStreamReader;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentBookmarkTest {

    /** The first fragment of that class anywhere under the activity, with its view. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Starts at the activity's own fragment manager; child managers are searched from there.
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Depth first: each fragment is tested before its children, and fragments without a view are
     * skipped. Null comes back when none matches, which rows passes on so waits keep polling.
     */
    private static View find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            View inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Appends each laid-out row's title and a bar, then "empty" if the empty view is visible. Two
     * rows give "A|B|", no rows with the empty view shown give "empty", and a missing page gives
     * null. Rows with no title view fall back to the article title view.
     */
    static String rows(View page) {
        if (page == null) return null;
        RecyclerView list = page.findViewById(R.id.recycler);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title == null) title = list.getChildAt(i).findViewById(R.id.article_title);
            text.append(title.getText()).append('|');
        }
        return text + (page.findViewById(R.id.empty).getVisibility() == View.VISIBLE ? "empty" : "");
    }

    @Test
    public void bookmarkedArticleAndVideoShowInTheTabUntilRemoved() throws Exception {
        JsonObject json;
        LibraryActivity library = LibraryActivityTest.open(LibraryActivityTest.course("course-01"));
        // The article is read raw from the stub server and mapped with JsonMappers, then passed
        // under the "DATA" extra to open the reader.
        try (InputStreamReader in = new InputStreamReader(new URL("http://localhost:18080/api/articles/article-01").openStream())) {
            json = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
        ModelArticle article = JsonMappers.INSTANCE.parseArticle(json);
        ArticleViewActivity reader = Robolectric.buildActivity(ArticleViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleViewActivity.class).putExtra("DATA", article)).setup().get();
        TextView description = reader.findViewById(R.id.description);
        // Waiting for the description makes sure the article has loaded before its favourite icon
        // is clicked.
        LibraryActivityTest.until(() -> description.getText().toString().contains("Short read on programming."));
        assertEquals("How to study online", ((TextView) reader.findViewById(R.id.title)).getText().toString());
        reader.findViewById(R.id.favourite_icon).performClick();

        // Waits for the course's three video rows before bookmarking the first one.
        LibraryActivityTest.until(() -> ((RecyclerView) page(library, FragmentVideo.class).findViewById(R.id.video_recycler)).getChildCount() == 3);
        ((RecyclerView) page(library, FragmentVideo.class).findViewById(R.id.video_recycler)).getChildAt(0).findViewById(R.id.bookmark).performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_bookmark);
        // Both tabs must list exactly the expected titles and not show their empty views.
        LibraryActivityTest.until(() -> "How to study online|".equals(rows(page(main, FragmentBookmarkArticle.class)))
                && "Kotlin for Beginners|Kotlin, part 1|".equals(rows(page(main, FragmentBookmarkVideos.class))));

        // A second click on the same icon removes the article bookmark again.
        reader.findViewById(R.id.favourite_icon).performClick();
        // Row 1 of the video bookmark list holds the bookmark toggle used below; the three clicks
        // remove it, add it back and remove it again.
        View toggle = ((RecyclerView) page(main, FragmentBookmarkVideos.class).findViewById(R.id.recycler)).getChildAt(1).findViewById(R.id.bookmark);
        // Removed and added again at once, the video keeps its course.
        toggle.performClick();
        toggle.performClick();
        // The database is opened directly to read the stored video, and closed again after the
        // check.
        DatabaseIndex db = ModuleLocal.provideDatabaseIndex(RuntimeEnvironment.getApplication());
        assertEquals("Kotlin for Beginners", ModuleLocal.providesRepositoryBookmark(db).getAllVideo().get(0).getCourseTitle());
        db.close();
        // This third click leaves the video removed, so both tabs must end up empty.
        toggle.performClick();
        LibraryActivityTest.until(() -> "empty".equals(rows(page(main, FragmentBookmarkArticle.class)))
                && "empty".equals(rows(page(main, FragmentBookmarkVideos.class))));
    }
}
