package com.landanor.commtrain.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.galrovel.gcy.robo.Backend;

import com.landanor.commorg.model.bean.project.Worker;


import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the training tests: the stub server (one per JVM), the app pointed at it and
 * logged in (token and user) as the seeded training manager, and the permissions the home screen
 * asks for.
 */
public abstract class TrainRobo {
    static final String MANAGER = "13977700101";

    StubServer server;

    @Before
    public void setUpBackend() {
        server = Backend.pointApp();
        Backend.loginAs(MANAGER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static void idle() {
        cn.galrovel.gcy.ShellRobo.settle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next screen the app asked to start, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lays the list out so its rows exist. */
    static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        return layout(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view showing exactly this text under root. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses a button of the dialog on top (a picker's 确定, a message dialog's answers). */
    static void clickInDialog(String text) {
        clickText(latestDialog().getWindow().getDecorView(), text);
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static void type(TextView field, String text) {
        field.setText(text);
    }

    /** Answers the screen the activity (or one of its fragments) started for a result with these workers. */
    static void pickWorkers(Activity activity, String... ids) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<Worker> workers = new ArrayList<>();
        for (String id : ids) {
            Worker w = new Worker();
            w.setId(id);
            w.setName(id);
            workers.add(w);
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("result_data", workers));
        idle();
    }

    Map<String, Object> record(String coll, String id) {
        return server.store().get(coll, id);
    }
}
