package com.landanor.commsafety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.galrovel.gcy.robo.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the safety and complaint tests share: the app pointed at the stub server with a
 * seeded user logged in, and waiting for answers that arrive through the main looper.
 */
public final class SafetyRobo {
    /** The safety checker and manager of project safety-p1, handler of the complaints. */
    public static final String CHECKER = "13955500101";
    /** A worker of safety-p1 who may file complaints. */
    public static final String WORKER = "13955500102";

    private SafetyRobo() {
    }

    public static void start(String mobile) {
        EventBus.getDefault().removeAllStickyEvents();
        Backend.pointApp();
        Backend.loginAs(mobile);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the given one starts (ARouter may start it from a posted task). */
    public static Intent nextStarted(Activity activity) {
        Intent[] found = new Intent[1];
        until(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /** A plain AppCompat host for fragments under test. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }
}
