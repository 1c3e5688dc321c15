package com.landanor.attendance;

import android.os.Looper;

import com.landanor.commview.net.RetrofitClient;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Runs the main looper until a condition holds (requests run on io threads). */
public final class Wait {
    private Wait() {
    }

    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Lets the requests in flight finish and their answers reach the screen. */
    public static void requestsDone() throws Exception {
        Thread.sleep(300);
        until(() -> RetrofitClient.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        Thread.sleep(50);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock forward (timers posted with a delay). */
    public static void advance(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
