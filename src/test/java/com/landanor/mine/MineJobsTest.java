package com.landanor.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.landanor.mine.view.CertificatesActivity;
import com.landanor.mine.view.EmergencyContactActivity;
import com.landanor.mine.view.MineExperienceActivity;
import com.landanor.mine.view.MineHomeActivity;
import com.landanor.mine.view.SettingActivity;
import com.landanor.wallet.MoneyRobo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.galrovel.gcy.robo.Backend;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile screens of mine, opened through their routes against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MoneyRobo.App.class)
public class MineJobsTest {
    static final String USER = "13900000501";
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.pointApp();
        MoneyRobo.enableClicks();
    }

    /** Clicks the view and gives the name of the activity it started (null when none). */
    static String clickStarts(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Profile home: name, real-name label, sex icon, and where every row leads. */
    @Test
    public void profileHomeShowsUserAndOpensEachRow() {
        Backend.loginAs(USER);
        Activity a = MoneyRobo.open("/mine/home", MineHomeActivity.class);
        assertEquals("王五(13900000501)", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_realnamed).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_unrealname).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_male).getVisibility());

        assertEquals("com.landanor.commuser.view.realname.RealnameInfoActivity", clickStarts(a, R.id.kvl_realname));
        assertEquals(CertificatesActivity.class.getName(), clickStarts(a, R.id.kvl_certificate));
        assertEquals(EmergencyContactActivity.class.getName(), clickStarts(a, R.id.kvl_backup_contacts));
        assertEquals("com.landanor.attendance.view.AttendancesActivity", clickStarts(a, R.id.kvl_attendance));
        assertEquals(MineExperienceActivity.class.getName(), clickStarts(a, R.id.kvl_record));
        assertEquals("com.landanor.wallet.view.WalletHomeActivity", clickStarts(a, R.id.kvl_wallet));
        assertEquals(SettingActivity.class.getName(), clickStarts(a, R.id.kvl_setting));
        assertEquals("cn.galrovel.gcy.view.QrCodeActivity", clickStarts(a, R.id.kvl_share));
        assertEquals(null, clickStarts(a, R.id.kvl_score));
        assertEquals("功能建设中....", ShadowToast.getTextOfLatestToast());
        assertEquals(null, clickStarts(a, R.id.kvl_qrcode));
        assertEquals("找不到你的二维码信息啦", ShadowToast.getTextOfLatestToast());
    }
}
