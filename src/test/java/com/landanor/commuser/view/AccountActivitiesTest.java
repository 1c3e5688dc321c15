/*
 * Tests the three mobile, SMS code and password forms against the users rows in the server store.
 * fill drives each form, and the tests then wait for the store change or toast, since answers come
 * from the io thread.
 */
package com.landanor.commuser.view;

import android.app.Activity;
import android.view.View;

import com.landanor.commuser.R;
import com.landanor.commuser.UserTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static com.landanor.commuser.UserTests.await;
import static com.landanor.commuser.UserTests.click;
import static com.landanor.commuser.UserTests.type;
import static org.junit.Assert.assertEquals;

/**
 * The three forms of mobile + SMS code + password: change password, bind account, activate.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivitiesTest {

    private static void fill(Activity activity, String mobile, String password) throws Exception {
        fill(activity, mobile, password, false);
    }

    /** Fills the form with the SMS code the server sent, or with another one, and commits it. */
    private static void fill(Activity activity, String mobile, String password, boolean wrongCode) throws Exception {
        // The decor view holds the whole form, so every field id can be found from it.
        View root = activity.getWindow().getDecorView();
        type(root, R.id.tiet_phone, mobile);
        click(root, R.id.btn_captcha);
        // The app types the received code into the field, so a six-character field means the
        // answer has arrived.
        await(() -> UserTests.text(root, R.id.tiet_captcha).length() == 6);
        // To be sure the code is wrong, the other of two fixed values is used: a received 000000
        // becomes 111111, anything else becomes 000000.
        if (wrongCode) type(root, R.id.tiet_captcha, UserTests.text(root, R.id.tiet_captcha).equals("000000") ? "111111" : "000000");
        type(root, R.id.tiet_password, password);
        click(root, R.id.btn_modify);
    }

    private static Map<String, Object> user(String id) {
        return UserTests.server().store().get("users", id);
    }

    @Test
    public void changePasswordSetsTheNewPassword() throws Exception {
        UserTests.loggedOut();
        Activity activity = Robolectric.setupActivity(ModifyPasswordActivity.class);
        fill(activity, "13800000003", "newpass3");

        await(() -> "newpass3".equals(user("user-u3").get("password")));
        await(() -> "修改成功".equals(UserTests.lastToast()));
    }

    @Test
    public void aWrongCodeIsRefusedAndThePasswordStays() throws Exception {
        UserTests.loggedOut();
        Activity activity = Robolectric.setupActivity(ModifyPasswordActivity.class);
        fill(activity, "13800000003", "newpass3", true);

        await(() -> "修改失败：验证码错误".equals(UserTests.lastToast()));
        // The refused request leaves the seeded password in place.
        assertEquals("123456", user("user-u3").get("password"));
    }

    @Test
    public void bindAccountSetsThePasswordOfThatMobile() throws Exception {
        UserTests.login("13800000005");
        Activity activity = Robolectric.setupActivity(BindAccountActivity.class);
        fill(activity, "13800000005", "bound05");

        await(() -> "bound05".equals(user("user-u5").get("password")));
    }

    @Test
    public void activateSetsMobileAndPasswordOfTheInvitedUser() throws Exception {
        // user-u2 activates with a new mobile; its row must then be active with that mobile and
        // password.
        UserTests.login("13800000002");
        Activity activity = Robolectric.setupActivity(ActiveAccountActivity.class);
        fill(activity, "13900000002", "active02");

        await(() -> Boolean.TRUE.equals(user("user-u2").get("active")));
        assertEquals("13900000002", user("user-u2").get("mobile"));
        assertEquals("active02", user("user-u2").get("password"));
        await(() -> "账号激活成功".equals(UserTests.lastToast()));
    }

    @Test
    public void activateWithAMobileAnotherAccountHoldsIsRefused() throws Exception {
        UserTests.login("13800000002");
        Activity activity = Robolectric.setupActivity(ActiveAccountActivity.class);
        // 13800000001 is the mobile user-u1 logs in with, so the request is refused and user-u2
        // keeps its inactive state and old mobile.
        fill(activity, "13800000001", "active02");

        await(() -> "该手机号已被其他账号使用".equals(UserTests.lastToast()));
        assertEquals(false, user("user-u2").get("active"));
        assertEquals("13800000002", user("user-u2").get("mobile"));
    }
}
