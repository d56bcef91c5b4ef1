/*
 * Opens the about screen and checks that it shows the build's version name and that each contact
 * button starts an intent with the expected action and data URI.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.peldenix.diesp.BuildConfig;
import com.peldenix.diesp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionAndOpensEachContact() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) activity.findViewById(R.id.about_version)).getText().toString());

        // Each row holds a view id, the expected intent action and the expected data string: the
        // phone button uses DIAL, email uses SENDTO, and the rest use VIEW.
        Object[][] expected = {
                {R.id.about_call, Intent.ACTION_DIAL, "tel:+15550100000"},
                {R.id.about_email, Intent.ACTION_SENDTO, "mailto:support@mail.example"},
                {R.id.about_whatsapp, Intent.ACTION_VIEW, "https://wa.me/+15550100000"},
                {R.id.about_facebook, Intent.ACTION_VIEW, "https://www.facebook.com/share/placeholder/"},
                {R.id.about_github, Intent.ACTION_VIEW, "https://github.com/placeholder"},
                {R.id.about_instagram, Intent.ACTION_VIEW, "https://www.instagram.com/placeholder/"},
                {R.id.about_twitter, Intent.ACTION_VIEW, "https://twitter.com/placeholder"},
        };
        for (Object[] row : expected) {
            activity.findViewById((int) row[0]).performClick();
            // Each click must start one activity; if none is started, started is null and the test
            // fails.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(row[1], started.getAction());
            assertEquals(row[2], started.getDataString());
        }
    }
}
