/*
 * Robolectric tests of the profile screens, each opened through its route with MoneyRobo against
 * the stub server. setUp only points the app at the server, and each test logs in itself. This
 * lets a test change stored data, as the home test does with the avatar, before the screen loads
 * it. clickStarts is the shared probe: it clicks a view, drains the main looper and reports which
 * activity was started. USER is also the login of the other mine test classes.
 */
package com.landanor.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.global.AppData;
import com.landanor.mine.view.CertificatesActivity;
import com.landanor.mine.view.EmergencyContactActivity;
import com.landanor.mine.view.MineExperienceActivity;
import com.landanor.mine.view.MineHomeActivity;
import com.landanor.mine.view.SettingActivity;
import com.landanor.wallet.MoneyRobo;

import org.junit.Before;
import q.rorbin.badgeview.QBadgeView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.galrovel.gcy.robo.Backend;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile screens of mine, opened through their routes against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Phone number of the main test user; MineContactsTest and MineSettingsTest log in with it
     * too.
     */
    static final String USER = "13900000501";
    private StubServer server;

    /**
     * Login is left to each test, so a test can edit the store before the user's data is fetched.
     */
    @Before
    public void setUp() {
        server = Backend.pointApp();
    }

    /** Clicks the view and gives the name of the activity it started (null when none). */
    static String clickStarts(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so a start made from a posted
        // task is already recorded. When the click only shows a toast, no intent is queued and the
        // method returns null.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Profile home: avatar preview, name, real-name label, sex icon, the new-version badge, and where every row leads. */
    @Test
    public void profileHomeShowsUserAndOpensEachRow() {
        // Saves a one-byte file and links its id into the "image" field of user "mine-u1", so the
        // home has an avatar to preview when the head is clicked.
        java.util.Map<String, Object> image = new java.util.HashMap<>();
        image.put("id", server.store().saveFile(new byte[]{1}, "head.png"));
        java.util.Map<String, Object> fields = new java.util.HashMap<>();
        fields.put("image", image);
        server.store().update("users", "mine-u1", fields);
        Backend.loginAs(USER);
        // The new-version flag is set only while the screen opens and is cleared before the badge
        // is checked, so the badge must have been added when the screen was built.
        AppData.getInstance().setNewAppVersion(true);
        Activity a = MoneyRobo.open("/mine/home", MineHomeActivity.class);
        AppData.getInstance().setNewAppVersion(false);
        // The badge is expected as the last child of the settings row's parent.
        ViewGroup settingRow = (ViewGroup) a.findViewById(R.id.kvl_setting).getParent();
        assertEquals(QBadgeView.class, settingRow.getChildAt(settingRow.getChildCount() - 1).getClass());
        // The name line combines the stored name and the login phone as "王五(13900000501)".
        assertEquals("王五(13900000501)", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_realnamed).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_unrealname).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_male).getVisibility());

        assertEquals("com.landanor.commview.view.ActivityPreviewImages", clickStarts(a, R.id.iv_head));
        assertEquals("com.landanor.commuser.view.realname.RealnameInfoActivity", clickStarts(a, R.id.kvl_realname));
        assertEquals(CertificatesActivity.class.getName(), clickStarts(a, R.id.kvl_certificate));
        assertEquals(EmergencyContactActivity.class.getName(), clickStarts(a, R.id.kvl_backup_contacts));
        assertEquals("com.landanor.attendance.view.AttendancesActivity", clickStarts(a, R.id.kvl_attendance));
        assertEquals(MineExperienceActivity.class.getName(), clickStarts(a, R.id.kvl_record));
        assertEquals("com.landanor.wallet.view.WalletHomeActivity", clickStarts(a, R.id.kvl_wallet));
        assertEquals(SettingActivity.class.getName(), clickStarts(a, R.id.kvl_setting));
        assertEquals("cn.galrovel.gcy.view.QrCodeActivity", clickStarts(a, R.id.kvl_share));
        // The score and QR-code rows start nothing; each one only shows a toast, which is checked
        // right after the click.
        assertEquals(null, clickStarts(a, R.id.kvl_score));
        assertEquals("功能建设中....", ShadowToast.getTextOfLatestToast());
        assertEquals(null, clickStarts(a, R.id.kvl_qrcode));
        assertEquals("找不到你的二维码信息啦", ShadowToast.getTextOfLatestToast());
    }

    /** A user not yet real-named has no userInfo on record: the home still opens, unreal, without a sex icon. */
    @Test
    public void profileHomeOfUserWithoutUserInfo() {
        // The user in this test has no userInfo on record; the checks show the home still opens
        // and the settings row still navigates.
        Backend.loginAs("13900000502");
        Activity a = MoneyRobo.open("/mine/home", MineHomeActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_unrealname).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_male).getVisibility());
        assertEquals(SettingActivity.class.getName(), clickStarts(a, R.id.kvl_setting));
    }

    /** Work experience: name, registration date and the two tabs of the other parts. */
    @Test
    public void experienceShowsTwoTabs() {
        Backend.loginAs(USER);
        Activity a = MoneyRobo.open("/mine/experience", MineExperienceActivity.class);
        assertEquals("王五", ((ViewKeyValueLine) a.findViewById(R.id.kvl_name)).getValue());
        // The registration date shown here is the value held by the stub server for USER.
        assertEquals("2025-06-01", ((ViewKeyValueLine) a.findViewById(R.id.kvl_register_time)).getValue());
        TabLayout tabs = a.findViewById(R.id.tab_nav);
        assertEquals(2, tabs.getTabCount());
        assertEquals("我的项目", tabs.getTabAt(0).getText().toString());
        assertEquals("我的培训", tabs.getTabAt(1).getText().toString());
    }
}
