/*
 * Runs the app's start-up under Robolectric against the stub servers and checks when the licence
 * screen appears. licenceScreen polls the shadow application's queue of started activities and
 * idles the main looper between polls, so both tests rely on the check starting the screen as an
 * activity. The first test replays that screen's intent into a built activity and reads the data
 * URI each button fires. The second writes an encoded code and a coarse timestamp into the
 * purchase_validation preferences, then constructs PurchaseValidator to see whether it checks
 * again.
 */
package app.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.braveza.academy.ui.LicenseCheckActivity;
import com.peldenix.diesp.BuildConfig;
import com.peldenix.diesp.di.Academy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class LicenceCheckTest {
    /**
     * Millisecond times are divided by this before they are written under key t.
     */
    private static final long UNIT = 100000000L;

    @BeforeClass
    public static void servers() {
        // Started once before any test, so the calls made during start-up have servers to reach.
        StubServers.start();
    }

    /** The next licence screen the app starts within the wait, or null. */
    private static Intent licenceScreen(long waitMillis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The deadline uses nanoTime, so wall-clock changes cannot shorten or stretch the wait;
        // 10000 ms becomes 10,000,000,000 ns.
        for (long end = System.nanoTime() + waitMillis * 1000000L; System.nanoTime() < end; ) {
            // Runs queued main-thread work so the check can post its activity start.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            // Drains every activity started so far; ones that are not the licence screen are
            // consumed and dropped, not put back.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null
                        && next.getComponent().getClassName().equals(LicenseCheckActivity.class.getName())) {
                    return next;
                }
            }
            // Gives background threads time to make progress before the next poll.
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void appStartShowsTheLicenceScreenWhoseButtonsSendTheirIntents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms Robolectric loaded the manifest's application class, whose start-up this test
        // relies on to launch the screen.
        assertEquals(Academy.class, app.getClass());
        // Waits up to 10 s for the screen; its intent is passed to buildActivity so the screen
        // gets the same extras.
        Intent screen = licenceScreen(10000);
        LicenseCheckActivity activity = Robolectric.buildActivity(LicenseCheckActivity.class, screen).setup().get();

        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "Mail";
        // Registers a handler for mailto SENDTO intents, so a resolver query for the email intent
        // finds a match.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);

        Object[][] buttons = {
                {com.braveza.academy.R.id.purchase_link, "https://store.example/item/elearning-platform"},
                {com.braveza.academy.R.id.email_button, "mailto:"},
                {com.braveza.academy.R.id.whatsapp_button, "https://wa.me/+15550100000"},
                {com.braveza.academy.R.id.facebook_button, "https://www.facebook.com/share/placeholder/"},
        };
        // Each click must start one activity whose data string is the expected URI; a click that
        // starts none yields null and fails the test.
        for (Object[] button : buttons) {
            activity.findViewById((int) button[0]).performClick();
            assertEquals(button[1], shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void aPassedCheckIsAskedAgainOnlyPastItsWindow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Consumes the launch from start-up so the later waits only see screens the validators
        // below trigger.
        licenceScreen(10000); // the start's own check, for a code that never passed
        String code = BuildConfig.PURCHASE_CODE;
        // Both seeded times are derived from now. The hour-ago value is rounded up: if now -
        // 3600000 equals 5·UNIT + 1, adding UNIT - 1 and dividing gives 6, whereas plain division
        // would give 5 and make the pass look older than it is.
        long now = System.currentTimeMillis();

        // Passed an hour ago (stored coarsely, as the check stores it): not asked again.
        app.getSharedPreferences("purchase_validation", 0).edit()
                .putString("x", PurchaseValidator.Companion.encode(code))
                .putLong("t", (now - 3600000L + UNIT - 1) / UNIT).commit();
        // Constructing the validator is enough to run its check; the instance is not kept.
        new PurchaseValidator(app, code);
        // No licence screen within 1.5 s is taken as not asked again.
        assertNull(licenceScreen(1500));

        // Passed two days ago: asked again, and the stand-in refuses.
        app.getSharedPreferences("purchase_validation", 0).edit()
                .putLong("t", (now - 48 * 3600000L) / UNIT).commit();
        // Only t is rewritten and the encoded code stays, so the age of the pass is the one
        // difference. Two days ago is divided down, 48 × 3600000 ms before now.
        new PurchaseValidator(app, code);
        // The refusal shows up as the licence screen being started again.
        assertEquals(LicenseCheckActivity.class.getName(), licenceScreen(10000).getComponent().getClassName());
    }
}
