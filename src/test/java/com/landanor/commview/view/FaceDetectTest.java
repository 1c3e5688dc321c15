package com.landanor.commview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.view.TextureView;
import android.widget.TextView;

import com.baidu.aip.face.CameraImageSource;
import com.landanor.commview.R;
import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.mvp.MvpView;
import com.landanor.commview.mvp.SimplePresenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Face capture with live detection on frames from the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = FaceDetectTest.ShadowCanvasTextureView.class)
public class FaceDetectTest {

    /** The host has no GPU surface for TextureView; this gives it a software canvas to draw the face frame on. */
    @Implements(TextureView.class)
    public static class ShadowCanvasTextureView extends org.robolectric.shadows.ShadowView {
        @Implementation
        protected Canvas lockCanvas() {
            return new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        }

        @Implementation
        protected void unlockCanvasAndPost(Canvas canvas) {
        }
    }

    /** A capture screen of the shape the other parts build on FaceDetectFragment. */
    public static class CaptureFragment extends FaceDetectFragment<MvpView, SimplePresenter> {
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
        System.clearProperty(CameraImageSource.PROPERTY_IMAGE);
        // stop detection before the next test, whose TextureView has no canvas shadow
        mHost.pause().stop().destroy();
        ScreensTest.await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "face-detect".equals(t.getName())));
    }

    @Test
    public void theFirstFaceMeetingTheCriteriaIsSaved() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.png");
        ImageIO.write(new BufferedImage(400, 600, BufferedImage.TYPE_INT_RGB), "png", picture);
        System.setProperty(CameraImageSource.PROPERTY_IMAGE, picture.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        mHost = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = mHost.get();
        final CaptureFragment fragment = new CaptureFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ScreensTest.await(() -> fragment.mSaved != null);

        assertNotNull(fragment.getPresenter().getView());
        assertEquals(200, fragment.mSaved.getWidth());
        assertEquals("请保持正脸对准屏幕", ((TextView) fragment.getView().findViewById(R.id.tips_view)).getText().toString());
    }
}
