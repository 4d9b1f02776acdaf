/*
 * Polls a condition every 20 ms and throws AssertionError once the deadline passes, 15 s unless a
 * timeout is given.
 */
package com.obrinex.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds, for work that comes back from other threads. */
public final class Await {

    public static void until(BooleanSupplier condition) {
        until(condition, 15000);
    }

    public static void until(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Idling runs the main-thread tasks that background threads posted, and the sleep
            // gives those threads time to run.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the satisfying work itself posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
