/*
 * Animates a view between a narrow grey state and a wide black state. Each call builds two
 * separate ValueAnimators, one for width and one for background tint, with the same duration from
 * Config, and starts them together so they run in parallel and end at the same time.
 * decreaseViewSize is the exact mirror of increaseViewSize. The only state held is the Context
 * used to resolve colours.
 */
package com.peldenix.diesp.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.peldenix.diesp.R;
import com.peldenix.diesp.constant.App;
import com.peldenix.diesp.constant.Config;

public class IntroAnim {
    private final Context context;

    public IntroAnim(Context context) {
        this.context = context;
    }

    public void increaseViewSize(View view) {
        int colorFrom = ResourcesCompat.getColor(context.getResources(), R.color.colorGray, null);
        int colorTo = ResourcesCompat.getColor(context.getResources(), R.color.black, null);
        // The two App sizes are written straight into LayoutParams.width, so they are taken as
        // pixels.
        ValueAnimator animatorSize = ValueAnimator.ofInt(App.DEFAULT_SIZE, App.INCREASE_SIZE);
        // ofArgb blends each colour channel separately, so the midpoints are real in-between
        // colours; ofInt on packed colours would pass through unrelated ones.
        ValueAnimator animatorColor = ValueAnimator.ofArgb(colorFrom, colorTo);
        // Both animators get the same duration, so width and tint reach their end values together.
        animatorSize.setDuration(new Config().getANIM_SPEED());
        animatorColor.setDuration(new Config().getANIM_SPEED());
        animatorColor.addUpdateListener(animator -> {
            int color = (int) animator.getAnimatedValue();
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        });
        animatorSize.addUpdateListener(animator -> {
            int width = (int) animator.getAnimatedValue();
            // The view must already have layout params, as it does once it is in a parent.
            // setLayoutParams requests a new layout pass, so the new width is applied on every
            // frame.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        });
        // Both animators are started in the same call on the same thread, so they advance on the
        // same animation frames.
        animatorColor.start();
        animatorSize.start();
    }

    public void decreaseViewSize(View view) {
        int colorFrom = ResourcesCompat.getColor(context.getResources(), R.color.black, null);
        int colorTo = ResourcesCompat.getColor(context.getResources(), R.color.colorGray, null);
        // The same two animations as increaseViewSize, run from the wide black state back to the
        // narrow grey one.
        ValueAnimator animatorSize = ValueAnimator.ofInt(App.INCREASE_SIZE, App.DEFAULT_SIZE);
        ValueAnimator animatorColor = ValueAnimator.ofArgb(colorFrom, colorTo);
        animatorSize.setDuration(new Config().getANIM_SPEED());
        animatorColor.setDuration(new Config().getANIM_SPEED());
        animatorColor.addUpdateListener(animator -> {
            int color = (int) animator.getAnimatedValue();
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        });
        animatorSize.addUpdateListener(animator -> {
            int width = (int) animator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        });
        animatorColor.start();
        animatorSize.start();
    }
}
