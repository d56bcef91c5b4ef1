/*
 * Opens the browse tab of MainActivity against reset stub servers and works its course grid and
 * category chips. It checks the first page and chip order and the grid's span pattern. It then
 * filters by a category, searches inside it, returns to all and searches across everything. A
 * blank query restores the full page, and a scroll down and back up must keep the first card's
 * three-line description. count and title read the adapter and laid-out holders used by the waits.
 */
package com.peldenix.diesp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.prefs.PrefsUser;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.UiWait;
import com.peldenix.diesp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class FragmentBrowseTest {

    @Before
    public void setUp() {
        StubServers.start();
        StubServers.reset();
        PrefsUser.INSTANCE.setUserToken("");
    }

    @Test
    public void browseShowsAPageFiltersByCategoryAndSearches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is picked through the static navigation view, then the looper is idled so the
        // fragment is in place before its views are looked up.
        MainActivity.navigationView.setSelectedItemId(R.id.nav_browse);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.course_recycler);
        ChipGroup chips = activity.findViewById(R.id.categories);

        // One page of the twelve courses, and "All" before the four categories.
        UiWait.until(() -> count(grid) == 10 && chips.getChildCount() == 5);
        assertEquals("All", ((Chip) chips.getChildAt(0)).getText().toString());
        assertEquals("Design", ((Chip) chips.getChildAt(2)).getText().toString());
        // Every fifth card spans both columns.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // Positions 0 and 5 take two columns and position 4 takes one, so the wide cards fall at
        // 0, 5, 10 and so on.
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(4));
        assertEquals(2, spans.getSpanSize(5));

        chips.getChildAt(2).performClick();
        // count checks the adapter and getChildCount the laid-out rows; both are needed so title
        // finds a view holder at position 0.
        UiWait.until(() -> count(grid) == 3 && grid.getChildCount() == 3);
        assertEquals("UI Design Fundamentals", title(grid, 0));
        // A search inside the category lists only its matches.
        ((EditText) activity.findViewById(R.id.query_text)).setText("figma");
        activity.findViewById(R.id.search_button).performClick();
        UiWait.until(() -> count(grid) == 1 && grid.getChildCount() == 1);
        assertEquals("Figma from Zero", title(grid, 0));

        // Chip 0 is "All", so the full first page must come back.
        chips.getChildAt(0).performClick();
        UiWait.until(() -> count(grid) == 10);

        ((EditText) activity.findViewById(R.id.query_text)).setText("kotlin");
        activity.findViewById(R.id.search_button).performClick();
        UiWait.until(() -> count(grid) == 1 && grid.getChildCount() == 1);
        assertEquals("Kotlin for Beginners", title(grid, 0));

        // A blank search lists every course again.
        ((EditText) activity.findViewById(R.id.query_text)).setText(" ");
        activity.findViewById(R.id.search_button).performClick();
        UiWait.until(() -> count(grid) == 10);

        // Scrolled down and back up, the wide first card still shows up to three lines of its description.
        grid.scrollBy(0, 3000);
        grid.scrollBy(0, -3000);
        // The wide card at position 0 must still allow three lines after being rebound by the
        // scroll.
        assertEquals(3, ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.description)).getMaxLines());
    }

    /**
     * Gives -1 while no adapter is set, so the wait conditions just stay false.
     */
    private static int count(RecyclerView grid) {
        return grid.getAdapter() == null ? -1 : grid.getAdapter().getItemCount();
    }

    private static String title(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, which is why
        // callers wait on the child count first.
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }
}
