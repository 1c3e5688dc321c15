/*
 * Tests the login screen against the server store: password login, registration with the SMS code,
 * login by ID number, changing the host from the logo, and local checks on malformed input. setUp
 * logs out before each test, and open builds the screen. The register and ID-number forms live in
 * the fragment in R.id.container and are read through that fragment's view.
 */
package com.landanor.commuser.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landanor.commuser.R;
import com.landanor.commuser.UserManager;
import com.landanor.commuser.UserTests;
import com.landanor.commuser.view.realname.RealnameTipsActivity;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.widget.dialog.InputDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.landanor.commuser.UserTests.await;
import static com.landanor.commuser.UserTests.click;
import static com.landanor.commuser.UserTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        UserTests.loggedOut();
    }

    /**
     * nextPath is the route opened after a successful login; tests that do not need one pass null.
     */
    private LoginActivity open(String nextPath) {
        Intent intent = new Intent().putExtra("nextPath", nextPath);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void passwordLoginStoresUserAndTokenThenOpensNextPath() throws Exception {
        LoginActivity activity = open("/user_realname/real_name_tips");
        View root = activity.getWindow().getDecorView();
        type(root, R.id.tiet_username, "13800000001");
        type(root, R.id.tiet_password, "123456");
        click(root, R.id.btn_login);

        await(() -> UserManager.getInstance().isLogin());
        assertEquals("user-u1", UserManager.getInstance().getLoginUser().getId());
        assertNotNull(TokenManager.getInstance().getToken());
        assertEquals("13800000001", UserManager.getInstance().getLastLoginUserName());
        // After login the screen itself starts the page of its nextPath route.
        Intent next = UserTests.awaitStarted(activity);
        assertEquals(RealnameTipsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedAndNobodyIsLoggedIn() throws Exception {
        LoginActivity activity = open(null);
        View root = activity.getWindow().getDecorView();
        type(root, R.id.tiet_username, "13800000001");
        type(root, R.id.tiet_password, "654321");
        click(root, R.id.btn_login);

        // lastToast is null until a toast shows, so it is checked before contains is called.
        await(() -> UserTests.lastToast() != null && UserTests.lastToast().contains("手机号或密码错误"));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void registerCreatesAnAccountOnlyWithTheSentCode() throws Exception {
        LoginActivity activity = open(null);
        View root = activity.getWindow().getDecorView();
        click(root, R.id.tv_register);
        // The activity's own form also has tiet_username, so lookups use the fragment's view to
        // reach the register form.
        View form = activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        type(form, R.id.tiet_username, "13900000009");
        click(form, R.id.btn_captcha);
        await(() -> UserTests.text(form, R.id.tiet_captcha).length() == 6);
        String code = UserTests.text(form, R.id.tiet_captcha);
        // Any value other than the received code is wrong; that commit must create no user and
        // keep the register form, and the retry with the real code then succeeds.
        type(form, R.id.tiet_captcha, code.equals("000000") ? "111111" : "000000");
        type(form, R.id.tiet_password, "abcdef");
        click(form, R.id.btn_register);

        await(() -> "注册失败：验证码错误".equals(UserTests.lastToast()));
        assertNull(UserTests.server().store().find("users", "mobile", "13900000009"));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentUserRegister);
        type(form, R.id.tiet_captcha, code);
        click(form, R.id.btn_register);

        await(() -> UserTests.server().store().find("users", "mobile", "13900000009") != null);
        Map<String, Object> user = UserTests.server().store().find("users", "mobile", "13900000009");
        assertEquals("abcdef", user.get("password"));
    }

    @Test
    public void idNumberLoginFindsTheUserAndOpensTheFaceCamera() throws Exception {
        LoginActivity activity = open(null);
        View root = activity.getWindow().getDecorView();
        click(root, R.id.btn_id_login);
        View form = activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The server finds user-u1 by this ID number, and the face camera receives that user's id
        // rather than the number.
        type(form, R.id.tiet_username, "110101199003071234");
        click(form, R.id.btn_login);

        Intent next = UserTests.awaitStartedByApp();
        assertEquals(FaceLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("user-u1", next.getStringExtra(FaceLoginActivity.PARAM_USER_ID_NUMBER));
        assertTrue(activity.getSupportFragmentManager().getBackStackEntryCount() > 0);
    }

    @Test
    public void logoChangesTheServerHost() throws Exception {
        LoginActivity activity = open(null);
        // AppConfig.Host is static and shared by later tests, so its value is kept and restored at
        // the end.
        String host = AppConfig.Host;
        click(activity.getWindow().getDecorView(), R.id.ic_logo);
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        dialog.mEtContent.setText("http://127.0.0.1:1");
        dialog.findViewById(R.id.dialog_button1).performClick();

        assertEquals("http://127.0.0.1:1", AppConfig.Host);
        assertFalse(dialog.isShowing());
        AppConfig.Host = host;
    }

    @Test
    public void malformedInputIsMarkedAndNotSent() throws Exception {
        LoginActivity activity = open(null);
        View root = activity.getWindow().getDecorView();
        // A seven-digit mobile and a five-character password each get their own field error from
        // one click.
        type(root, R.id.tiet_username, "1380000");
        type(root, R.id.tiet_password, "12345");
        click(root, R.id.btn_login);
        assertEquals("手机号格式不正确", ((TextView) root.findViewById(R.id.tiet_username)).getError().toString());
        assertEquals("密码不能少于6位", ((TextView) root.findViewById(R.id.tiet_password)).getError().toString());

        click(root, R.id.btn_id_login);
        View form = activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // This value has 18 characters but ends in a lowercase letter, which the ID form rejects.
        type(form, R.id.tiet_username, "11010119900307123x");
        click(form, R.id.btn_login);
        assertEquals("身份证号格式不正确", ((TextView) form.findViewById(R.id.tiet_username)).getError().toString());
        // The pause and an empty await give any request that was sent time to answer and run its
        // main-looper work, so the checks below would see a login or a started screen.
        Thread.sleep(300);
        UserTests.await(() -> true);
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
