/*
 * Checks that PrefsApplication reports its defaults on an empty store and that values set through
 * one instance are read by a second instance built on the same context.
 */
package com.braveza.academy.data.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsApplicationTest {

    @Test
    public void settingsKeepTheirDefaultsUntilWrittenAndThenPersist() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsApplication prefs = new PrefsApplication(context);
        assertTrue(prefs.getAutoPlay());
        assertFalse(prefs.getDarkTheme());
        assertEquals(5, prefs.getArticleNumber());

        prefs.setAutoPlay(false);
        prefs.setDarkTheme(true);
        // A new instance has only the shared storage to read from, so these asserts pass only if
        // the writes above were persisted.
        PrefsApplication again = new PrefsApplication(context);
        assertFalse(again.getAutoPlay());
        assertTrue(again.getDarkTheme());
    }
}
