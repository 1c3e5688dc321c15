package cn.galrovel.gcy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import cn.galrovel.gcy.robo.Backend;

import com.landanor.commuser.UserManager;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.biz.impl.UserBizImpl;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.net.RetrofitClient;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the app's tests: wait for io threads and the main looper, host a fragment. */
public final class ShellRobo {
    private ShellRobo() {
    }

    /**
     * Runs the main looper, moving its clock on by 50 ms a turn (for delayed posts such as timers),
     * until cond holds; io work runs on its own threads meanwhile.
     */
    public static void waitUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper as waitUntil does until the app's background work is done: no request in
     * flight and no Rx io thread busy for three turns in a row.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            quiet = busy() ? 0 : quiet + 1;
            if (System.currentTimeMillis() > end) throw new AssertionError("the app's background work did not end");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean busy() {
        if (RetrofitClient.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) return true;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            Thread.State state = t.getState();
            if (t.getName().startsWith("RxCachedThreadScheduler")
                    && state != Thread.State.WAITING && state != Thread.State.TIMED_WAITING) return true;
        }
        return false;
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStartedActivity() {
        final Intent[] started = new Intent[1];
        waitUntil("an activity start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Logs the seeded user with this mobile in against the stub server, as the login screen leaves it. */
    public static UserInfo login(String mobile) {
        Backend.pointApp();
        Backend.loginAs(mobile);
        UserInfo user = new UserBizImpl().getUserInfo().blockingFirst().getResult();
        UserManager.getInstance().setLoginUser(user);
        return user;
    }

    /** Shows a dialog fragment over a plain host screen. */
    public static void show(android.support.v4.app.DialogFragment dialog) {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <F extends Fragment> F host(F fragment) {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(HostActivity.CONTAINER, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    public static class HostActivity extends BaseActivity {
        static final int CONTAINER = 0x7f7f0001;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }
}
