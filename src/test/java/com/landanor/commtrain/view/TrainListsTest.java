/*
 * Checks the training home screen and its hosted lists against trainings already seeded in the
 * stub server, finding rows by name rather than by position. openHome builds the home activity and
 * advances the main looper before the lists are read. fragment finds a list fragment by class in a
 * fragment manager, and rowOf finds a row index by title prefix. Row clicks and row buttons are
 * judged by the intents they start, read from the application through nextStarted or from the home
 * activity's shadow. The last two tests mount router-built fragments in a bare AppCompatActivity.
 */
package com.landanor.commtrain.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commview.widget.ViewKeyValueLine;

import cn.galrovel.gcy.robo.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The training home (activity and fragment), its two lists, their rows and buttons, and my history. */
@RunWith(RobolectricTestRunner.class)
public class TrainListsTest extends TrainRobo {

    private TrainHomeActivity openHome() {
        TrainHomeActivity home = start(TrainHomeActivity.class, null);
        // Advancing the main looper clock by 600 ms runs work the home posts with a delay, which a
        // plain idle would not reach. idle then lets the list loads finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idle();
        return home;
    }

    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentManager fm, Class<T> type) {
        // The first fragment of the type is returned. A missing one fails with the type's simple
        // name instead of yielding null.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int rowOf(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView title = row(rv, i).findViewById(R.id.tv_train_name);
            // startsWith is needed because a title holds the name followed by the project in
            // brackets, as in 钢筋班组入场教育 (培训测试项目).
            if (title.getText().toString().startsWith(name)) return i;
        }
        // The failure message adds the row count and the latest toast, which tell a failed load
        // apart from a missing row.
        throw new AssertionError("no row " + name + " among " + rv.getAdapter().getItemCount() + ", toast " + toast());
    }

    @Test
    public void homeShowsTrainingsNotStartedAndFinished() {
        TrainHomeActivity home = openHome();
        RecyclerView unStarted = fragment(home.getSupportFragmentManager(), FragmentTrainListUnStart.class).mPtrrvList;
        RecyclerView finished = fragment(home.getSupportFragmentManager(), FragmentTrainListFinished.class).mPtrrvList;
        TextView title = row(unStarted, rowOf(unStarted, "钢筋班组入场教育")).findViewById(R.id.tv_train_name);
        assertEquals("钢筋班组入场教育 (培训测试项目)", title.getText().toString());
        rowOf(finished, "高处作业再教育");
    }

    @Test
    public void rowsOpenTheDetailOfTheirKind() {
        TrainHomeActivity home = openHome();
        RecyclerView unStarted = fragment(home.getSupportFragmentManager(), FragmentTrainListUnStart.class).mPtrrvList;
        RecyclerView finished = fragment(home.getSupportFragmentManager(), FragmentTrainListFinished.class).mPtrrvList;
        // Discards any intent already queued, so the next read is the one the row click starts.
        nextStarted();
        row(unStarted, rowOf(unStarted, "冬季施工培训")).performClick();
        Intent other = nextStarted();
        assertEquals(TrainDetailOtherV2Activity.class.getName(), other.getComponent().getClassName());
        // train-t4 is the seeded id of 冬季施工培训. The row passes it in a SimpleTrain under
        // param_serializable_1.
        assertEquals("train-t4", ((SimpleTrain) other.getSerializableExtra("param_serializable_1")).getId());
        row(unStarted, rowOf(unStarted, "模板施工交底")).performClick();
        assertEquals(TrainDetailTechniqueV2Activity.class.getName(), nextStarted().getComponent().getClassName());
        row(finished, rowOf(finished, "高处作业再教育")).performClick();
        assertEquals(TrainDetailSafetyV2Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rowButtonsOpenTraineesRollCallAndQrCode() {
        TrainHomeActivity home = openHome();
        RecyclerView unStarted = fragment(home.getSupportFragmentManager(), FragmentTrainListUnStart.class).mPtrrvList;
        RecyclerView finished = fragment(home.getSupportFragmentManager(), FragmentTrainListFinished.class).mPtrrvList;
        nextStarted();
        int entrance = rowOf(unStarted, "钢筋班组入场教育");
        row(unStarted, entrance).findViewById(R.id.btn_view_worker).performClick();
        assertEquals(TraineeActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(unStarted, entrance).findViewById(R.id.btn_rollcall).performClick();
        // The roll-call intent is read from the home activity's shadow. It must carry the row's
        // training id train-t1 under PARAM_TRAIN_ID.
        Intent rollCall = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotographFaceActivity.class.getName(), rollCall.getComponent().getClassName());
        assertEquals("train-t1", rollCall.getStringExtra(PhotographFaceActivity.PARAM_TRAIN_ID));
        row(unStarted, entrance).findViewById(R.id.btn_qrcode).performClick();
        // This seeded training has no QR code, so the button only shows a toast.
        assertEquals("暂无二维码", toast());

        row(finished, rowOf(finished, "高处作业再教育")).findViewById(R.id.btn_notified).performClick();
        Intent trainees = nextStarted();
        assertEquals(TraineeActivity.class.getName(), trainees.getComponent().getClassName());
        // The notified button of a finished row opens the trainee list with param_boolean_1 set to
        // true.
        assertTrue(trainees.getBooleanExtra("param_boolean_1", false));
    }

    @Test
    public void homeFragmentHoldsBothLists() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The router builds the home fragment from its path. commitNow attaches it to the bare
        // host at once, so its child list fragments can be searched after idle.
        Fragment home = (Fragment) ARouter.getInstance().build("/train/home/fragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle();
        RecyclerView unStarted = fragment(home.getChildFragmentManager(), FragmentTrainListUnStart.class).mPtrrvList;
        rowOf(unStarted, "冬季施工培训");
        fragment(home.getChildFragmentManager(), FragmentTrainListFinished.class);
    }

    @Test
    public void myHistoryListsTheTrainingsIWasIn() {
        // Replaces the manager login from setUp with another seeded user, since the history shows
        // what the logged-in user attended.
        Backend.loginAs("13977700102");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentTrainListFinished4Mine mine = (FragmentTrainListFinished4Mine) ARouter.getInstance().build("/train/histroy/mine").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        idle();
        RecyclerView list = mine.mPtrrvList;
        assertTrue(list.getAdapter().getItemCount() >= 2);
        boolean signed = false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ViewKeyValueLine type = row(list, i).findViewById(R.id.kvl_type);
            ViewKeyValueLine attend = row(list, i).findViewById(R.id.kvl_attend_time);
            // Only the safety re-education row has its attendance time checked. signed records
            // that such a row was found, so a list without one fails.
            if ("安全再教育".equals(type.getValue())) {
                assertEquals("2026-12-01 09:10", attend.getValue());
                signed = true;
            }
        }
        assertTrue(signed);
    }
}
