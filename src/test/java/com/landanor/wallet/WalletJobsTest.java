/*
 * Robolectric tests that drive the wallet screens against an in-process stub backend. Each test
 * logs in through Backend, then opens or builds a screen, often with a Serializable argument under
 * the extra key "param_serializable_1". It waits with the MoneyRobo helpers for data that loads
 * asynchronously, then asserts on view text, on the intent the screen started next, or on records
 * in server.store(). Amounts in the store are in hundredths of a yuan, so expected screen text is
 * derived by dividing by 100 and formatting with "%.2f".
 */
package com.landanor.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.wallet.event.ProjectPostChangedEvent;
import com.landanor.wallet.model.bean.IRedPacket;
import com.landanor.wallet.model.bean.ProjectCost;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;
import com.landanor.wallet.model.bean.RedPacketSchedule;
import com.landanor.wallet.model.bean.SimpleRedPacket;
import com.landanor.wallet.view.FragmentDialogRedPacket;
import com.landanor.wallet.view.FragmentDialogRedPackets;
import com.landanor.wallet.view.ProjectPostDetailActivity;
import com.landanor.wallet.view.RedPacketDayScheduleActivity;
import com.landanor.wallet.view.RedPacketDetailActivity;
import com.landanor.wallet.view.RedPacketManageActivity;
import com.landanor.wallet.view.RedPacketScheduleActivity;
import com.landanor.wallet.view.RedPacketSenderTemplateActivity;
import com.landanor.wallet.view.WalletDetailActivity;
import com.landanor.wallet.view.WalletHomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.galrovel.gcy.robo.Backend;
import stub.server.StubServer;

