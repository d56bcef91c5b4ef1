/*
 * Drives MainActivity's bottom navigation under Robolectric. Each tab must land on its destination
 * and show the matching fragment, a tab left behind must drop its view binding, and the my-courses
 * tab must recover from an error once the shared ViewModelCourse publishes a list. setUp starts
 * and resets StubServers and clears the token on PrefsUser.INSTANCE, an object that persists
 * between tests. The navigation view is reached through MainActivity's static navigationView, so
 * each test relies on it pointing at the activity just built.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.prefs.PrefsUser;
import com.google.android.material.navigation.NavigationBarView;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.UiWait;
import com.peldenix.diesp.ui.fragment.base.BaseFragment;
import com.peldenix.diesp.viewModel.ViewModelCourse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
        // The preference is written before setup so the activity already sees UNLABELED when it
        // creates its views.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(NavigationBarView.LABEL_VISIBILITY_UNLABELED, MainActivity.navigationView.getLabelVisibilityMode());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals("FragmentHome", shown(host));

        // tabs and screens are parallel arrays, so tabs[i] must lead to screens[i]. The order
        // visits every tab and ends back on home, the start destination.
        int[] tabs = {R.id.nav_browse, R.id.nav_my_course, R.id.nav_bookmark, R.id.nav_settings, R.id.nav_home};
        String[] screens = {"FragmentBrowse", "FragmentCourse", "FragmentBookmark", "FragmentSettings", "FragmentHome"};
        for (int i = 0; i < tabs.length; i++) {
            MainActivity.navigationView.setSelectedItemId(tabs[i]);
            // Navigation changes go through the main looper, so it is idled before the destination
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], host.getNavController().getCurrentDestination().getId());
            assertEquals(screens[i], shown(host));
        }
    }

    @Test
    public void aTabLeftForAnotherLetsGoOfItsViews() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Home is captured before switching, because afterwards the primary navigation fragment is
        // the browse screen.
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainActivity.navigationView.setSelectedItemId(R.id.nav_browse);
        shadowOf(Looper.getMainLooper()).idle();
        // Home stays on the back stack without its view, and without the binding that held it.
        Field binding = BaseFragment.class.getDeclaredField("_binding");
        // _binding is private in BaseFragment and is read by reflection, so renaming that field
        // breaks this test.
        binding.setAccessible(true);
        assertNull(binding.get(home));
    }

    @Test
    public void myCoursesShowsTheListThatComesAfterAnError() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.navigationView.setSelectedItemId(R.id.nav_my_course);
        // Signed out, the server refuses the list.
        UiWait.until(() -> activity.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // setValue runs on the test thread, which Robolectric treats as the main thread. A list
        // arrives with no second request, so the screen has to switch from the empty view to the
        // list on a value that comes after an error.
        new ViewModelProvider(activity).get(ViewModelCourse.class).getMyCourses()
                .setValue(new ArrayList<>(List.of(LibraryActivityTest.course("course-01"))));
        // No idle is needed, because setValue delivers to active observers synchronously.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.course_recycler).getVisibility());
    }

    private static String shown(NavHostFragment host) {
        // The visible screen is the nav host's primary navigation fragment. Only its simple class
        // name is compared, so renaming a fragment class breaks the expected names.
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return fragment.getClass().getSimpleName();
    }
}
