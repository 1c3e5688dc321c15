/*
 * Drives RealnameActivity in the mode that receives a member id and a group id. The test waits
 * until the fragment in fragment_container is the ID-card gatherer, shoots both sides, waits for
 * the face gatherer and hands it a blank bitmap directly. It then checks that the member's stored
 * record turned NORMAL with the logged-in manager and the group recorded.
 */
package com.landanor.commuser.view.v2;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commuser.R;
import com.landanor.commuser.UserTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static com.landanor.commuser.UserTests.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A manager real-names a group member: ID front and back read for the member, then the face.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerRealnameTest {

    /**
     * Reads whichever fragment occupies fragment_container at call time, so each poll sees the
     * current step.
     */
    private static Fragment current(RealnameActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void photographSide(RealnameActivity activity) throws Exception {
        // Waiting for the fragment's view as well as its type keeps takePicture from running
        // before the camera view is inflated.
        await(() -> current(activity) instanceof IdCardGathererFragment && current(activity).getView() != null);
        ((JCameraView) current(activity).getView().findViewById(R.id.jcameraview)).takePicture();
    }

    @Test
    public void managerRealnamesAMember() throws Exception {
        UserTests.login("13800000001");
        UserTests.cameraPicture();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // param_string_1 names the member being verified and param_string_2 the group, which is
        // matched later against realnameGroupId.
        Intent intent = new Intent().putExtra("param_string_1", "user-u4").putExtra("param_string_2", "user-g1");
        RealnameActivity activity = Robolectric.buildActivity(RealnameActivity.class, intent).setup().get();

        photographSide(activity);
        // The second side is recognised by param_boolean_1 being false in the gatherer's
        // arguments, so the first shot must have swapped in that fragment before the second shot.
        await(() -> current(activity) instanceof IdCardGathererFragment && current(activity).getArguments().getBoolean("param_boolean_1") == false);
        photographSide(activity);
        // Face detection itself is not exercised: once the face step is shown, saveFaceBmp is
        // called directly with a blank 200x200 bitmap.
        await(() -> current(activity) instanceof FaceGathererFragment);

        ((FaceGathererFragment) current(activity)).saveFaceBmp(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));

        Map<String, Object> member = UserTests.server().store().get("users", "user-u4");
        await(() -> "NORMAL".equals(member.get("status")));
        // realnameBy must be user-u1, the manager logged in as 13800000001, not the member.
        assertEquals("user-u1", member.get("realnameBy"));
        assertEquals("user-g1", member.get("realnameGroupId"));
    }
}