import static com.landanor.wallet.MoneyRobo.findText;
import static com.landanor.wallet.MoneyRobo.waitFor;
import static com.landanor.wallet.MoneyRobo.waitForRows;
import static com.landanor.wallet.MoneyRobo.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Login identifiers for Backend.loginAs. The manager account is the one for which the home
     * screen shows the budget-management row, and the worker account is used for the personal
     * wallet log.
     */
    private static final String MANAGER = "13800000901";
    private static final String WORKER = "13800000902";
    /**
     * Set before each test and read by availableFen and the per-day assertions, to check what a
     * screen wrote or to compute expected amounts instead of hard-coding them.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Runs before every test, so each test reaches the app through the StubServer returned
        // here.
        server = Backend.pointApp();
    }

    /**
     * Throws ClassCastException if the id does not name a TextView, and NullPointerException if
     * the id is not in the activity's layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The screens under test read their argument from this key. The template screen also takes a
     * second argument under "param_serializable_2" (see templateRefusesTotalAboveAvailable).
     */
    private static Intent with(java.io.Serializable extra) {
        return new Intent().putExtra("param_serializable_1", extra);
    }

    /**
     * The id must match the "redProjects" record that availableFen reads. The name is the one the
     * plan screen shows as its toolbar title.
     */
    private static ProjectCost unit1() {
        ProjectCost cost = new ProjectCost();
        cost.setProjectUnitId("money-unit1");
        cost.setProjectName("滨江花园一期");
        return cost;
    }

    /**
     * Casts through Number so that any numeric type the store holds works. For example, a stored
     * 123456 is shown on screen as "1234.56" after /100D and "%.2f". A missing record ends in a
     * NullPointerException.
     */
    private int availableFen(String unitId) {
        return ((Number) server.store().get("redProjects", unitId).get("money")).intValue();
    }

    /** Balance in yuan, the manage row for a budget manager, the log button opens the log. */
    @Test
    public void walletBalance() {
        Backend.loginAs(MANAGER);
        Activity a = MoneyRobo.open("/wallet/home", WalletHomeActivity.class);
        // The balance arrives asynchronously, so polling replaces a fixed assertion that would run
        // before the load finishes.
        waitFor(() -> "123.45".equals(text(a, R.id.tv_cost)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.kvl_red_packet_manage).getVisibility());
        a.findViewById(R.id.btn_show_blotter).performClick();
        assertEquals(WalletDetailActivity.class.getName(),
                MoneyRobo.nextStarted().getComponent().getClassName());
    }

    /** My wallet log, newest first. */
    @Test
    public void myWalletLog() {
        Backend.loginAs(WORKER);
        Activity a = Robolectric.setupActivity(WalletDetailActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_schedules);
        // Waits until two rows are bound before reading child 0, which in the newest-first order
        // is the latest entry.
        waitForRows(rv, 2);
        assertEquals("出场红包 滨江花园一期", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_action)).getText().toString());
        assertEquals("+3.60元", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_detail)).getText().toString());
    }

    /** The first project budget with its balance and available money; its plans open from a row. */
    @Test
    public void redPacketManagement() {
        Backend.loginAs(MANAGER);
        MoneyRobo.open("/wallet/home", WalletHomeActivity.class).findViewById(R.id.kvl_red_packet_manage).performClick();
        // Robolectric only records a started intent and does not launch it, so the next screen is
        // built from the recorded intent to carry the real extras.
        Activity a = MoneyRobo.build(MoneyRobo.nextStarted(), RedPacketManageActivity.class);
        waitFor(() -> "滨江花园一期".equals(((ViewKeyValueLine) a.findViewById(R.id.kvl_project)).getValue()));
        assertEquals("5000.00", text(a, R.id.tv_balance));
        // The expected available amount is computed from the store rather than fixed, so the
        // assertion follows whatever the stub data holds.
        assertEquals(String.format("%.2f", availableFen("money-unit1") / 100D), text(a, R.id.tv_balance_enable));
        a.findViewById(R.id.kvl_red_packet_schedule).performClick();
        Intent next = MoneyRobo.nextStarted();
        assertEquals(RedPacketScheduleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("money-unit1", ((ProjectCost) next.getSerializableExtra("param_serializable_1")).getProjectUnitId());
    }

    /** The plans of a project unit; a plan opens its per-day schedule. */
    @Test
    public void plansOfAProjectUnit() {
        Backend.loginAs(MANAGER);
        // Passing the intent to buildActivity makes the ProjectCost extra available to onCreate,
        // which fills the toolbar title checked next.
        Activity a = Robolectric.buildActivity(RedPacketScheduleActivity.class, with(unit1())).setup().get();
        assertEquals("滨江花园一期", text(a, R.id.toolbar_title));
        RecyclerView rv = a.findViewById(R.id.rv_schedules);
        waitForRows(rv, 1);
        assertNotNull(findText(rv, "2026.12.10-2026.12.11"));
        assertNotNull(findText(rv, "管理员:钱经理"));
        MoneyRobo.clickRow(rv, "十二月红包计划");
        Intent next = MoneyRobo.nextStarted();
        assertEquals(RedPacketDayScheduleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("money-plan1", ((RedPacketSchedule) next.getSerializableExtra("param_serializable_1")).getId());
    }

    /** A plan's days; an unfinished day is adjusted and saved, a bad count is refused, a finished day opens its log. */
    @Test
    public void adjustPerDaySchedule() {
        Backend.loginAs(MANAGER);
        RedPacketSchedule plan = new RedPacketSchedule();
        plan.setId("money-plan1");
        Activity a = Robolectric.buildActivity(RedPacketDayScheduleActivity.class, with(plan)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_schedules);
        waitForRows(rv, 2);
        // Row 1 is the unfinished, editable day. Row 0 is a finished day, clicked at the end of
        // the test to open its log.
        View editable = rv.getChildAt(1);
        ((TextView) editable.findViewById(R.id.tiet_enter_scale)).setText("60");
        // Typing 60 in the enter percentage fills the outer percentage with the rest of 100, which
        // is 40.
        assertEquals("40", ((TextView) editable.findViewById(R.id.tiet_outer_scale)).getText().toString());
        editable.findViewById(R.id.btn_confirm).performClick();
        waitForToast("修改数据成功");
        Map<String, Object> day = server.store().get("redDays", "money-day2");
        assertEquals(60, ((Number) day.get("onPercent")).intValue());
        // The save stored a 60/40 split as counts 6000 and 4000, which is 60% and 40% of a 10000
        // total.
        assertEquals(6000, ((Number) day.get("onCount")).intValue());
        assertEquals(4000, ((Number) day.get("offCount")).intValue());

        ((TextView) editable.findViewById(R.id.tiet_enter_number)).setText("6001");
        MoneyRobo.pauseBetweenClicks();
        editable.findViewById(R.id.btn_confirm).performClick();
        waitForToast("数据有误，请重新调整。");
        assertEquals(6000, ((Number) server.store().get("redDays", "money-day2").get("onCount")).intValue());

        // Clicking the finished day opens its payout log, and that screen receives the day as its
        // extra.
        rv.getChildAt(0).performClick();
        Intent next = MoneyRobo.nextStarted();
        assertEquals(RedPacketDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("money-day1", ((RedPacketDaySchedule) next.getSerializableExtra("param_serializable_1")).getId());
    }

    /** A plan is created from the template and reviewed per day; the open management screen reloads once. */
    @Test
    public void createPlanFromTemplate() {
        Backend.loginAs(MANAGER);
        // The management screen stays alive through the whole flow so that the last checks can see
        // it reload after the template screen finishes.
        Activity manage = Robolectric.setupActivity(RedPacketManageActivity.class);
        waitFor(() -> "滨江花园一期".equals(((ViewKeyValueLine) manage.findViewById(R.id.kvl_project)).getValue()));
        // Captured before sending, so the deduction can be checked as a difference whatever the
        // starting amount.
        int before = availableFen("money-unit1");
        manage.findViewById(R.id.kvl_red_packet_send).performClick();
        Intent next = MoneyRobo.nextStarted();
        FragmentActivity a = (FragmentActivity) Robolectric.buildActivity(RedPacketSenderTemplateActivity.class, next).setup().get();

        a.findViewById(R.id.kvl_end_time).performClick();
        // Clicks 确定 in the date picker dialog and accepts its preselected end date, which gives
        // the two-day span asserted next.
        MoneyRobo.clickInLatestDialog("确定");
        assertEquals("时间共计2天", text(a, R.id.tv_total_days));
        ((TextView) a.findViewById(R.id.lint_cost_in_day).findViewById(R.id.tiet_value)).setText("100");
        // The total is derived from the entries: 100 per day × 2 days = 200.00.
        assertEquals("200.00", ((TextView) a.findViewById(R.id.lint_cost_total).findViewById(R.id.tiet_value)).getText().toString());
        assertEquals("700", ((TextView) a.findViewById(R.id.lint_enter_number).findViewById(R.id.tiet_value)).getText().toString());
        a.findViewById(R.id.btn_confirm).performClick();
        // Confirming the template swaps a review fragment into the container; its arrival marks
        // the end of the template step.
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.container) != null);

        Fragment review = a.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView rv = review.getView().findViewById(R.id.rv_red_packet_schedule);
        waitForRows(rv, 2);
        review.getView().findViewById(R.id.rl_bottom_button_container).findViewById(R.id.btn_confirm).performClick();
        waitForToast("发放红包成功");
        assertTrue(a.isFinishing());
        // 200.00 yuan is 20000 hundredths, taken from the unit's available money.
        assertEquals(before - 20000, availableFen("money-unit1"));
        // The management screen, still open, reloads and shows the reduced amount.
        waitFor(() -> String.format("%.2f", (before - 20000) / 100D).equals(text(manage, R.id.tv_balance_enable)));
        // No sticky ProjectPostChangedEvent remains, so a screen that registers later will not
        // reload again from the same change.
        assertNull(EventBus.getDefault().getStickyEvent(ProjectPostChangedEvent.class));
    }

    /** A total above the budget's available money is flagged and refused; no review follows. */
    @Test
    public void templateRefusesTotalAboveAvailable() {
        // No login here: the unit and its money come from the intent. A budget of 100000
        // hundredths is 1000.00.
        ProjectCost unit2 = new ProjectCost();
        unit2.setProjectUnitId("money-unit2");
        unit2.setProjectName("城西物流园");
        unit2.setMoney(100000);
        ArrayList<ProjectCost> costs = new ArrayList<>();
        costs.add(unit2);
        // The template screen takes the list of units under key 1 and the preselected unit under
        // key 2.
        Intent intent = new Intent().putExtra("param_serializable_1", costs).putExtra("param_serializable_2", unit2);
        FragmentActivity a = (FragmentActivity) Robolectric.buildActivity(RedPacketSenderTemplateActivity.class, intent).setup().get();
        a.findViewById(R.id.kvl_end_time).performClick();
        MoneyRobo.clickInLatestDialog("确定");
        ((TextView) a.findViewById(R.id.lint_cost_in_day).findViewById(R.id.tiet_value)).setText("600");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_cost_total_error).getVisibility());
        a.findViewById(R.id.btn_confirm).performClick();
        waitForToast("余额不足");
        // The refused confirm adds no review fragment.
        assertNull(a.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** What was paid out on one finished day. */
    @Test
    public void paidOutOnOneDay() {
        Backend.loginAs(MANAGER);
        RedPacketDaySchedule day = new RedPacketDaySchedule();
        day.setId("money-day1");
        day.setDay(new java.util.Date());
        day.setMoney(100000);
        day.setBalance(99140);
        Activity a = Robolectric.buildActivity(RedPacketDetailActivity.class, with(day)).setup().get();
        // Paid out is money minus balance: 100000 − 99140 = 860 hundredths, shown as 8.60. The
        // remaining 99140 is shown as 991.40.
        assertEquals("已发金额：8.60", text(a, R.id.textView2));
        assertEquals("剩余金额：991.40", text(a, R.id.textView3));
        RecyclerView rv = a.findViewById(R.id.rv_schedules);
        waitForRows(rv, 2);
        assertNotNull(findText(rv, "入场红包 孙工人"));
    }

    /** A project budget's spending log. */
    @Test
    public void projectBudgetSpendingLog() {
        Backend.loginAs(MANAGER);
        Activity a = Robolectric.buildActivity(ProjectPostDetailActivity.class, with(unit1())).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_schedules);
        waitForRows(rv, 2);
        assertNotNull(findText(rv, "入场红包 孙工人"));
    }

    /** One packet: the greeting, then the amount once opened. */
    @Test
    public void revealOnePacket() {
        // A bare FragmentActivity is enough to host the dialog fragment. No login or backend data
        // is needed.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        SimpleRedPacket packet = new SimpleRedPacket();
        // 1234 hundredths is shown after opening as " 12.34元", with a leading space.
        packet.setRedPacket(1234);
        FragmentDialogRedPacket.newInstance(packet, true).show(host.getSupportFragmentManager(), "packet");
        // show() only commits a fragment transaction. Idling the main looper runs it, so the
        // fragment and its dialog exist before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog d = ((FragmentDialogRedPacket) host.getSupportFragmentManager().findFragmentByTag("packet")).getDialog();
        assertEquals("开开心心上班", ((TextView) d.findViewById(R.id.tv_welcome)).getText().toString());
        d.findViewById(R.id.imageButton).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.container_unlock).getVisibility());
        assertEquals(" 12.34元", ((TextView) d.findViewById(R.id.tv_message)).getText().toString());
    }

    /** Several packets: every non-zero amount in the message. */
    @Test
    public void revealSeveralPackets() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        List<IRedPacket> packets = new ArrayList<>();
        // The zero amount gets no line: 1234 and 500 become " 12.34元\n 5.00元".
        for (double fen : new double[]{1234, 0, 500}) {
            SimpleRedPacket p = new SimpleRedPacket();
            p.setRedPacket(fen);
            packets.add(p);
        }
        FragmentDialogRedPackets.newInstance(packets).show(host.getSupportFragmentManager(), "packets");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog d = ((FragmentDialogRedPackets) host.getSupportFragmentManager().findFragmentByTag("packets")).getDialog();
        d.findViewById(R.id.imageButton).performClick();
        // contains() rather than equals() leaves room for other text under tv_message around the
        // amount lines.
        assertTrue(textUnder(d.findViewById(R.id.tv_message)).contains(" 12.34元\n 5.00元"));
    }

    /**
     * Joins text depth-first in child order with no separator, so line breaks come only from the
     * texts themselves. A view that is neither a TextView nor a ViewGroup adds "". A TextView,
     * Button included, ends the descent.
     */
    private static String textUnder(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(textUnder(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
