/*
 * Hosts the bottom-navigation shell and a collapsible message banner that other code drives
 * through static methods. onCreate sets the theme, links the navigation view to the nav host's
 * controller, publishes the view in navigationView, and points clickCallback at show. triggerClick
 * routes a message to the current instance. A non-fixed message starts a three-second timer
 * thread, while a fixed one interrupts any pending timer so the banner stays open.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.peldenix.diesp.R;
import com.peldenix.diesp.databinding.ActivityMainBinding;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements BaseLanguage {

    public static boolean hasInternet = true;
    public static BottomNavigationView navigationView;
    public static String fixedMessage;
    /**
     * The no-op default keeps triggerClick harmless before any MainActivity exists and after the
     * owner is destroyed.
     */
    private static ClickCallback clickCallback = (message, fixed) -> {
    };

    private ActivityMainBinding binding;
    private NavHostFragment navHostFragment;
    private Thread cancelThread;

    public static void triggerClick(String msg, boolean fixed) {
        clickCallback.onClick(msg, fixed);
    }

    public static void changeNav(int visibilityMode) {
        // The null check covers calls made before setUpNavigation or after onDestroy cleared the
        // field.
        if (navigationView != null) navigationView.setLabelVisibilityMode(visibilityMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsApplication prefsApplication = new PrefsApplication(this);

        if (prefsApplication.getDarkTheme()) {
            setTheme(R.style.ThemeDarkMain);
        }

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUpNavigation();

        // Set after setUpNavigation, so a newer instance takes over both statics. The identity
        // check in onDestroy then stops an older instance from clearing them.
        clickCallback = this::show;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the newest MainActivity owns the statics; it lets go of them so they do not hold it.
        if (navigationView == binding.bottomNavigationView) {
            navigationView = null;
            clickCallback = (message, fixed) -> {
            };
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    private void setUpNavigation() {
        navigationView = binding.bottomNavigationView;
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navHostFragment.getNavController());
        binding.bottomNavigationView.setOnItemReselectedListener(item -> {
        });

        // Removing the extra after use keeps a recreate with the same intent from jumping to
        // settings again.
        if (getIntent().getBooleanExtra("CHANGE_THEME", false)) {
            getIntent().removeExtra("CHANGE_THEME");
            binding.bottomNavigationView.setSelectedItemId(R.id.nav_settings);
        }

        binding.bottomNavigationView.setLabelVisibilityMode(new PrefsApplication(this).getLabelVisibility());

    }

    private void show(String message, boolean fixed) {
        // A callback still pointing at a destroyed instance ignores the message instead of
        // touching its views.
        if (!isDestroyed()) {
            binding.message.setText(message);
            binding.messageExp.expand(true);

            if (fixed) {
                if (cancelThread != null && cancelThread.isAlive()) {
                    cancelThread.interrupt();
                }
            } else {
                cancel();
            }
        }
    }

    // Hides the message after 3 seconds, or falls back to the fixed message if one is set.
    private void cancel() {
        if (cancelThread != null && cancelThread.isAlive()) {
            cancelThread.interrupt();
        }

        cancelThread = new Thread(() -> {
            try {
                Thread.sleep(3000);
                // View changes must run on the UI thread. An interrupt during the sleep ends this
                // thread before it posts, so only the newest timer acts.
                runOnUiThread(() -> {
                    if (fixedMessage == null) {
                        binding.messageExp.collapse(true);
                    } else {
                        binding.message.setText(fixedMessage);
                    }
                });
            } catch (InterruptedException e) {
            }
        });

        cancelThread.start();
    }

    interface ClickCallback {
        void onClick(String message, boolean fixed);
    }
}
