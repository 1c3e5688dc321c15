package com.landanor.commorg;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the commorg tests: a host for fragments, view lookups by text, waiting for requests.
 */
public final class OrgRobo {
    private OrgRobo() {
    }

    /** A plain AppCompat activity that hosts a fragment under test. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private static final java.util.List<ActivityController<?>> sStarted = new java.util.ArrayList<>();

    /**
     * Ends every activity the test started (so their screens leave the event bus) and drops the
     * database session opened for this test's application; called after each commorg test.
     */
    public static void cleanUp() {
        for (ActivityController<?> c : sStarted) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test
            }
        }
        sStarted.clear();
        try {
            java.lang.reflect.Field instance = com.landanor.commview.dao.DaoManager.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Host host(Fragment fragment) {
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        sStarted.add(c);
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return c.get();
    }

    /** Starts an activity with this intent (created, started, resumed and shown). */
    public static <T extends Activity> T launch(Class<T> cls, android.content.Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        sStarted.add(c);
        T a = c.get();
        idle();
        return a;
    }

    /** The next activity started through the application (ARouter starts them there) or null. */
    public static android.content.Intent nextStarted() {
        idle();
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Answers the request the activity started last with RESULT_OK and data as its result. */
    public static void answer(Activity activity, android.content.Intent data) {
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) throw new AssertionError("nothing was started for a result");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
    }

    public static void idle() {
        cn.galrovel.gcy.ShellRobo.settle();
    }

    /** The first shown TextView (or subclass) whose text equals text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))
                && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static TextView text(Activity activity, String text) {
        idle();
        return text(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view with this text in the dialog shown last. */
    public static void clickInDialog(String label) {
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null) throw new AssertionError("no dialog");
        TextView t = text(dialog.getWindow().getDecorView(), label);
        if (t == null) throw new AssertionError("the dialog shows no \"" + label + "\"");
        View v = t;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Clicks the item with this title in the popup menu shown last (its items are add(title)ed, all with id 0). */
    public static void clickInPopupMenu(String title) {
        idle();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        if (popup == null) throw new AssertionError("no popup menu");
        android.view.Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                ((com.android.internal.view.menu.MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
                idle();
                return;
            }
        }
        throw new AssertionError("the popup menu has no \"" + title + "\"");
    }

    /** Grants the permissions the screens ask for at start. */
    public static void grant(String... permissions) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Clicks the shown view with this text, failing when there is none. */
    public static void click(Activity activity, String label) {
        TextView t = text(activity, label);
        if (t == null) throw new AssertionError("no view shows \"" + label + "\"");
        View v = t;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }
}
