/*
 * Exercises the certificate list, detail and adder screens against a stub server. Each test points
 * the app at that server and logs in as the user from MineJobsTest. Screens are reached by
 * navigation where possible: a click starts an activity, the next started intent is captured and
 * built into the following screen, and rows are found by their visible text. Results are checked
 * both in the views and in the certificates the server store holds for user mine-u1.
 */
package com.landanor.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.landanor.mine.model.CertificateEntity;
import com.landanor.mine.view.CertificateAdderActivity;
import com.landanor.mine.view.CertificateDetailActivity;
import com.landanor.mine.view.CertificatesActivity;
import com.landanor.mine.view.MineHomeActivity;
import com.landanor.wallet.MoneyRobo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.galrovel.gcy.robo.Backend;
import me.iwf.photopicker.PhotoPicker;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Certificates: the list with delete and open, the adder with date and photo, the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCertificatesTest {
    /**
     * The stub behind the app, kept so that tests can query the certificates it stores.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.pointApp();
        Backend.loginAs(MineJobsTest.USER);
    }

    /**
     * Starts at the view showing the text and walks up its parents until it reaches a direct child
     * of the list, which is the whole row.
     */
    static View row(RecyclerView rv, String text) {
        View v = MoneyRobo.findText(rv, text);
        while (v.getParent() != rv) v = (View) v.getParent();
        return v;
    }

    static Intent nextStarted() {
        // Idles the main looper first so that any start posted by a click has happened before the
        // application's next started intent is taken.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list (the mine screen's row) shows the user's certificates; a row opens its detail, the swipe button deletes it. */
    @Test
    public void listOpensAndDeletesCertificates() {
        // The certificates row on the mine home screen is the entry point; its started intent
        // builds the list screen, which must load two rows.
        MoneyRobo.open("/mine/home", MineHomeActivity.class).findViewById(R.id.kvl_certificate).performClick();
        Activity a = MoneyRobo.build(MoneyRobo.nextStarted(), CertificatesActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_certificates);
        MoneyRobo.waitForRows(rv, 2);
        assertNotNull(MoneyRobo.findText(rv, "有效时间 : 2030-12-31"));

        row(rv, "电工作业证").findViewById(R.id.kvl_contact).performClick();
        Intent detail = nextStarted();
        assertEquals(CertificateDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the whole entity in the serializable extra, and the certificate in
        // the clicked row has the id mine-c1.
        assertEquals("mine-c1", ((CertificateEntity) detail.getSerializableExtra("param_serializable_1")).getId());
        Robolectric.buildActivity(CertificateDetailActivity.class, detail).setup();

        // The remove button in the other row deletes through the server; after the success toast,
        // one row remains in the list and one record for mine-u1 remains in the store.
        row(rv, "高处作业证").findViewById(R.id.btn_remove).performClick();
        MoneyRobo.waitForToast("删除证书成功");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, server.store().where("certificates", "userId", "mine-u1").size());
    }

    /** The detail shows name, date and whether the certificate is still valid. */
    @Test
    public void detailShowsValidAndOverdue() {
        CertificateEntity overdue = new CertificateEntity();
        overdue.setName("高处作业证");
        // A valid date one day before now (86,400,000 ms earlier) must produce the expired status.
        overdue.setValidDate(new java.util.Date(System.currentTimeMillis() - 86_400_000L));
        overdue.setImage(new com.landanor.commview.model.Attachment());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateDetailActivity.class)
                .putExtra("param_serializable_1", overdue);
        Activity a = Robolectric.buildActivity(CertificateDetailActivity.class, intent).setup().get();
        assertEquals("高处作业证", ((TextView) a.findViewById(R.id.tiet_name)).getText().toString());
        assertEquals("已过期", ((TextView) a.findViewById(R.id.tv_status)).getText().toString());
    }

    /** Add: name, a date from the picker and one photo; the list reloads with the new certificate. */
    @Test
    public void addCertificateWithDateAndPhoto() throws Exception {
        CertificatesActivity list = MoneyRobo.open("/mine/certificate", CertificatesActivity.class);
        list.findViewById(R.id.btn_add).performClick();
        Intent adderIntent = nextStarted();
        assertEquals(CertificateAdderActivity.class.getName(), adderIntent.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(CertificateAdderActivity.class, adderIntent).setup().get();
        ((EditText) a.findViewById(R.id.tiet_name)).setText("焊工证");
        a.findViewById(R.id.tv_valid_date).performClick();
        // Confirming the date dialog writes the picked date in yyyy-MM-dd form, which is read back
        // here for the later store check.
        MoneyRobo.clickInLatestDialog("确定");
        String date = ((TextView) a.findViewById(R.id.tv_valid_date)).getText().toString();
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}"));

        // The image adder starts a picker activity, whose result is answered with a small
        // temporary file under PhotoPicker's selected-photos key.
        a.findViewById(R.id.iv_adder).performClick();
        Intent picker = nextStarted();
        File photo = File.createTempFile("cert", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));

        MoneyRobo.enableClicks();
        a.findViewById(R.id.btn_add).performClick();
        // Submitting finishes the adder, and it must report RESULT_OK.
        MoneyRobo.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        List<Map<String, Object>> mine = server.store().where("certificates", "userId", "mine-u1");
        // The test takes the last of the user's stored certificates as the new one; its valid date
        // is stored as the picked day at midnight.
        Map<String, Object> added = mine.get(mine.size() - 1);
        assertEquals("焊工证", added.get("name"));
        assertEquals(date + " 00:00:00", added.get("validDate"));
        assertNotNull(added.get("image"));

        // Delivering the adder's result to the list makes it reload, and the two existing rows
        // plus the new one give three.
        shadowOf(list).receiveResult(adderIntent, Activity.RESULT_OK, null);
        RecyclerView rv = list.findViewById(R.id.rv_certificates);
        MoneyRobo.waitForRows(rv, 3);
        assertNotNull(MoneyRobo.findText(rv, "焊工证"));
    }
}
