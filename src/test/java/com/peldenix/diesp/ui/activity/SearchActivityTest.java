/*
 * Runs a search on SearchActivity against freshly reset stub servers. It checks that one result
 * list holds both course and article rows, and that the progress view is hidden while the list is
 * shown.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.UiWait;
import com.peldenix.diesp.ui.adapter.AdapterSearch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        // start then reset gives every test the same seeded data; the empty token drops any user
        // left signed in by another test.
        StubServers.start();
        StubServers.reset();
        PrefsUser.INSTANCE.setUserToken("");
    }

    @Test
    public void searchFindsCoursesAndArticles() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.query_text)).setText("design");
        activity.findViewById(R.id.search_button).performClick();

        RecyclerView results = activity.findViewById(R.id.recycler);
        // The three Design courses and the four articles about design.
        UiWait.until(() -> results.getAdapter().getItemCount() == 7);
        // Collecting the view types in a set checks that both kinds appear, whatever their order
        // in the list.
        Set<Integer> types = new HashSet<>();
        for (int i = 0; i < 7; i++) types.add(results.getAdapter().getItemViewType(i));
        assertTrue(types.contains(AdapterSearch.TYPE_COURSE));
        assertTrue(types.contains(AdapterSearch.TYPE_ARTICLE));
        // Checked only after the seven rows arrived, so the progress view must be hidden once
        // loading ends.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, results.getVisibility());
    }
}
