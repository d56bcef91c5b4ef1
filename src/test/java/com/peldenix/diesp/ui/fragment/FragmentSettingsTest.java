/*
 * Robolectric tests that open MainActivity on its settings tab and check the theme switch, the
 * navigation label chips, cache clearing and sign-out. Every test gets its activity from
 * openSettings, which runs the main looper until idle and asserts that the bottom bar has the
 * settings item selected. toggleTheme clicks the theme switch, lets 200 ms of looper time pass,
 * then uses started() to find the MainActivity intent the old activity launched and opens that
 * intent the same way. started() pops the shadow's queue of started intents until one names the
 * wanted class.
 */
package com.peldenix.diesp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.braveza.academy.data.prefs.PrefsApplication;
import com.braveza.academy.data.prefs.PrefsUser;
import com.braveza.academy.data.repository.local.model.ModelCourseLocal;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.navigation.NavigationBarView;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.activity.MainActivity;
import com.peldenix.diesp.ui.activity.auth.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class FragmentSettingsTest {

    @BeforeClass
    public static void servers() {
        // Runs once for the class, before Robolectric builds any activity in the tests below.
        StubServers.start();
    }

    /** MainActivity as the settings screen's restart opens it: on the settings tab. */
    private static MainActivity openSettings() {
        // The CHANGE_THEME extra is the one the theme restart sends, as toggleTheme checks. The
        // overload below asserts that this extra leads to the settings tab.
        return openSettings(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("CHANGE_THEME", true));
    }

    private static MainActivity openSettings(Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible. The
        // idle that follows runs the work those steps posted, so the navigation state is settled
        // before the assertion.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each test depends on this precondition, and it fails here first if the settings tab is
        // not selected.
        assertEquals(R.id.nav_settings, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
        return main;
    }

    /** The first activity of this class that main started. */
    private static Intent started(MainActivity main, Class<?> screen) {
        Intent next;
        // Intents are popped in the order they were started, and an intent for any other class is
        // dropped. For example, with A then MainActivity queued, the first pass takes A and the
        // second returns MainActivity. An empty queue gives null and fails the assertNotNull. A
        // consumed intent is gone, so looking up the same class again needs another start.
        do {
            next = shadowOf(main).getNextStartedActivity();
            assertNotNull(screen + " not started", next);
        } while (!screen.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    private static FragmentSettings settings(MainActivity main) {
        // The settings screen is the primary navigation fragment of the NavHostFragment's child
        // manager. The cast fails if another destination is showing.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (FragmentSettings) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the theme switch and returns the MainActivity the delayed restart opens. */
    private static MainActivity toggleTheme(MainActivity main) {
        main.findViewById(R.id.theme_switch).performClick();
        // The restart is posted with a delay. A plain idle() only runs tasks already due, so 200
        // ms of looper time is advanced; the test passes only if that delay is no longer than 200
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(main.isFinishing());
        Intent next = started(main, MainActivity.class);
        // The extra must survive the restart, or the new activity's openSettings assertion would
        // fail.
        assertTrue(next.getBooleanExtra("CHANGE_THEME", false));
        return openSettings(next);
    }

    private static int blackWhite(MainActivity main) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so a reference in the theme attribute is followed down to its final
        // data. The tests expect BLACK under the light theme and WHITE under the dark one.
        main.getTheme().resolveAttribute(R.attr.blackWhite, value, true);
        return value.data;
    }

    @Test
    public void darkThemeOnAndOffRestartsOnSettingsWithThatTheme() {
        MainActivity main = openSettings();
        // The starting state is the light theme, under which the PDF switch is disabled.
        assertEquals(Color.BLACK, blackWhite(main));
        assertFalse(main.findViewById(R.id.pdf_switch).isEnabled());

        MainActivity dark = toggleTheme(main);
        assertTrue(new PrefsApplication(dark).getDarkTheme());
        assertEquals(Color.WHITE, blackWhite(dark));
        assertTrue(((MaterialSwitch) dark.findViewById(R.id.theme_switch)).isChecked());
        // The PDF switch can only be used under the dark theme.
        assertTrue(dark.findViewById(R.id.pdf_switch).isEnabled());

        MainActivity light = toggleTheme(dark);
        assertFalse(new PrefsApplication(light).getDarkTheme());
        assertEquals(Color.BLACK, blackWhite(light));
        assertFalse(((MaterialSwitch) light.findViewById(R.id.theme_switch)).isChecked());
    }

    @Test
    public void labelChipChangesTheNavigationBar() {
        MainActivity main = openSettings();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);

        // The chips change the live bar at once, with no restart.
        main.findViewById(R.id.chip_unlabeled).performClick();
        assertEquals(NavigationBarView.LABEL_VISIBILITY_UNLABELED, nav.getLabelVisibilityMode());
        main.findViewById(R.id.chip_selected).performClick();
        assertEquals(NavigationBarView.LABEL_VISIBILITY_SELECTED, nav.getLabelVisibilityMode());

        // The stored mode is what the next MainActivity starts with.
        MainActivity again = openSettings();
        // The earlier activity is left open. A second MainActivity is built from scratch and reads
        // the stored mode.
        assertEquals(NavigationBarView.LABEL_VISIBILITY_SELECTED,
                ((BottomNavigationView) again.findViewById(R.id.bottomNavigationView)).getLabelVisibilityMode());
    }

    @Test
    public void clearCacheEmptiesItAndShowsTheNewSize() throws IOException {
        // The screen works on the app's cache directory.
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File sub = new File(cache, "thumbs");
        sub.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(sub, "t.png"))) {
            out.write(new byte[3 * 1024]);
        }
        // The expected figure is the file's 3072 bytes plus the length that File reports for the
        // thumbs directory, in whole KB by integer division. For example, a directory length of
        // 4096 gives 7168 / 1024 = 7.
        long before = (3 * 1024 + sub.length()) / 1024;

        MainActivity main = openSettings();
        TextView size = main.findViewById(R.id.cache_size);
        assertEquals(main.getString(R.string.clear_cache, before, "KB"), size.getText().toString());

        main.findViewById(R.id.cache_frame).performClick();
        // The dialog is the confirmation that the click on cache_frame opens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cache_yes).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(sub.exists());
        // After clearing, the size is shown as 0 with the unit "Byte" rather than "KB".
        assertEquals(main.getString(R.string.clear_cache, 0L, "Byte"), size.getText().toString());
    }

    @Test
    public void signOutClearsTheUserAndCartAndOpensLogin() {
        // The user fields are set on the singleton before the activity exists, so the screen
        // starts with a signed-in user.
        PrefsUser.INSTANCE.setUserID("u1");
        PrefsUser.INSTANCE.setUserName("Ada Lovelace");
        PrefsUser.INSTANCE.setUserEmail("ada@mail.example");
        MainActivity main = openSettings();
        FragmentSettings settings = settings(main);
        // The course goes through the fragment's own repositoryCart, so this check and the
        // sign-out act on the same store. The second argument is the course as JSON text.
        settings.repositoryCart.insert(new ModelCourseLocal("c1", "{\"id\":\"c1\",\"title\":\"Kotlin\"}"));
        assertFalse(settings.repositoryCart.isEmpty());

        // The assertions follow without idling the looper, so the sign-out must clear everything
        // within the click itself.
        main.findViewById(R.id.log_out).performClick();

        // Cleared user fields read back as empty strings, not null.
        assertEquals("", PrefsUser.INSTANCE.getUserID());
        assertEquals("", PrefsUser.INSTANCE.getUserName());
        assertEquals("", PrefsUser.INSTANCE.getUserEmail());
        assertTrue(settings.repositoryCart.isEmpty());
        started(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
