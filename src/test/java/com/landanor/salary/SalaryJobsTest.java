/*
 * Robolectric tests of the salary screens against the stub server for two users: PAYER pays groups
 * by month, and WORKER views records and sends feedback. Screens are reached by the home shortcut,
 * by a route, or built directly from an intent. The direct intents carry the same
 * "param_string_1/2" or "param_serializable_1" extras that the browse and records tests see the
 * list screens put on the intents they start. Each test then reads the affected "salaryGroups" or
 * "salaryRecords" entry back from the store by id.
 */
package com.landanor.salary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.salary.model.SalaryInfo;
import com.landanor.salary.view.MySalaryBackActivity;
import com.landanor.salary.view.SalaryBackActivity;
import com.landanor.salary.view.SalaryHomeActivity;
import com.landanor.salary.view.SalarySenderActivity;
import com.landanor.wallet.MoneyRobo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import cn.galrovel.gcy.robo.Backend;
import stub.server.StubServer;

import static com.landanor.wallet.MoneyRobo.findText;
import static com.landanor.wallet.MoneyRobo.waitFor;
import static com.landanor.wallet.MoneyRobo.waitForRows;
import static com.landanor.wallet.MoneyRobo.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalaryJobsTest {
    private static final String PAYER = "13800000901";
    private static final String WORKER = "13800000902";
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.pointApp();
    }

    /** The payer sees the first project's payable months; a month opens the send screen for it. */
    @Test
    public void browsePayableMonths() {
        Backend.loginAs(PAYER);
        // Enters through the home shortcut panel entry "工资发放", as a user would. viaShortcut
        // returns the intent of the screen it opened, and that intent is built as
        // SalaryHomeActivity.
        Activity a = MoneyRobo.build(MoneyRobo.viaShortcut("工资发放"), SalaryHomeActivity.class);
        RecyclerView rv = a.findViewById(R.id.vp_salaries);
        waitForRows(rv, 2);
        assertEquals("滨江花园一期", ((ViewKeyValueLine) a.findViewById(R.id.kvl_project)).getValue());
        assertNotNull(findText(rv, "2026-10"));
        MoneyRobo.clickRow(rv, "2026-11");
        Intent next = MoneyRobo.nextStarted();
        assertEquals(SalarySenderActivity.class.getName(), next.getComponent().getClassName());
        // The project id and the clicked month travel as the first and second string extras.
        assertEquals("money-p1", next.getStringExtra("param_string_1"));
        assertEquals("2026-11", next.getStringExtra("param_string_2"));
    }

    /** One group's month is paid with the percentage typed into the dialog. */
    @Test
    public void payOneGroupWithPercentage() {
        Backend.loginAs(PAYER);
        // Uses the same two extras the browse test saw, so the send screen opens without passing
        // through the home.
        Intent intent = new Intent().putExtra("param_string_1", "money-p1").putExtra("param_string_2", "2026-11");
        Activity a = Robolectric.buildActivity(SalarySenderActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_salaries);
        waitForRows(rv, 2);
        // Clicking the group row opens a dialog; 80 is typed as the percentage, and dialog_button1
        // sends it.
        MoneyRobo.clickRow(rv, "木工班");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_scale)).setText("80");
        dialog.findViewById(R.id.dialog_button1).performClick();
        waitForToast("触发工资成功");
        // In the store, group money-sg2 is marked fired with percent 80, and record money-s3 is
        // marked fired as well.
        Map<String, Object> group = server.store().get("salaryGroups", "money-sg2");
        assertEquals(true, group.get("fired"));
        assertEquals(80, ((Number) group.get("percent")).intValue());
        assertEquals(true, server.store().get("salaryRecords", "money-s3").get("fired"));
    }

    /** My salary records grouped by project; a month opens the feedback editor for a result. */
    @Test
    public void mySalaryRecordsByProject() {
        Backend.loginAs(WORKER);
        Activity a = MoneyRobo.open("/salary/back/my", MySalaryBackActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_salaries);
        // At first the list shows only projects. Clicking a project adds its months, so the next
        // wait is for at least three rows.
        waitForRows(rv, 1);
        MoneyRobo.clickRow(rv, "滨江花园一期");
        waitForRows(rv, 3);
        assertNotNull(findText(rv, "已反馈"));
        MoneyRobo.clickRow(rv, "2026-09");
        // The editor is started for a result, which lets it report RESULT_OK back, as the feedback
        // test checks.
        Intent next = MoneyRobo.nextStartedForResult(a).intent;
        assertEquals(SalaryBackActivity.class.getName(), next.getComponent().getClassName());
        // The chosen month's SalaryInfo is passed whole as a Serializable extra, and its id
        // identifies the record.
        assertEquals("money-s2", ((SalaryInfo) next.getSerializableExtra("param_serializable_1")).getId());
    }

    /** Feedback on one month is stored, and the screen returns RESULT_OK. */
    @Test
    public void feedbackOnOneMonth() {
        Backend.loginAs(WORKER);
        // Only id and month are set: the id selects the record to update, and the month forms the
        // title "2026-11工资反馈".
        SalaryInfo info = new SalaryInfo();
        info.setId("money-s1");
        info.setMonth("2026-11");
        Intent intent = new Intent().putExtra("param_serializable_1", info);
        Activity a = Robolectric.buildActivity(SalaryBackActivity.class, intent).setup().get();
        assertEquals("2026-11工资反馈", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        ((TextView) a.findViewById(R.id.tiet_all_salary)).setText("7000");
        ((TextView) a.findViewById(R.id.tiet_real_salary)).setText("6500");
        ((RadioButton) a.findViewById(R.id.rb_not_satisfaction)).setChecked(true);
        a.findViewById(R.id.btn_confirm).performClick();
        waitForToast("反馈成功");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Map<String, Object> rec = server.store().get("salaryRecords", "money-s1");
        // A total of 7000 with 6500 received is stored as salaryStatus "NOT_ALL", with realMoney
        // 6500.
        assertEquals("NOT_ALL", rec.get("salaryStatus"));
        assertEquals(false, rec.get("satisfaction"));
        // realMoney is read as any Number and compared as a double with a 0.001 tolerance.
        assertEquals(6500.0, ((Number) rec.get("realMoney")).doubleValue(), 0.001);
    }
}
