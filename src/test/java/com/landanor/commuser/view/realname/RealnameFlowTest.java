/*
 * Robolectric tests walk the real-name screens of the user module, each starting with
 * UserTests.login before any screen is built. The tips screen must forward its nextPath to
 * RealnameActivity. photograph and capture drive one camera screen per photo and hand its result
 * back, after which a commit marks the stored user NORMAL. Without a face photo the commit leaves
 * the user UNREAL and opens nothing. The remaining tests cover the info screen reached from
 * MineHomeActivity, the correction form that stores a suggestion, and the confirm screen's modify
 * button.
 */
package com.landanor.commuser.view.realname;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commuser.R;
import com.landanor.commuser.UserManager;
import com.landanor.commuser.UserTests;
import com.landanor.commuser.bean.IdCardBackResult;
import com.landanor.commuser.bean.IdCardFrontResult;
import com.landanor.commuser.bean.RegisterFaceResult;
import com.landanor.commuser.service.RealnameService;
import com.landanor.commview.global.AppData;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.mine.view.MineHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static com.landanor.commuser.UserTests.await;
import static com.landanor.commuser.UserTests.click;
import static com.landanor.commuser.UserTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealnameFlowTest {

    @Test
    public void tipsStartRealnameWithTheNextPath() throws Exception {
        UserTests.login("13800000003");
        // The nextPath extra is what the test later expects to find copied onto the intent that
        // starts RealnameActivity.
        Intent intent = new Intent().putExtra("nextPath", "/attendance/check");
        Activity tips = Robolectric.buildActivity(RealnameTipsActivity.class, intent).setup().get();
        click(tips.getWindow().getDecorView(), R.id.btn_start_realname);

        // The next started intent must target RealnameActivity and carry the same nextPath, so the
        // tips screen passes the destination on rather than using it itself.
        Intent next = UserTests.awaitStarted(tips);
        assertEquals(RealnameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/attendance/check", next.getStringExtra("nextPath"));
    }

    /** Photographs in a capture screen and confirms the preview once the server has read it. */
    private static void capture(Activity activity) throws Exception {
        ((JCameraView) activity.findViewById(R.id.jcameraview)).takePicture();
        // btn_ok is looked up again on every poll, because it may not exist yet; the wait ends
        // only once it exists and is enabled.
        await(() -> activity.findViewById(R.id.btn_ok) != null && activity.findViewById(R.id.btn_ok).isEnabled());
        click(activity.getWindow().getDecorView(), R.id.btn_ok);
        // A RESULT_OK code here is the outcome that photograph then delivers to the real-name
        // screen through receiveResult.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Taps a photo of the real-name screen, photographs it and hands the result back. */
    private static void photograph(RealnameActivity realname, int photo, Class<? extends Activity> camera) throws Exception {
        click(realname.getWindow().getDecorView(), photo);
        // The photo tap must start the expected camera activity; its request intent is reused both
        // to build that activity and as the key for receiveResult.
        Intent request = UserTests.awaitStarted(realname);
        assertEquals(camera.getName(), request.getComponent().getClassName());
        capture(Robolectric.buildActivity(camera, request).setup().get());
        // The camera activity was built separately from realname, so its result is handed over
        // explicitly, with an empty data intent; the photo asserted below therefore cannot come
        // from this intent.
        shadowOf(realname).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertNotNull(((ImageView) realname.findViewById(photo)).getDrawable());
    }

    @Test
    public void ownRealnameReadsBothSidesAndFaceThenCommits() throws Exception {
        UserTests.login("13800000003");
        UserTests.cameraPicture();
        // The camera permission is granted before RealnameActivity is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RealnameActivity realname = Robolectric.setupActivity(RealnameActivity.class);
        // The three shots run in order (front, back, then face), each through its own camera
        // screen; afterwards AppData must hold one result per step, keyed by the result class's
        // simple name.
        photograph(realname, R.id.iv_front, PhotographIdCardActivity.class);
        photograph(realname, R.id.iv_back, PhotographIdCardActivity.class);
        photograph(realname, R.id.iv_face, PhotographFaceActivity.class);
        assertNotNull(AppData.getInstance().getData(IdCardFrontResult.class.getSimpleName()));
        assertNotNull(AppData.getInstance().getData(IdCardBackResult.class.getSimpleName()));
        assertNotNull(AppData.getInstance().getData(RegisterFaceResult.class.getSimpleName()));

        click(realname.getWindow().getDecorView(), R.id.btn_commit);

        // The record is fetched once and then polled by the awaits below, keyed by table users and
        // id user-u3.
        Map<String, Object> user = UserTests.server().store().get("users", "user-u3");
        await(() -> "NORMAL".equals(user.get("status")));
        await(() -> "实名认证成功".equals(UserTests.lastToast()));
        // The ID number sits two map levels deep in the stored record, under userInfo, then
        // idCard, then number.
        assertEquals("110101199201011239", ((Map<?, ?>) ((Map<?, ?>) user.get("userInfo")).get("idCard")).get("number"));
        assertFalse(UserManager.getInstance().getLoginUser().isUnReal());
        // After a successful commit, the next service the screen started must be RealnameService.
        assertEquals(RealnameService.class.getName(),
                shadowOf(realname).getNextStartedService().getComponent().getClassName());
    }

    /** The mine screen's 实名认证 row opens a verified user's ID card. */
    @Test
    public void refusedCommitKeepsTheUserUnrealAndTheGateClosed() throws Exception {
        UserTests.login("13800000003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A nextPath is supplied so the test can check that a refused commit does not open it.
        Intent intent = new Intent().putExtra("nextPath", "/complaint/creator");
        RealnameActivity realname = Robolectric.buildActivity(RealnameActivity.class, intent).setup().get();
        // Commit is tapped with no photo taken at all; the expected toast names the missing face
        // photo as the reason.
        click(realname.getWindow().getDecorView(), R.id.btn_commit);

        await(() -> "实名认证失败：请先拍摄人脸照片".equals(UserTests.lastToast()));
        assertTrue(UserManager.getInstance().getLoginUser().isUnReal());
        assertEquals("UNREAL", UserTests.server().store().get("users", "user-u3").get("status"));
        // With no next activity and the screen not finishing, the nextPath destination stayed
        // unopened and the user remains on the real-name screen.
        assertNull(shadowOf(realname).getNextStartedActivity());
        assertFalse(realname.isFinishing());
    }

    @Test
    public void infoShowsTheVerifiedIdCard() throws Exception {
        UserTests.login("13800000001");
        Activity mine = Robolectric.setupActivity(MineHomeActivity.class);
        // The row id comes from the mine module's R class, not commuser's.
        click(mine.getWindow().getDecorView(), com.landanor.mine.R.id.kvl_realname);
        // The intent taken from the app is used to build RealnameInfoActivity, so the info screen
        // receives whatever extras the mine screen attached.
        Activity activity = Robolectric.buildActivity(RealnameInfoActivity.class, UserTests.awaitStartedByApp()).setup().get();

        assertEquals("张三", ((ViewKeyValueLine) activity.findViewById(R.id.kvl_name)).getValue());
        assertEquals("110101199003071234", ((ViewKeyValueLine) activity.findViewById(R.id.kvl_id_number)).getValue());
        // Validity is shown as two dot-separated dates joined by 至 followed by two spaces, so any
        // spacing change breaks this exact match.
        assertEquals("2015.03.01 至  2035.03.01", ((ViewKeyValueLine) activity.findViewById(R.id.kvl_validate)).getValue());
    }

    @Test
    public void correctionSubmitsAWorkOrder() throws Exception {
        UserTests.login("13800000001");
        Activity activity = Robolectric.setupActivity(RealnameCorrectionActivity.class);
        View root = activity.getWindow().getDecorView();
        type(root, R.id.tiet_info, "身份证有效期识别错误");
        click(root, R.id.btn_commit);

        // Suggestions are matched by their content; once one exists, the same query is repeated
        // and the first match is checked.
        await(() -> !UserTests.server().store().where("suggestions", "content", "身份证有效期识别错误").isEmpty());
        List<Map<String, Object>> orders = UserTests.server().store().where("suggestions", "content", "身份证有效期识别错误");
        assertEquals("身份证实名信息错误", orders.get(0).get("type"));
        // The work order must be typed as an ID real-name error and tied to user-u1, the account
        // behind 13800000001.
        assertEquals("user-u1", orders.get(0).get("userId"));
    }

    @Test
    public void confirmInfoOpensAndItsButtonKeepsItOpen() throws Exception {
        UserTests.login("13800000001");
        Activity activity = Robolectric.setupActivity(ConfirmUserInfoActivity.class);
        click(activity.getWindow().getDecorView(), R.id.btn_modify);

        // Tapping btn_modify must leave the confirm screen open.
        assertFalse(activity.isFinishing());
    }
}
