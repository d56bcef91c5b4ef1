/*
 * Checks the profile screen end to end against the local stub servers. A fresh user is registered
 * through the real API client and stored in PrefsUser before ProfileActivity is built, and the
 * screen must then show that user's full name and email. Clicking the image control must start an
 * image pick. The test answers it with a small file from the cache directory, confirms the upload
 * in the dialog that follows, and polls until the stored avatar changes. It then downloads the
 * avatar and compares bytes, and expects an OK result and a closed dialog.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.braveza.academy.data.api.ApiAuth;
import com.braveza.academy.data.prefs.PrefsUser;
import com.google.gson.JsonObject;
import com.peldenix.diesp.R;
import com.peldenix.diesp.di.ModuleRemote;
import com.peldenix.diesp.utils.func.JsonUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;
import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void showsTheUserAndUploadsAPickedImage() throws Exception {
        StubServers.start();
        PrefsUser.INSTANCE.clear();
        HashMap<String, String> form = new HashMap<>();
        form.put("firstName", "Ada");
        form.put("lastName", "Lovelace");
        // The nanosecond suffix makes the address different on every run, so registration is not
        // refused as an existing email.
        form.put("email", "ada" + System.nanoTime() + "@mail.example");
        form.put("phoneNumber", "01700000000");
        form.put("password", "secret1");
        form.put("confirmPassword", "secret1");
        ApiAuth api = ModuleRemote.provideApiAuth();
        // runBlocking runs the suspend call to completion on this thread; the lambda passes its
        // continuation c as the suspend function's hidden last argument.
        Response<?> signedUp = (Response<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> api.registration(form, c));
        // The response body is taken as a JsonObject and mapped to the user model, so PrefsUser
        // holds the signed-up user before the screen reads it.
        PrefsUser.INSTANCE.setUser(JsonUtils.toModelUser((JsonObject) signedUp.body()));

        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Ada Lovelace", ((TextView) profile.findViewById(R.id.user_name)).getText().toString());
        assertEquals(form.get("email"), ((TextView) profile.findViewById(R.id.user_email)).getText().toString());

        profile.findViewById(R.id.profile_image_update).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        File photo = new File(profile.getCacheDir(), "photo.png");
        // These bytes are written to the picked file and later compared with what the server
        // serves back, so the whole content must survive the upload unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        // Delivers the file's URI as the picker's RESULT_OK answer to the exact intent the screen
        // started.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Captured before the upload click so the loop below can tell when the stored image has
        // changed.
        String before = PrefsUser.INSTANCE.getUserImage();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.upload).performClick();
        // Polls at most 100 times at 100 ms, about 10 s, and idles the main looper each round so
        // callbacks posted by the upload run. If the image never changes, the loop ends and the
        // next assertion fails.
        for (int i = 0; i < 100 && PrefsUser.INSTANCE.getUserImage().equals(before); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        String avatar = PrefsUser.INSTANCE.getUserImage();
        // The avatar itself is the failure message, so a wrong value shows up in the report.
        assertTrue(avatar, avatar.startsWith("http://localhost:18080/files/uploads/"));
        try (InputStream stored = new URL(avatar).openStream()) {
            assertArrayEquals(bytes, stored.readAllBytes());
        }
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // Idling first lets a dismissal posted to the main looper run before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
