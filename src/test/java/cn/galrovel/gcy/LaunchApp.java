package cn.galrovel.gcy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.galrovel.gcy.robo.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of the app under Robolectric: starts the backend replacement (stubs/server), points
 * AppConfig.Host at it, boots AppApplication and the MAIN/LAUNCHER activity (WelcomeActivity), then
 * follows the screens a user gets: skip the guide, log in (-Dlaunch.mobile / -Dlaunch.password,
 * by default a seeded user), the home tabs; -Dlaunch.activity=fully.qualified.Name opens one more
 * screen at the end. Each screen is written as a PNG to target/screenshots/.
 * Not matched by surefire's default includes, so `mvn test` skips it; run it with
 *   mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[LaunchApp] stub server at " + Backend.pointApp().url());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        Activity screen = open(launch);

        // Skip the guide: auto-login, then the home tabs or, for nobody logged in, the login screen.
        screen.findViewById(R.id.ib_jump).performClick();
        screen = open(ShellRobo.nextStartedActivity());
        if (screen.findViewById(R.id.btn_login) != null) {
            ((EditText) screen.findViewById(R.id.tiet_username)).setText(System.getProperty("launch.mobile", "13900000101"));
            ((EditText) screen.findViewById(R.id.tiet_password)).setText(System.getProperty("launch.password", "app12345"));
            screen.findViewById(R.id.btn_login).performClick();
            screen = open(ShellRobo.nextStartedActivity());
        }

        String extra = System.getProperty("launch.activity", "");
        if (!extra.isEmpty()) {
            open(new Intent().setClassName(app, extra));
        }
    }

    /** Starts the activity of the intent, lets it settle and writes its window to a PNG. */
    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + cls.getSimpleName() + ".png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[LaunchApp] " + cls.getName() + " " + root.getWidth() + "x" + root.getHeight() + " -> " + out);
        return activity;
    }

    /** For an IDE: run with the test class path. */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) System.setProperty("launch.activity", args[0]);
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }
}
