/*
 * Tests face login. The camera view takes the picture file set by UserTests.cameraPicture. The
 * user id passed as PARAM_USER_ID_NUMBER decides whether the server logs the user in or refuses.
 */
package com.landanor.commuser.view;

import android.content.Intent;
import android.view.View;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commuser.R;
import com.landanor.commuser.UserManager;
import com.landanor.commuser.UserTests;
import com.landanor.commview.global.TokenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.landanor.commuser.UserTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FaceLoginActivityTest {

    @Test
    public void facePhotoLogsTheUserIn() throws Exception {
        UserTests.loggedOut();
        UserTests.cameraPicture();
        Intent intent = new Intent().putExtra(FaceLoginActivity.PARAM_USER_ID_NUMBER, "user-u1");
        // setup runs create, start and resume, so the camera view exists before takePicture is
        // called.
        FaceLoginActivity activity = Robolectric.buildActivity(FaceLoginActivity.class, intent).setup().get();

        ((JCameraView) activity.findViewById(R.id.jcameraview)).takePicture();

        await(() -> UserManager.getInstance().isLogin());
        assertEquals("user-u1", UserManager.getInstance().getLoginUser().getId());
        assertNotNull(TokenManager.getInstance().getToken());
        // The button to enter the system only shows after the login answer, so it is awaited as
        // well.
        await(() -> activity.findViewById(R.id.btn_goto_system).getVisibility() == View.VISIBLE);
    }

    @Test
    public void userWithoutAFaceIsRefusedAndMayRetry() throws Exception {
        UserTests.loggedOut();
        UserTests.cameraPicture();
        Intent intent = new Intent().putExtra(FaceLoginActivity.PARAM_USER_ID_NUMBER, "user-u3");
        FaceLoginActivity activity = Robolectric.buildActivity(FaceLoginActivity.class, intent).setup().get();

        ((JCameraView) activity.findViewById(R.id.jcameraview)).takePicture();

        // The message view may not exist until the refusal is shown, so it is checked for null
        // before its text is read.
        await(() -> activity.findViewById(R.id.tv_message) != null
                && UserTests.text(activity.getWindow().getDecorView(), R.id.tv_message).contains("该用户未录入人脸"));
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_retry).getVisibility());
        // Retry removes the result, leaving the back stack empty.
        activity.findViewById(R.id.btn_retry).performClick();
        UserTests.await(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
    }
}
