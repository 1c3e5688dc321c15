/*
 * Hosts a minimal FaceDetectFragment subclass in a plain AppCompatActivity while the camera frames
 * come from a blank PNG named by a system property. After half a second of running, the test
 * checks that SDK init reported failure and that saveFaceBmp was never called. tearDown clears the
 * property, destroys the host and waits until no thread named face-detect remains, so one test's
 * detector cannot overlap the next.
 */
package com.landanor.commview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;

import com.baidu.aip.FaceSDKManager;
import com.baidu.aip.face.CameraImageSource;
import com.landanor.commview.mvp.MvpView;
import com.landanor.commview.mvp.SimplePresenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Face capture behind the face SDK's licence: the app starts the SDK with its licence file, which the
 * project does not hold, so detection runs on the camera's frames but hands no face over.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectTest {

    /** A capture screen of the shape the other parts build on FaceDetectFragment. */
    public static class CaptureFragment extends FaceDetectFragment<MvpView, SimplePresenter> {
        /**
         * Stays null unless the fragment calls saveFaceBmp.
         */
        Bitmap mSaved;

        @Override
        protected SimplePresenter createPresenter() {
            return new SimplePresenter();
        }

        @Override
        protected void saveFaceBmp(Bitmap bitmap) {
            mSaved = bitmap;
        }
    }

    private ActivityController<AppCompatActivity> mHost;

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps later tests from reading camera frames from this test's
        // file.
        System.clearProperty(CameraImageSource.PROPERTY_IMAGE);
        mHost.pause().stop().destroy();
        // Reuses ScreensTest.await to poll until the detector thread has ended after the host is
        // destroyed.
        ScreensTest.await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "face-detect".equals(t.getName())));
    }

    @Test
    public void withoutTheLicenceNoFaceIsSaved() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.png");
        // A 400x600 all-black RGB image serves as the camera's frame.
        ImageIO.write(new BufferedImage(400, 600, BufferedImage.TYPE_INT_RGB), "png", picture);
        System.setProperty(CameraImageSource.PROPERTY_IMAGE, picture.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        mHost = Robolectric.buildActivity(AppCompatActivity.class).setup();
        final CaptureFragment fragment = new CaptureFragment();
        mHost.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final long end = System.currentTimeMillis() + 500;   // five frames of the detector
        // The condition ignores the detector entirely; it only lets half a second of wall time
        // pass while the main looper keeps running.
        ScreensTest.await(() -> System.currentTimeMillis() > end);

        // SDK_INIT_FAIL is the status the licence check is expected to leave behind.
        assertEquals(FaceSDKManager.SDK_INIT_FAIL, FaceSDKManager.getInstance().initStatus());
        assertNull(fragment.mSaved);
    }
}
