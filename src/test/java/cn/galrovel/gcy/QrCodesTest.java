/*
 * Robolectric tests for the QR features, each run after logging a user in. One test starts
 * AppQrcodeService, waits until the code's file id is saved in preferences and matches the stub
 * server's record, then opens the viewer. Two tests cover the drawing screen with and without
 * text. The rest drive ScanActivity by answering the capture intent it started for a result with a
 * made-up scan result. They cover a user code, plain or unknown codes, and a POST code that needs
 * a face photo before posting.
 */
package cn.galrovel.gcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import cn.galrovel.gcy.robo.Backend;
import cn.galrovel.gcy.service.AppQrcodeService;
import cn.galrovel.gcy.view.DrawQrCodeActivity;
import cn.galrovel.gcy.view.QrCodeActivity;
import cn.galrovel.gcy.view.ScanActivity;
import cn.galrovel.gcy.view.VerifyFaceActivity;

import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.util.SharePreferenceManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** QR codes: the app's own code fetched and shown, a code drawn from text, a scanned code acted on. */
@RunWith(RobolectricTestRunner.class)
public class QrCodesTest {

    @Before
    public void setUp() {
        ShellRobo.login("13900000101");
    }

    @Test
    public void appQrcodeIsFetchedThenShownWithShare() {
        // create() then startCommand(0, 1) runs the service as if started once, with flags 0 and
        // start id 1.
        Robolectric.buildService(AppQrcodeService.class).create().startCommand(0, 1);
        // Polled because the id shows up only once the service's asynchronous fetch has stored it.
        ShellRobo.waitUntil("app QR id", () -> SharePreferenceManager.getAppQrcodeId() != null);
        Map<String, Object> stored = Backend.server().store().get("appQrcode", "android");
        // The saved id must equal the fileId of the server's appQrcode record under the android
        // key, so the service used that record.
        assertEquals(stored.get("fileId"), SharePreferenceManager.getAppQrcodeId());

        Intent intent = new Intent().putExtra("param_string_1", "分享")
                .putExtra("param_string_2", AppConfig.getImageUrl(SharePreferenceManager.getAppQrcodeId()));
        final QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        final View share = activity.findViewById(R.id.btn_share);
        // The share button turns visible once the image has loaded, so its visibility is the load
        // signal before the drawable is checked.
        ShellRobo.waitUntil("image loaded", () -> share.getVisibility() == View.VISIBLE);
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_image)).getDrawable());
    }

    @Test
    public void textIsDrawnAsQrAndOffersShare() {
        Intent intent = new Intent().putExtra("param_string_1", "文件二维码").putExtra("param_string_2", "https://example.org/doc/1");
        DrawQrCodeActivity activity = Robolectric.buildActivity(DrawQrCodeActivity.class, intent).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_image)).getDrawable()).getBitmap();
        // 500 is the bitmap width the drawing screen gives its code; a different size breaks this
        // check.
        assertEquals(500, qr.getWidth());
        activity.findViewById(R.id.btn_share).performClick();
        // Lets ButterKnife's click debouncing turn clicks on again before the next test.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The share click must have opened an alert dialog by the time the main looper has run.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutTextNoQrIsDrawn() {
        Intent intent = new Intent().putExtra("param_string_1", "文件二维码");
        DrawQrCodeActivity activity = Robolectric.buildActivity(DrawQrCodeActivity.class, intent).setup().get();
        // With no second extra, the image view still holds a BitmapDrawable but its bitmap is
        // null, so the cast succeeds and the assert checks the bitmap itself.
        assertNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_image)).getDrawable()).getBitmap());
    }

    /**
     * Builds the reply the scan expects from its capture screen: the decoded text under the
     * SCAN_RESULT extra.
     */
    private static Intent scanned(String contents) {
        return new Intent().putExtra("SCAN_RESULT", contents);
    }

    @Test
    public void scannedUserCodeOpensWorkerDetail() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // ScanActivity starts its capture screen for a result as soon as it is set up; the test
        // takes that intent and answers it in place of a real scan.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A JSON code of type USER with value app-u1 must lead to the worker detail page for that
        // user id and close the scan.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, scanned("{\"type\":\"USER\",\"value\":\"app-u1\"}"));
        Intent web = ShellRobo.nextStartedActivity();
        assertTrue(web.getStringExtra("param_string_1").endsWith("/web/app/worker_detail?userid=app-u1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scannedTextOrUnknownTypeClosesTheScan() {
        // Covers a plain non-JSON text and a JSON code of type PUT; both must close the scan, and
        // the assert message names the case that failed.
        for (String contents : new String[]{"施工现场", "{\"type\":\"PUT\",\"value\":\"/rest/x\"}"}) {
            ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
            Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, scanned(contents));
            assertTrue(contents, activity.isFinishing());
        }
    }

    @Test
    public void faceCodeTakesPhotoAndPostsItWithTheParams() throws Exception {
        // A blank 1200 by 2000 PNG is written to a temp file, and its path is set as the
        // JCameraView.PROPERTY_IMAGE system property before the face screen is built.
        File photo = File.createTempFile("face", ".png");
        ImageIO.write(new BufferedImage(1200, 2000, BufferedImage.TYPE_INT_RGB), "png", photo);
        System.setProperty(JCameraView.PROPERTY_IMAGE, photo.getPath());

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Intent capture = shadowOf(scan).getNextStartedActivityForResult().intent;
        // The POST code carries a project id and a status as params, plus faceCheck true, so the
        // scan must open VerifyFaceActivity before posting anything.
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, scanned(
                "{\"type\":\"POST\",\"value\":\"/rest/attend/offline/attends\",\"param\":{\"projectId\":\"app-p2\",\"status\":\"ON_WORK\"},\"faceCheck\":true}"));
        Intent face = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(VerifyFaceActivity.class.getName(), face.getComponent().getClassName());

        VerifyFaceActivity verify = Robolectric.buildActivity(VerifyFaceActivity.class, face).setup().get();
        ((JCameraView) verify.findViewById(R.id.jcameraview)).takePicture();
        // Taking the picture must finish the face screen with result_data holding the path of a
        // saved image file.
        assertTrue(verify.isFinishing());
        Intent result = shadowOf(verify).getResultIntent();
        assertTrue(new File(result.getStringExtra("result_data")).exists());

        // The face screen's intent and result are handed back to the scan, which then posts the
        // attendance together with the photo.
        shadowOf(scan).receiveResult(face, Activity.RESULT_OK, result);
        // The scan finishes only after the server answers, so the test waits on isFinishing before
        // reading the toast.
        ShellRobo.waitUntil("server answer", scan::isFinishing);
        assertEquals("考勤已记录", ShadowToast.getTextOfLatestToast());
        // The server's store must hold a record for project app-p2 with status ON_WORK and an
        // imageId that names a stored file, showing that both the params and the photo arrived.
        Map<String, Object> posted = Backend.server().store().find("offlineAttends", "projectId", "app-p2");
        assertEquals("ON_WORK", posted.get("status"));
        assertNotNull(Backend.server().store().file(String.valueOf(posted.get("imageId"))));
    }
}
