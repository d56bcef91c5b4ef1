package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.prefs.PrefsUser;
import com.google.android.material.navigation.NavigationBarView;
import com.peldenix.diesp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        StubServers.start();
        StubServers.reset();
        PrefsUser.INSTANCE.setUserToken("");
    }

    @Test
    public void bottomNavigationSwitchesBetweenTheTabs() {
        // The label mode comes from the settings.
        new PrefsApplication(RuntimeEnvironment.getApplication()).setLabelVisibility(NavigationBarView.LABEL_VISIBILITY_UNLABELED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(NavigationBarView.LABEL_VISIBILITY_UNLABELED, MainActivity.navigationView.getLabelVisibilityMode());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals("FragmentHome", shown(host));

        int[] tabs = {R.id.nav_browse, R.id.nav_my_course, R.id.nav_bookmark, R.id.nav_settings, R.id.nav_home};
        String[] screens = {"FragmentBrowse", "FragmentCourse", "FragmentBookmark", "FragmentSettings", "FragmentHome"};
        for (int i = 0; i < tabs.length; i++) {
            MainActivity.navigationView.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], host.getNavController().getCurrentDestination().getId());
            assertEquals(screens[i], shown(host));
        }
    }

    private static String shown(NavHostFragment host) {
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return fragment.getClass().getSimpleName();
    }
}
