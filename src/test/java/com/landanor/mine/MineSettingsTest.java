/*
 * Robolectric tests of the settings screen and of the app update flow against the stub server.
 * publish inserts an "appVersions" record for the version check to find. A forced version drives
 * the dialog, the download and the install intent; an optional one is checked by calling
 * AppUpdateHelper directly with false. Every click goes through the local click helper, which
 * waits out two debounce layers first. setUp logs in as the shared user and clears AppConfig's
 * cached external path so that each test's files follow its own data dir.
 */
package com.landanor.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.landanor.commuser.UserManager;
import com.landanor.commview.global.AppData;
import com.landanor.commview.service.ClearCacheService;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.mine.dialog.NewVersionDialog;
import com.landanor.mine.view.SettingActivity;
import com.landanor.wallet.MoneyRobo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipInputStream;

import cn.galrovel.gcy.robo.Backend;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings and the app version check, download and install prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.pointApp();
        Backend.loginAs(MineJobsTest.USER);
        // Runs before every test so that no test reuses the folder cached by an earlier one.
        resetAppFolder();
    }

    /** AppConfig keeps the app folder of the first test; each test has its own data dir. */
    private static void resetAppFolder() {
        try {
            // Sets the private static sAppExternalPath to null by reflection. If the field is
            // missing or inaccessible, setUp fails with an IllegalStateException.
            java.lang.reflect.Field f = com.landanor.commview.global.AppConfig.class.getDeclaredField("sAppExternalPath");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sleeps 850 ms so the wall-clock interval of DebounceUtil has passed, then re-enables
     * ButterKnife's flag, so neither layer drops the click. It gives the class name of the next
     * started activity, taken from MineCertificatesTest.nextStarted.
     */
    private static String click(Activity a, int id) {
        MoneyRobo.pauseBetweenClicks();
        MoneyRobo.enableClicks();
        Intent next = null;
        a.findViewById(id).performClick();
        next = MineCertificatesTest.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The version number feeds both fields: 31 gives version 31 and versionName "V2.0.31", which
     * is the title the dialog shows. forceUpdate decides whether the dialog keeps its cancel
     * button.
     */
    private void publish(int version, boolean force) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("clientType", "ANDROID");
        v.put("version", version);
        v.put("versionName", "V2.0." + version);
        v.put("forceUpdate", force);
        v.put("updateDesc", "<p>新功能</p>");
        server.store().insert("appVersions", v);
    }

    /** Version shown; password, offline data, clear cache and exit do what their rows say. */
    @Test
    public void settingsRows() {
        Activity a = MoneyRobo.open("/mine/setting", SettingActivity.class);
        assertEquals("V2.0.7", ((ViewKeyValueLine) a.findViewById(R.id.kvl_about)).getValue());
        assertEquals("com.landanor.commuser.view.ModifyPasswordActivity", click(a, R.id.kvl_change_pwd));
        assertEquals("com.landanor.attendance.view.offline.ManageSyncedOfflineAttendanceActivity",
                click(a, R.id.kvl_offline_attendance_data_manage));

        click(a, R.id.kvl_clear_cache);
        // In the clear-cache dialog, dialog_button2 leads to ClearCacheService being started. The
        // test checks that service intent rather than any files.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button2).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ClearCacheService.class.getName(), service.getComponent().getClassName());

        click(a, R.id.btn_exit);
        // The exit button logs the user out, which is seen through UserManager.
        assertFalse(UserManager.getInstance().isLogin());
    }

    /** A manual check finds a forced update: dialog without cancel, download, install prompt. */
    @Test
    public void manualCheckDownloadsAndPromptsInstall() throws Exception {
        publish(31, true);
        Activity a = MoneyRobo.open("/mine/setting", SettingActivity.class);
        click(a, R.id.kvl_check_new_version);
        // The dialog only appears after the server answers the check; the looper is run until the
        // latest dialog is a NewVersionDialog.
        MoneyRobo.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewVersionDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("检测到新版本V2.0.31", MoneyRobo.findText(dialog.findViewById(R.id.tv_title).getRootView(), "检测到新版本V2.0.31").getText().toString());
        // A forced update hides the cancel button, so the user cannot dismiss the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());

        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        Intent[] install = new Intent[1];
        // A one-element array carries the intent out of the lambda, since the lambda can only
        // capture effectively final locals. Each poll also takes the intent off Robolectric's
        // queue.
        MoneyRobo.waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK name follows the version name with dots as underscores: "V2.0.31" becomes
        // "GalroVel_V2_0_31.apk".
        assertTrue(install[0].getData().toString().endsWith("GalroVel_V2_0_31.apk"));
        // Reads the file back through the content resolver and the install URI; its first zip
        // entry must be "version.json".
        try (ZipInputStream apk = new ZipInputStream(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install[0].getData()))) {
            assertEquals("version.json", apk.getNextEntry().getName());
        }
    }

    /** The automatic check of an optional update only flags it; a manual check when current says so. */
    @Test
    public void automaticCheckFlagsOptionalUpdate() {
        Activity a = MoneyRobo.open("/mine/setting", SettingActivity.class);
        click(a, R.id.kvl_check_new_version);
        // Before any version is published, the manual check reports "已是最新版本" as a toast.
        MoneyRobo.waitForToast("已是最新版本");

        publish(32, false);
        // Clears the flag first, so the wait below passes only if this check sets it.
        AppData.getInstance().setNewAppVersion(false);
        new AppUpdateHelper().checkVersionAndUpdate((com.landanor.commview.base.BaseActivity) a, false);
        MoneyRobo.waitFor(() -> AppData.getInstance().hasNewAppVersion());
        // An optional update found by the automatic check only raises the flag; no
        // NewVersionDialog is shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof NewVersionDialog);
    }
}
