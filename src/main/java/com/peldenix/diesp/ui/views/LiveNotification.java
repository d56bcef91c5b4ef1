/*
 * Cycles coupon messages through a TextSwitcher. setData copies the coupons and starts a
 * java.util.Timer. On its background thread the timer calls setLiveMessage at a fixed rate.
 * setLiveMessage posts to the UI thread, shows the coupon at currentPosition and moves the
 * position on, wrapping at the end. A long press copies the code on screen to the clipboard. The
 * timer is cancelled when the switcher is detached from the window.
 */
package com.peldenix.diesp.ui.views;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.braveza.academy.data.model.ModelCoupon;
import com.braveza.academy.data.prefs.PrefsApplication;
import com.peldenix.diesp.R;
import com.peldenix.diesp.constant.Config;
import com.peldenix.diesp.utils.func.TextUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class LiveNotification {

    /**
     * A final list reused across setData calls; its contents are replaced, never the list itself.
     */
    private final ArrayList<ModelCoupon> data = new ArrayList<>();
    /**
     * Stays null until the first setData call, which is why the detach listener checks for null.
     */
    private Timer timer;
    /**
     * Index of the next coupon to show, kept between 0 and data.size() - 1.
     */
    private int currentPosition = 0;
    private final Activity context;
    private final TextSwitcher textNotification;


    public LiveNotification(Activity context, TextSwitcher textNotification) {
        this.context = context;
        this.textNotification = textNotification;
        initTextSwitcher();
        // The timer stops when the switcher leaves the window, so it does not outlive the screen.
        textNotification.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (timer != null) {
                    timer.cancel();
                }
            }
        });
    }

    private void initTextSwitcher() {
        // The factory builds the switcher's child TextViews. Their text colour follows the
        // dark-theme preference as read when each view is created.
        textNotification.setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.open_sans_bold));
            // Adds 1.0 pixel of extra spacing and multiplies line height by 1.3.
            textView.setLineSpacing(1.0f, 1.3f);
            textView.setMaxLines(1);
            textView.setTextColor(
                    ResourcesCompat.getColor(
                            context.getResources(),
                            new PrefsApplication(context).getDarkTheme() ?
                                    R.color.white : R.color.black,
                            null
                    )
            );
            textView.setTextSize(16f);
            return textView;
        });
        // The incoming text runs bottom_to_center and the outgoing text center_to_up.
        textNotification.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_to_center));
        textNotification.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.center_to_up));
    }

    private void setLiveMessage() {
        // With an empty list nothing is posted, so the shown text and the position stay as they
        // were.
        if (!data.isEmpty()) {
            context.runOnUiThread(() -> {
                // The code is wrapped in a font color tag, and the whole string is passed to
                // TextUtils.toSpannedText before display.
                String message = "Use Code <font color=#F44336>" + data.get(currentPosition).getCouponCode()
                        + "</font> To get " + data.get(currentPosition).getPercentage() + "% discount";
                textNotification.setText(TextUtils.toSpannedText(message));
                // Copy the coupon that is shown, not the one the position moves on to
                final String couponCode = data.get(currentPosition).getCouponCode();
                // The listener is replaced on every tick, so a long press copies the coupon
                // currently on screen. It returns false, so the long click is reported as not
                // consumed.
                textNotification.setOnLongClickListener(v -> {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Coupon Code", couponCode);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, couponCode + " copied to clipboard", Toast.LENGTH_SHORT).show();
                    return false;
                });
                // Example with three coupons: the ticks show positions 0, 1 and 2, then the
                // position wraps to 0 and the cycle repeats.
                currentPosition++;
                if (currentPosition == data.size())
                    currentPosition = 0;
            });
        }
    }

    public void setData(ArrayList<ModelCoupon> data) {
        // The list is copied, so later changes to the caller's list do not affect the rotation. An
        // empty list keeps the timer running but shows nothing. The rotation starts again at the
        // first coupon, so the position never points past a shorter list.
        this.data.clear();
        this.data.addAll(data);
        currentPosition = 0;
        // A cancelled Timer cannot be scheduled again, so the old one is cancelled, its queue
        // purged, and a new Timer created.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        // Delay 0 shows the first coupon at once. After that a tick fires every
        // LIVE_NOTIFICATION_DELAY milliseconds, at 0, P, 2P and so on for period P. Fixed-rate
        // scheduling runs late ticks back to back to catch up.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                setLiveMessage();
            }
        }, 0, new Config().getLIVE_NOTIFICATION_DELAY());
    }
}
