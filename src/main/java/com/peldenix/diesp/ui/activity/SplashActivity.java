/*
 * Plays the splash animation and, after the Config delay, opens the next screen. A stored user
 * token leads to MainActivity, and otherwise the first-launch flag picks LanguageActivity or
 * LoginActivity. The timer starts in onResume and is cancelled in onPause, so leaving early
 * prevents navigation and returning restarts the full delay.
 */
package com.peldenix.diesp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.constant.Config;
import com.peldenix.diesp.databinding.ActivitySplashBinding;
import com.peldenix.diesp.ui.activity.auth.LoginActivity;
import com.peldenix.diesp.ui.activity.base.BaseLanguage;

import java.util.Timer;
import java.util.TimerTask;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity implements BaseLanguage {

    private ActivitySplashBinding binding;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void onResume() {
        super.onResume();

        binding.lottieAnimationView.playAnimation();

        timer = new Timer();

        // The task runs on the Timer's own background thread, which is why pausing the animation
        // is posted to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                runOnUiThread(() -> {
                    binding.lottieAnimationView.pauseAnimation();
                });

                Class<?> nextActivity;


                // An empty token means no login. For example, a first launch with no token goes to
                // LanguageActivity.
                if (PrefsUser.INSTANCE.getUserToken().isEmpty()) {
                    if (PrefsUser.INSTANCE.getUserFirstLaunch()) {
                        nextActivity = LanguageActivity.class;
                    } else {
                        nextActivity = LoginActivity.class;
                    }
                } else {
                    nextActivity = MainActivity.class;
                }

                startActivity(new Intent(SplashActivity.this, nextActivity));
                finish();
            }
        }, new Config().getSPLASH_DELAY());
    }

    @Override
    protected void onPause() {
        super.onPause();

        // A cancelled Timer cannot schedule again, which is why onResume creates a fresh one each
        // time.
        if (timer != null)
            timer.cancel();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the BaseLanguage locale to the base context before resources load.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

}
