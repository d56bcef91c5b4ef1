/*
 * Checks the first screens a user meets: where the splash screen routes, the language picker, and
 * onboarding. Each test starts signed out with the first-launch flag set. After each step the test
 * names the screen it expects next through the Screens helpers. Splash routing depends on the
 * first-launch flag and the user token, and onboarding clears the flag when it leaves its last
 * page.
 */
package com.peldenix.diesp.ui.activity;

import static com.peldenix.diesp.ui.activity.Screens.next;
import static com.peldenix.diesp.ui.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.activity.auth.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {

    @Before
    public void signedOut() {
        PrefsUser.INSTANCE.clear();
        // clear is followed by setting the flag back to true, so each test begins as a first
        // launch.
        PrefsUser.INSTANCE.setUserFirstLaunch(true);
    }

    @Test
    public void splashRoutesFirstLaunchLaterLaunchAndSignedIn() {
        // A new splash is built for each case, and each one reads the preferences as they are when
        // it is built.
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(LanguageActivity.class);

        PrefsUser.INSTANCE.setUserFirstLaunch(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(LoginActivity.class);

        // With a token, splash goes to the main screen; the first-launch flag is already false
        // here.
        PrefsUser.INSTANCE.setUserToken("token-of-a-signed-in-user");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(MainActivity.class);
        // The timer thread finishes the splash just after starting the next screen.
        waitFor(splash::isFinishing);
    }

    @Test
    public void bengaliIsStoredAndTheNextScreenSpeaksIt() {
        ActivityController<LanguageActivity> language = Robolectric.buildActivity(LanguageActivity.class).setup();
        language.get().findViewById(R.id.radioButtonBengali).performClick();
        // Called with a condition that already holds, only to let pending work run, here the
        // recreation after the language change.
        waitFor(() -> true);
        assertEquals("bn", RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getString("language_key", null));
        // The recreated screen speaks Bengali.
        assertEquals("সম্পন্ন", ((TextView) language.get().findViewById(R.id.done)).getText().toString());

        // Done leads on to onboarding, whose continue label must also be in Bengali.
        language.get().findViewById(R.id.done).performClick();
        OnBoardingActivity onBoarding = Screens.follow(OnBoardingActivity.class);
        assertEquals("পরবর্তী", ((TextView) onBoarding.findViewById(R.id.button_continue_title)).getText().toString());
    }

    @Test
    public void onboardingPagesThroughToLoginAndClearsTheFirstLaunchFlag() {
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager pager = onBoarding.findViewById(R.id.intro_viewPager);
        TextView title = onBoarding.findViewById(R.id.button_continue_title);
        // Pages run from 0 to 2: two taps move to pages 1 and 2, and the label reads next before
        // each tap.
        for (int page = 1; page < 3; page++) {
            assertEquals(onBoarding.getString(R.string.next), title.getText().toString());
            onBoarding.findViewById(R.id.button_continue).performClick();
            waitFor(() -> true);
            assertEquals(page, pager.getCurrentItem());
        }
        // On the last page the label changes to the continue string, but the first-launch flag
        // stays set until that button is pressed.
        assertEquals(onBoarding.getString(R.string.cont), title.getText().toString());
        assertTrue(PrefsUser.INSTANCE.getUserFirstLaunch());

        // This tap leaves onboarding for login, clears the first-launch flag and finishes the
        // screen.
        onBoarding.findViewById(R.id.button_continue).performClick();
        next(LoginActivity.class);
        assertFalse(PrefsUser.INSTANCE.getUserFirstLaunch());
        assertTrue(onBoarding.isFinishing());
    }
}
