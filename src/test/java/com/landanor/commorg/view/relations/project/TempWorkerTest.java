/*
 * Covers adding a temporary worker to a group under Robolectric with camera and storage granted.
 * Submitting name and phone is expected to show a face step in the container after a short delay.
 * Handing the face fragment a bitmap uploads it, saves the user and opens a dialog that leads on
 * to the attendance check. The second test closes the screen right after submitting and advances
 * the clock past that delay; it passes only if nothing runs on the closed screen.
 */
package com.landanor.commorg.view.relations.project;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.landanor.commorg.OrgRobo;
import com.landanor.commorg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import cn.galrovel.gcy.robo.Backend;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TempWorkerTest {

    @org.junit.After
    public void cleanUp() {
        com.landanor.commorg.OrgRobo.cleanUp();
    }

    @Test
    public void aTemporaryWorkerIsAddedWithHisFace() {
        Store store = Backend.pointApp().store();
        Backend.loginAs("13800000103");
        // Both are granted before launch, so the face step can open the camera and save the
        // picture.
        OrgRobo.grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InviteTempWorkerActivity activity = OrgRobo.launch(InviteTempWorkerActivity.class,
                new Intent().putExtra("param_string_1", "org-g1"));
        ((EditText) activity.findViewById(R.id.tiet_name)).setText("许临时");
        ((EditText) activity.findViewById(R.id.tiet_phone)).setText("13899990000");

        OrgRobo.click(activity, "提交");
        // The face step is delayed after submitting, so the main looper is advanced 400 ms before
        // the container is read.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof FaceGathererFragment);
        ((FaceGathererFragment) shown).saveFaceBmp(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        OrgRobo.idle();

        Map<String, Object> user = store.find("users", "mobile", "13899990000");
        assertNotNull("the face was uploaded", user.get("faceImageId"));
        assertEquals("许临时", user.get("name"));
        // The dialog text that leads on to attendance is looked up in the latest dialog's view
        // tree.
        assertNotNull(OrgRobo.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "临时工人最多只能进行3天出入场考勤"));

        OrgRobo.clickInDialog("前去考勤");
        Intent attendance = OrgRobo.nextStarted();
        // The attendance check asks for real-name first; it then goes on to the check it was given.
        assertEquals("/attendance/check", attendance.getStringExtra("nextPath"));
        // The attendance intent carries the path to go on to and, in its bundle, the second
        // boolean parameter set to true.
        assertTrue(attendance.getBundleExtra("param_next_path_params").getBoolean("param_boolean_2"));
    }

    @Test
    public void leavingRightAfterCommitOpensNoFaceStep() {
        // Points the app and logs in only; the store is not needed because nothing is checked in
        // it.
        Backend.pointApp();
        Backend.loginAs("13800000103");
        // Built with a controller rather than OrgRobo.launch, so the test can take the activity
        // through pause, stop and destroy itself.
        org.robolectric.android.controller.ActivityController<InviteTempWorkerActivity> controller = org.robolectric.Robolectric
                .buildActivity(InviteTempWorkerActivity.class, new Intent().putExtra("param_string_1", "org-g1")).setup();
        ((EditText) controller.get().findViewById(R.id.tiet_name)).setText("许临时");
        ((EditText) controller.get().findViewById(R.id.tiet_phone)).setText("13899990000");

        // The commit button is clicked directly, and the screen is closed before any looper time
        // passes.
        controller.get().findViewById(R.id.btn_commit).performClick();
        controller.pause().stop().destroy();
        // The face step was due 300 ms after the commit: it must not run on the closed screen.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
