package com.landanor.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.galrovel.gcy.view.FragmentDialogShortcut;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers for the mine, salary and wallet screens: reaching a screen as the app does, waiting
 * on the main looper for the stub server's answers, and finding views by text.
 */
public final class MoneyRobo {

    private MoneyRobo() {
    }

    /**
     * ButterKnife's click debouncing is one static flag, set again by a runnable posted to the main
     * looper; a click made before that runnable runs is ignored.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The next activity the app starts; ARouter starts it from its interceptor thread, via the main looper. */
    public static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** The next activity this activity starts for a result (through ARouter, as above). */
    public static ShadowActivity.IntentForResult nextStartedForResult(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        return shadow.getNextStartedActivityForResult();
    }

    /** Opens the screen the route leads to, as the app does (ARouter), and checks it is that class. */
    public static <T extends Activity> T open(String route, Class<T> cls) {
        ARouter.getInstance().build(route).navigation();
        return build(nextStarted(), cls);
    }

    /** Builds the screen the app started with this intent, checking it is that class. */
    public static <T extends Activity> T build(Intent next, Class<T> cls) {
        org.junit.Assert.assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Taps the entry with this name in the home's shortcut panel; gives the intent of the screen it opens. */
    public static Intent viaShortcut(String name) {
        FragmentDialogShortcut panel = new FragmentDialogShortcut();
        cn.galrovel.gcy.ShellRobo.show(panel);
        waitFor(() -> !panel.getShortcuts().isEmpty());
        RecyclerView rv = panel.getDialog().findViewById(cn.galrovel.gcy.R.id.rv_shortcuts);
        layout(rv);
        clickRow(rv, name);
        return nextStarted();
    }

    /** Clicks the row (the recycler view's child) that shows this text. */
    public static void clickRow(RecyclerView rv, String text) {
        View v = findText(rv, text);
        while (v.getParent() != rv) v = (View) v.getParent();
        v.performClick();
    }

    /** Runs the main looper (and lays out recycler views) until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void waitForToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + " but was " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lets DebounceUtil's interval pass (it reads the wall clock), so the same view can be clicked again. */
    public static void pauseBetweenClicks() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The recycler view's item count once its adapter holds at least n rows, laid out. */
    public static void waitForRows(RecyclerView rv, int n) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        layout(rv);
    }

    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the view showing this text in the latest dialog (e.g. a picker's "确定"). */
    public static void clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        TextView t = findText(root, text);
        t.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
