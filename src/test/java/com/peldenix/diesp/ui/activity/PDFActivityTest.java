/*
 * Fetches a PDF from the StubServers backend directly to learn the expected bytes. It then opens
 * PDFActivity with a ModelAttachments for that URL and checks the title shown and the file written
 * to the cache directory. The activity downloads on its own, so the file is polled until it holds
 * at least as many bytes as were served, or about three seconds pass.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;


import com.braveza.academy.data.model.course.ModelAttachments;
import com.peldenix.diesp.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PDFActivityTest {

    @Test
    public void downloadsTheAttachmentIntoTheCache() throws Exception {
        stubs.StubServers.start();
        String url = "http://localhost:18080/files/pdf/course-01-notes.pdf";
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        // The title view is expected to show the fourth argument, and the cache file is named from
        // the third argument plus .pdf.
        ModelAttachments notes = new ModelAttachments(url, "Kotlin notes", "course-01-notes",
                "Kotlin lecture notes", "Printable notes", "2024-01-03T09:01:00.000Z");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PDFActivity.class).putExtra("DATA", notes);

        PDFActivity activity = Robolectric.buildActivity(PDFActivity.class, intent).setup().get();

        assertEquals("Kotlin lecture notes", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        File file = new File(activity.getCacheDir(), "course-01-notes.pdf");
        // Polls up to 300 times with 10 ms sleeps, and the length check avoids reading a file that
        // is still being written. A timeout raises nothing here, so a short or missing file fails
        // at the byte comparison instead.
        for (int i = 0; i < 300 && (!file.exists() || file.length() < served.length); i++) Thread.sleep(10);
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
    }
}
