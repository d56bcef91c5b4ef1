/*
 * Takes an attachment from the intent, shows its title or a fallback, and on a background thread
 * downloads the attachment's URL into the app cache as its filename plus ".pdf". An already cached
 * file skips the download, and any exception removes the file so a later run retries.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.braveza.academy.data.model.course.ModelAttachments;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityPdfactivityBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class PDFActivity extends AppCompatActivity implements BaseLanguage {
    private ActivityPdfactivityBinding binding;
    private ModelAttachments data;

    public static void launchPDFActivity(Context context, ModelAttachments data) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsApplication prefsApplication = new PrefsApplication(this);
        if (prefsApplication.getDarkTheme()) {
            setTheme(R.style.ThemeDark);
        }

        binding = ActivityPdfactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(v -> finish());

        data = getIntent().getParcelableExtra("DATA");

        binding.title.setText(data != null ? data.getTitle() : "PDF Book");

        // Android does not allow network access on the main thread, so the download runs on its
        // own thread; with no extra nothing is fetched.
        new Thread(() -> {
            if (data != null) {
                loadPdf(data.getUrl());
            }
        }).start();

    }

    // Downloads the PDF into the cache directory unless it is already there; a failed download is removed.
    private void loadPdf(String urlString) {
        try {
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();

            // The cache name depends only on the attachment's filename, so attachments with the
            // same filename share one cached file.
            File file = new File(getCacheDir(), data.getFilename() + ".pdf");
            if (file.exists()) {
                Log.e("PDF", "File already exists");
                return;
            }

            // try-with-resources closes both streams even when the copy throws, before the outer
            // catch deletes the file.
            try (InputStream is = conn.getInputStream(); FileOutputStream os = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                // read returns -1 at end of stream; each pass writes only the bytesRead bytes
                // filled in the 4096-byte buffer.
                while ((bytesRead = is.read(buffer)) != -1) {
                    os.write(buffer, 0, bytesRead);
                }
                os.flush();
            }

        } catch (Exception e) {
            Log.e("PDF error", e.toString());
            new File(getCacheDir(), data.getFilename() + ".pdf").delete();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
