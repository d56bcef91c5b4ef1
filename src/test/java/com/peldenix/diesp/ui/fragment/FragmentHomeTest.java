/*
 * Covers the home tab of MainActivity against reset stub servers. The first test checks the
 * popular and trending course rows, then the article feed, whose extra page loads on scroll until
 * a finished row ends it, then the coupon ticker. The second test checks that an unknown token
 * clears the stored token and moves to login. The third tests LiveNotification on its own: a
 * shorter coupon list restarts it, and destroying its screen must end every timer thread it
 * started. rows and courseRow read the home adapter's view types and nested course lists.
 */
package com.peldenix.diesp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.ModelCoupon;
import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.UiWait;
import com.peldenix.diesp.ui.activity.MainActivity;
import com.peldenix.diesp.ui.activity.auth.LoginActivity;
import com.peldenix.diesp.ui.views.LiveNotification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {

    @Before
    public void setUp() {
        StubServers.start();
        StubServers.reset();
        PrefsUser.INSTANCE.setUserToken("");
    }

    @Test
    public void homeShowsPopularTrendingArticlesAndCoupons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = activity.findViewById(R.id.recycler_home);

        // The two course rows, then the articles.
        UiWait.until(() -> Collections.frequency(rows(home), FragmentHome.ARTICLE) >= 10 && rows(home).contains(FragmentHome.POPULAR)
                && rows(home).contains(FragmentHome.TRENDING) && home.findViewHolderForAdapterPosition(1) != null);
        // The popular row comes first and the trending row second, before any article rows.
        assertEquals(FragmentHome.POPULAR, (int) rows(home).get(0));
        assertEquals(FragmentHome.TRENDING, (int) rows(home).get(1));
        // The popular row's inner list holds ten courses.
        assertEquals(10, courseRow(home, 0).getAdapter().getItemCount());
        RecyclerView trending = courseRow(home, 1);
        // Waits for the trending list to lay out rows before reading its first title.
        UiWait.until(() -> trending.getChildCount() > 0);
        // Trending lists the newest courses.
        assertEquals("Japanese for Travellers", ((TextView) trending.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // Reaching the loading row fetches the next page; the last, short page ends the list.
        home.scrollToPosition(rows(home).size() - 1);
        // Waits until the last row is the finished marker, meaning the short last page has
        // arrived.
        UiWait.until(() -> rows(home).get(rows(home).size() - 1) == FragmentHome.FINISHED);
        // Twelve articles in all after the second page, against at least ten before scrolling.
        assertEquals(12, Collections.frequency(rows(home), FragmentHome.ARTICLE));
        // Newest article first.
        home.scrollToPosition(2);
        // Row 2 is the first article after the two course rows; its holder exists only once laid
        // out.
        UiWait.until(() -> home.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Planning a study week", ((TextView) home.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.article_title)).getText().toString());

        // The ticker shows the valid coupons.
        TextSwitcher ticker = activity.findViewById(R.id.text_notification);
        // Waits until the ticker shows a coupon text before checking its full wording and the
        // visible banner.
        UiWait.until(() -> ticker.getCurrentView() != null
                && ((TextView) ticker.getCurrentView()).getText().toString().contains("SAVE10"));
        assertEquals("Use Code SAVE10 To get 10% discount", ((TextView) ticker.getCurrentView()).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notification_layout).getVisibility());
    }

    @Test
    public void anUnknownTokenSendsTheUserToLogin() {
        // A token the server does not know must not keep the user on the main screen.
        PrefsUser.INSTANCE.setUserToken("token-the-server-does-not-know");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        UiWait.until(activity::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The token must be cleared as well, not only the screen changed.
        assertEquals("", PrefsUser.INSTANCE.getUserToken());
    }

    @Test
    public void theCouponTickerTakesAShorterListAndStopsWithItsScreen() throws InterruptedException {
        // A bare activity holds the ticker, so LiveNotification is tested without the rest of the
        // home screen.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        TextSwitcher ticker = new TextSwitcher(screen.get());
        screen.get().setContentView(ticker);
        // Timer threads that exist already are noted, so only the ones the notification starts are
        // checked after destroy.
        Set<Thread> before = timers();
        LiveNotification notification = new LiveNotification(screen.get(), ticker);
        notification.setData(new ArrayList<>(List.of(new ModelCoupon("", "FIRST", "", "10", ""), new ModelCoupon("", "SECOND", "", "20", ""))));
        UiWait.until(() -> ((TextView) ticker.getCurrentView()).getText().toString().contains("FIRST"));
        // A shorter list starts again at its first coupon.
        notification.setData(new ArrayList<>(List.of(new ModelCoupon("", "ONLY", "", "5", ""))));
        UiWait.until(() -> ((TextView) ticker.getCurrentView()).getText().toString().contains("ONLY"));

        // The difference of the two snapshots is the set of timer threads started by the
        // notification.
        Set<Thread> started = timers();
        started.removeAll(before);
        screen.pause().stop().destroy();
        for (Thread timer : started) {
            // Each such thread gets up to 2 s to end after the screen is destroyed.
            timer.join(2000);
            assertFalse(timer.isAlive());
        }
    }

    /**
     * Keeps threads whose names start with "Timer-", the naming java.util.Timer gives its threads.
     */
    private static Set<Thread> timers() {
        Set<Thread> timers = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("Timer-")) timers.add(t);
        return timers;
    }

    /**
     * View types of every adapter position in order; with no adapter yet the list is empty.
     */
    private static List<Integer> rows(RecyclerView home) {
        List<Integer> types = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = home.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) types.add(adapter.getItemViewType(i));
        return types;
    }

    /**
     * Asserts the row is laid out, then returns the inner course list inside its item view.
     */
    private static RecyclerView courseRow(RecyclerView home, int position) {
        RecyclerView.ViewHolder holder = home.findViewHolderForAdapterPosition(position);
        assertTrue(holder != null);
        return holder.itemView.findViewById(R.id.recycler);
    }
}
