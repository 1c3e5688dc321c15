/*
 * Tests the trainee screens under Robolectric against the server store reached through TrainRobo.
 * Each test seeds rows, opens a screen with start and acts through the click, row and dialog
 * helpers. It then checks the toast and the train_logs rows that the screen's requests changed.
 * The list tests cover search, notifying and the two screens the list opens, the filter tests
 * cover inviting a picked range, and the roll-call tests feed one picture to the camera screen.
 */
package com.landanor.commtrain.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.SimpleTrain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trainee list (search, notify, roll call, add), inviting by range and roll call by photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TraineeTest extends TrainRobo {

    /**
     * Builds the SimpleTrain the list receives as param_serializable_1; both flags are on so
     * notifying and roll call are offered, and a test wanting a finished training turns notifying
     * off on the result.
     */
    private static SimpleTrain simple(String id, String label) {
        SimpleTrain train = new SimpleTrain();
        train.setId(id);
        train.setTrainType(label);
        train.setNoticeAble(true);
        train.setCheckAble(true);
        return train;
    }

    /** A fresh training of the seeded project with the two seeded workers invited, none notified. */
    private String newTraining(String type) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("name", "测试培训");
        t.put("type", type);
        t.put("projectId", "train-p1");
        t.put("creatorId", "train-u1");
        t.put("startDate", "2026-12-30 08:00:00");
        t.put("ended", false);
        // The store assigns the id, and String.valueOf gives the String form that the intents and
        // log lookups use.
        String id = String.valueOf(server.store().insert("trains", t).get("id"));
        // Each invited worker gets one train_logs row with noticed false, so a true seen later can
        // only come from the screen's notify request.
        for (String user : new String[]{"train-u2", "train-u3"}) {
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("trainId", id);
            log.put("userId", user);
            log.put("noticed", false);
            server.store().insert("train_logs", log);
        }
        return id;
    }

    /**
     * Scans the training's train_logs rows for the first one of this user; null means the user was
     * never invited, which the filter tests assert directly.
     */
    private Map<String, Object> log(String trainId, String userId) {
        for (Map<String, Object> log : server.store().where("train_logs", "trainId", trainId)) {
            if (userId.equals(log.get("userId"))) return log;
        }
        return null;
    }

    @Test
    public void traineeListSearchesNotifiesAndOpensRollCallAndInvite() {
        String id = newTraining("OTHER");
        TraineeActivity list = start(TraineeActivity.class, new Intent().putExtra("param_serializable_1", simple(id, "其它")));
        assertEquals(2, list.mRvSearchResult.getAdapter().getItemCount());
        // The query only applies when the search button is clicked; afterwards one of the two
        // workers is listed, and the notify steps below show it is train-u3.
        list.mSvSearch.setQuery("李", false);
        click(list.mBtnSearch);
        assertEquals(1, list.mRvSearchResult.getAdapter().getItemCount());

        // The long click enters select mode without selecting the row, so notifying the selection
        // fails and every log keeps noticed false.
        row(list.mRvSearchResult, 0).performLongClick();
        click(list.mBtnNofitySelected);
        assertEquals("通知失败 请选择通知人员", toast());
        assertEquals(false, log(id, "train-u3").get("noticed"));
        // Clicking the row's container selects it, so only train-u3's log gets marked.
        click(row(list.mRvSearchResult, 0).findViewById(R.id.ll_container));
        click(list.mBtnNofitySelected);
        assertEquals("通知成功", toast());
        assertEquals(true, log(id, "train-u3").get("noticed"));
        assertEquals(false, log(id, "train-u2").get("noticed"));
        // Notify all reaches train-u2 too, though the search left it off the list.
        click(list.mBtnNotifyAll);
        assertEquals(true, log(id, "train-u2").get("noticed"));

        // Reading the next started intent from the shadow consumes it, so the check after the add
        // click sees only the filter screen's intent.
        click(list.mBtnRollCall);
        assertEquals(PhotographFaceActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(list.mBtnCancel);
        click(list.mBtnAddTrainee);
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(ProjectWorkerFilterActivity.class.getName(), add.getComponent().getClassName());
        // The filter screen gets the type given to newTraining, not the SimpleTrain label.
        assertEquals("OTHER", add.getStringExtra("param_string_2"));
    }

    @Test
    public void finishedTrainingListHasNoSelectMode() {
        // train-t2 is a seeded training with one log; with param_boolean_1 true and notifying off,
        // a long click must leave the bottom buttons hidden.
        SimpleTrain ended = simple("train-t2", "安全再教育");
        ended.setNoticeAble(false);
        TraineeActivity list = start(TraineeActivity.class, new Intent()
                .putExtra("param_serializable_1", ended).putExtra("param_boolean_1", true));
        assertEquals(1, list.mRvSearchResult.getAdapter().getItemCount());
        row(list.mRvSearchResult, 0).performLongClick();
        idle();
        assertEquals(android.view.View.GONE, list.mLlBottomButtonContainer.getVisibility());
    }

    @Test
    public void invitesTheGroupsOfTheRangeAndNotifiesThem() {
        String id = newTraining("OTHER");
        // Both invitations are removed, so any log found later was made by this screen's confirm.
        server.store().delete("train_logs", log(id, "train-u2").get("id"));
        server.store().delete("train_logs", log(id, "train-u3").get("id"));
        ProjectWorkerFilterActivity filter = start(ProjectWorkerFilterActivity.class,
                new Intent().putExtra("param_string_1", id).putExtra("param_string_2", "OTHER"));
        // Ticking the worker box fills the tree with one group; selecting it picks both workers,
        // as the prompt's count confirms.
        click(filter.mCbWorker);
        RecyclerView tree = filter.mRvTree;
        assertEquals(1, tree.getAdapter().getItemCount());
        click(row(tree, 0).findViewById(R.id.cb_select));
        click(filter.mBtnConfirm);
        assertTrue(toast(), find(latestDialog().getWindow().getDecorView(), "当前有2人符合要求，是否立即通知？") != null);
        clickInDialog("是,发送通知");
        assertEquals("邀请人员,并通知成功", toast());
        assertEquals(true, log(id, "train-u2").get("noticed"));
        assertNotNull(log(id, "train-u3"));
        assertTrue(filter.isFinishing());
    }

    @Test
    public void entranceFilterInvitesOnlyWorkersNotYetEntered() {
        // The seeded log train-l2 gets a sign date first, so its worker counts as entered; with
        // the entrance box ticked only one worker matches, and the last assertion shows the one
        // left out is train-u3.
        server.store().update("train_logs", "train-l2", java.util.Collections.singletonMap("signDate", "2026-12-20 09:00:00"));
        String id = newTraining("ENTER");
        server.store().delete("train_logs", log(id, "train-u2").get("id"));
        server.store().delete("train_logs", log(id, "train-u3").get("id"));
        ProjectWorkerFilterActivity filter = start(ProjectWorkerFilterActivity.class,
                new Intent().putExtra("param_string_1", id).putExtra("param_string_2", "ENTER"));
        assertEquals("未入场", filter.mCbEntrance.getText().toString());
        click(filter.mCbWorker);
        click(filter.mCbEntrance);
        click(row(filter.mRvTree, 0).findViewById(R.id.cb_select));
        click(filter.mBtnConfirm);
        assertTrue(find(latestDialog().getWindow().getDecorView(), "当前有1人符合要求，是否立即通知？") != null);
        // Declining the prompt still invites, so train-u2 gets a log that stays unnoticed.
        clickInDialog("暂不通知");
        assertEquals("邀请人员成功", toast());
        assertEquals(false, log(id, "train-u2").get("noticed"));
        assertNull(log(id, "train-u3"));
    }

    /** Hands a picture of one colour to the roll-call screen's own capture listener. */
    private PhotographFaceActivity takePicture(String trainId, int colour) throws Exception {
        // The picture is one colour throughout, so recognition depends only on the colour a test
        // passes.
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(colour);
        PhotographFaceActivity camera = start(PhotographFaceActivity.class,
                new Intent().putExtra(PhotographFaceActivity.PARAM_TRAIN_ID, trainId));
        // The camera stand-in reads its picture with BitmapFactory.decodeFile, which native graphics
        // cannot do without opening java.io to the test JVM; the picture is handed to the screen's
        // own capture listener instead.
        Field listener = JCameraView.class.getDeclaredField("mJCameraListener");
        // The listener field is private, so reflection opens it; calling captureSuccess runs the
        // same path a real shot would.
        listener.setAccessible(true);
        ((JCameraListener) listener.get(camera.jCameraView)).captureSuccess(face);
        // Recognition and signing finish on the main looper, which is run before the caller reads
        // the screen.
        idle();
        return camera;
    }

    @Test
    public void rollCallSignsInTheRecognisedTrainee() throws Exception {
        String id = newTraining("ENTER");
        // For this colour the test expects exactly one recognised worker, with only train-u2's log
        // getting a sign date.
        PhotographFaceActivity camera = takePicture(id, Color.rgb(0xC0, 0x40, 0x20));
        FragmentPreviewFace preview = (FragmentPreviewFace) camera.getSupportFragmentManager().findFragmentById(R.id.jcameraview);
        // The toast is the assertion message, so a failed recognition reports its reason.
        assertEquals(toast(), 1, preview.mRvWorkers.getAdapter().getItemCount());
        assertNotNull(log(id, "train-u2").get("signDate"));
        assertNull(log(id, "train-u3").get("signDate"));
        click(preview.mBtnComeOn);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void rollCallOfAnUnknownFaceSignsNobody() throws Exception {
        String id = newTraining("ENTER");
        // A white picture matches nobody: the list stays empty, the confirm button disabled and no
        // log signed.
        PhotographFaceActivity camera = takePicture(id, Color.WHITE);
        FragmentPreviewFace preview = (FragmentPreviewFace) camera.getSupportFragmentManager().findFragmentById(R.id.jcameraview);
        assertEquals("点名失败，未识别到培训人员", toast());
        assertEquals(0, preview.mRvWorkers.getAdapter().getItemCount());
        assertTrue(!preview.mBtnComeOn.isEnabled());
        assertNull(log(id, "train-u2").get("signDate"));
    }
}
