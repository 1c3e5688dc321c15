/*
 * Drives the shared dialog classes and BaseActivity's progress and session handling under
 * Robolectric, each test on a fresh BaseActivity built in setUp. Dialogs are shown directly and
 * their buttons are clicked through the click helper. Results are captured in one-element arrays
 * that the anonymous listeners write to, because locals those listeners capture must be
 * effectively final. Tests that depend on posted work or countdowns advance the main looper
 * explicitly before asserting.
 */
package com.landanor.commview.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.landanor.commview.R;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.widget.dialog.CaptchaDialog;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.dialog.InputDialog;
import com.landanor.commview.widget.dialog.SingleLineInputDialog;
import com.landanor.commview.widget.dialog.TipsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The shared dialogs, the loading indicator and session expiry on a plain BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private BaseActivity mActivity;

    @Before
    public void setUp() {
        // The activity is created, started and resumed for each test, so every dialog has a live
        // window to attach to.
        mActivity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /**
     * Looks the view up by id inside the dialog's content and clicks it; callers show the dialog
     * before clicking so the view can be found.
     */
    private static void click(DialogInterface dialog, int id) {
        ((android.app.Dialog) dialog).findViewById(id).performClick();
    }

    @Test
    public void confirmDialogConfirmsOnButton2AndOnlyDismissesOnButton1() {
        // Counts listener calls so the test can tell that button1 fired nothing and button2 fired
        // exactly once.
        final int[] confirmed = {0};
        ConfirmDialog dialog = new ConfirmDialog(mActivity, new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                confirmed[0]++;
            }
        });
        dialog.show();
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.dialog_title_text)).getText().toString());
        click(dialog, R.id.dialog_button1);
        assertFalse(dialog.isShowing());
        assertEquals(0, confirmed[0]);

        // Shown again after the first dismissal to check that the confirm button both notifies the
        // listener and dismisses the dialog.
        dialog.show();
        click(dialog, R.id.dialog_button2);
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void inputDialogsHandTheTrimmedTextToTheListener() {
        final String[] got = {null};
        InputDialog.OnConfirmListener listener = new InputDialog.OnConfirmListener() {
            @Override
            public void onConfirm(InputDialog dialog, String content) {
                got[0] = content;
                // The listener dismisses the dialog itself, so the isShowing checks that follow
                // depend on this call.
                dialog.dismiss();
            }
        };
        InputDialog input = new InputDialog(mActivity, "备注", "请输入", "旧值", listener);
        input.show();
        assertEquals("旧值", input.mEtContent.getText().toString());
        // The spaces around the text make the expected value prove that the dialog trims the input
        // before calling the listener.
        input.mEtContent.setText("  新的备注 ");
        click(input, R.id.dialog_button1);
        assertEquals("新的备注", got[0]);
        assertFalse(input.isShowing());

        SingleLineInputDialog single = new SingleLineInputDialog(mActivity, "名称", "", "", listener);
        single.show();
        // The single-line variant caps its field at one line; its second button only has to close
        // the dialog.
        assertEquals(1, single.mEtContent.getMaxLines());
        click(single, R.id.dialog_button2);
        assertFalse(single.isShowing());
    }

    @Test
    public void captchaDialogRequiresACodeAndCountsDownAfterSending() {
        final String[] committed = {null};
        final int[] sent = {0};
        CaptchaDialog dialog = new CaptchaDialog(mActivity, new CaptchaDialog.OnClickListener() {
            public void onSendCaptcha() { sent[0]++; }
            public void onCancel(DialogInterface d) { d.dismiss(); }
            public void onCommit(DialogInterface d, String code) { committed[0] = code; }
        });
        dialog.show();
        // Committing with an empty field must not reach onCommit and must show the empty-code
        // error instead.
        click(dialog, R.id.dialog_button2);
        assertNull(committed[0]);
        assertEquals("验证码不能为空", ((TextView) dialog.findViewById(R.id.tv_error)).getText().toString());

        Button send = (Button) dialog.findViewById(R.id.btn_send_captcha);
        send.performClick();
        // Gives the send click time to post its countdown. The loop then idles in 100 ms steps
        // while the button is still enabled, for at most 50 steps or 5 more seconds, before
        // asserting that it is disabled with a seconds-left label.
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 50 && send.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, sent[0]);
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().matches("\\d+秒后重试"));

        ((EditText) dialog.findViewById(R.id.tv_phone)).setText(" 1234 ");
        // The spaces around the code are trimmed before onCommit receives it.
        click(dialog, R.id.dialog_button2);
        assertEquals("1234", committed[0]);
    }

    @Test
    public void tipsDialogShowsItsText() {
        TipsDialog dialog = new TipsDialog(mActivity, R.mipmap.ic_comm_selected, "实名成功");
        dialog.show();
        assertEquals("实名成功", ((TextView) dialog.findViewById(R.id.tv_text)).getText().toString());
    }

    @Test
    public void simpleFragmentDialogReportsTheChosenItem() {
        // The fragment dialog needs a support FragmentManager, so a plain AppCompatActivity hosts
        // it.
        android.support.v7.app.AppCompatActivity host = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        final Object[] chosen = {null};
        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(new ArrayList<>(Arrays.asList("拍照", "相册")));
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog d, int position, String item) {
                chosen[0] = item;
            }
        });
        dialog.show(host.getSupportFragmentManager(), "menu");
        // Idling runs the pending fragment transaction so that the dialog is actually created and
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        // Measuring and laying out the list at 480 by 400 makes it bind rows; child 1 is then the
        // second item.
        list.measure(0, 0);
        list.layout(0, 0, 480, 400);
        list.getChildAt(1).performClick();
        assertEquals("相册", chosen[0]);
    }

    /** The loading indicator shows once however often it is asked for, and hides. */
    @Test
    public void loadingIndicatorShowsAndHides() {
        mActivity.showProgress();
        mActivity.showProgress();
        // The latest dialog must be the indicator itself, and hideProgress must close that same
        // instance.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingProgressDialog);
        assertTrue(loading.isShowing());
        mActivity.hideProgress();
        assertFalse(loading.isShowing());
    }

    /** Session expiry tells the user and opens the login screen. */
    @Test
    public void tokenInvalidToastsLoginExpired() {
        mActivity.onTokenInvalid();
        // Idles first so that any posted toast or activity start has been processed before either
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("登录已过期"));
        android.content.Intent next = shadowOf(mActivity.getApplication()).getNextStartedActivity();
        assertEquals("com.landanor.commuser.view.LoginActivity", next.getComponent().getClassName());
    }
}
