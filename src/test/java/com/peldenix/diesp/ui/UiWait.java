/*
 * Polls a condition for up to 20 s. Each round advances the paused main looper's clock by 50 ms
 * and runs whatever became due, then sleeps 20 ms so background network threads can post their
 * replies.
 */
package com.peldenix.diesp.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets the main looper (and its clock) run while network replies arrive, until a condition holds. */
public final class UiWait {
    private UiWait() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            // The deadline is checked after the condition, so a condition met in the last round
            // still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("Condition not met within 20 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
