package com.landanor.commuser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landanor.commuser.bean.UserInfo;
import com.landanor.commview.global.TokenManager;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import stub.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared helpers of the commuser tests: the stub server, a user logged in through the app's own
 * calls, waiting for answers that arrive on the io thread, and the camera picture.
 */
public final class UserTests {

    private UserTests() {
    }

    public static StubServer server() {
        return cn.galrovel.gcy.robo.Backend.server();
    }

    /**
     * Token of the seeded user with this mobile, and the user as /rest/user/info gives it.
     */
    public static UserInfo login(String mobile) throws Exception {
        cn.galrovel.gcy.robo.Backend.loginAs(mobile);
        return UserManager.getInstance().getLoginUser();
    }

    public static void loggedOut() {
        cn.galrovel.gcy.robo.Backend.pointApp();
        UserManager.getInstance().setLoginUser(null);
        TokenManager.getInstance().setToken(null);
    }

    /**
     * Runs the main looper until the condition holds (answers come from the io thread).
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    public static Intent awaitStarted(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    public static Intent awaitStartedByApp() throws Exception {
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return started[0];
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The picture the camera stand-in takes: a plain image file, larger than the screen (320x470) so any
     * crop to the on-screen aperture fits.
     */
    public static void cameraPicture() throws Exception {
        if (sPicture == null) {
            File file = File.createTempFile("camera", ".png");
            file.deleteOnExit();
            BufferedImage image = new BufferedImage(480, 800, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 800; y++) {
                for (int x = 0; x < 480; x++) {
                    image.setRGB(x, y, (x * 255 / 480) << 16 | (y * 255 / 800) << 8);
                }
            }
            ImageIO.write(image, "png", file);
            sPicture = file.getAbsolutePath();
        }
        System.setProperty("camera.image", sPicture);
    }

    private static String sPicture;
}
