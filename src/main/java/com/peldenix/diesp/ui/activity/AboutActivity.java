/*
 * Shows the app's version name and wires a back button plus seven contact buttons. onCreate
 * applies the dark theme when the stored preference asks for it, and does so before inflating the
 * layout. attachBaseContext runs the base context through updateBaseContextLocale before the
 * activity uses it.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.braveza.academy.data.prefs.PrefsApplication;
import com.peldenix.diesp.BuildConfig;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityAboutBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;

/**
 * Shows the app version and opens the developer's contact channels, each through an implicit
 * intent.
 */
public class AboutActivity extends AppCompatActivity implements BaseLanguage {

    private static final String PHONE = "+15550100000";
    private static final String EMAIL = "support@mail.example";
    private static final String FACEBOOK = "https://www.facebook.com/share/placeholder/";
    private static final String GITHUB = "https://github.com/placeholder";
    private static final String INSTAGRAM = "https://www.instagram.com/placeholder/";
    private static final String TWITTER = "https://twitter.com/placeholder";
    /**
     * Built from PHONE, so the chat link and the dial button always use the same number.
     */
    private static final String WHATSAPP = "https://wa.me/" + PHONE;

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme has to come before the binding is inflated, because views take their styling
        // from the theme at inflation time.
        if (new PrefsApplication(this).getDarkTheme()) {
            setTheme(R.style.ThemeDark);
        }
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Clips the back button's drawing to its outline, such as a rounded background shape.
        binding.backButton.setClipToOutline(true);
        binding.backButton.setOnClickListener(v -> finish());
        binding.aboutVersion.setText(BuildConfig.VERSION_NAME);

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. ACTION_SENDTO with a mailto URI limits the choice to apps that send email.
        binding.aboutCall.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PHONE))));
        binding.aboutEmail.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + EMAIL))));
        binding.aboutWhatsapp.setOnClickListener(v -> view(WHATSAPP));
        binding.aboutFacebook.setOnClickListener(v -> view(FACEBOOK));
        binding.aboutGithub.setOnClickListener(v -> view(GITHUB));
        binding.aboutInstagram.setOnClickListener(v -> view(INSTAGRAM));
        binding.aboutTwitter.setOnClickListener(v -> view(TWITTER));
    }

    /**
     * Lets the system pick an app that can show url, such as a browser.
     */
    private void view(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
}
