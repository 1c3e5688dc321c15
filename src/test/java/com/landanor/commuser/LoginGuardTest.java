/*
 * Tests the session through ARouter and the UserManager and TokenManager singletons: routes that
 * need login, the auto-login service, logout and requests made with a token the server refuses.
 * The singletons outlive a test, so each test first sets its state with UserTests.login or
 * loggedOut. Answers arrive from the io thread and are waited for with await.
 */
package com.landanor.commuser;

import android.Manifest;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.JCameraView;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.view.LoginActivity;
import com.landanor.commuser.view.realname.PhotographIdCardActivity;
import com.landanor.commuser.view.realname.RealnameActivity;
import com.landanor.commuser.view.realname.RealnameInfoActivity;
import com.landanor.commview.convention.IAutoLoginBiz;
import com.landanor.commview.global.TokenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.landanor.commuser.UserTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The session: the login interceptor, the auto-login service at /user/service/hello, logout.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginGuardTest {

    @Test
    public void notLoggedInRouteGoesToLoginWithNextPath() throws Exception {
        // With nobody logged in the route is redirected: the application starts the login screen
        // and passes the original route as nextPath.
        UserTests.loggedOut();
        ARouter.getInstance().build("/user_realname/view").navigation();

        Intent started = UserTests.awaitStartedByApp();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/user_realname/view", started.getStringExtra("nextPath"));
    }

    @Test
    public void loggedInRouteOpensItsPage() throws Exception {
        UserTests.login("13800000001");
        ARouter.getInstance().build("/user_realname/view").navigation();

        Intent started = UserTests.awaitStartedByApp();
        assertEquals(RealnameInfoActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void autoLoginReloadsTheUserWithTheSavedToken() throws Exception {
        UserTests.login("13800000001");
        // The token is saved to shared preferences before the in-memory session is cleared, so the
        // service can only succeed by reading it back and reloading user-u1 with it.
        TokenManager.getInstance().saveTokenToSP(TokenManager.getInstance().getToken());
        UserTests.loggedOut();

        IAutoLoginBiz service = (IAutoLoginBiz) ARouter.getInstance().build(UserRoute.USER_SERVICE_AUTO_LOGIN).navigation();
        // The one-element array lets the lambda record the answer; null means none has arrived
        // yet, which await polls for.
        final Boolean[] result = new Boolean[1];
        service.autoLogin().subscribe(ok -> result[0] = ok);

        await(() -> result[0] != null);
        assertEquals(Boolean.TRUE, result[0]);
        assertEquals("user-u1", UserManager.getInstance().getLoginUser().getId());
    }

    @Test
    public void autoLoginWithAnUnknownTokenLogsOut() throws Exception {
        UserTests.loggedOut();
        // A user object is in place and the saved token is unknown to the server; the failed call
        // must leave nobody logged in.
        UserManager.getInstance().setLoginUser(new UserInfo());
        TokenManager.getInstance().saveTokenToSP("no-such-token");

        IAutoLoginBiz service = (IAutoLoginBiz) ARouter.getInstance().build(UserRoute.USER_SERVICE_AUTO_LOGIN).navigation();
        final Throwable[] error = new Throwable[1];
        service.autoLogin().subscribe(ok -> { }, e -> error[0] = e);

        await(() -> error[0] != null);
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void logoutForgetsUserAndToken() throws Exception {
        UserTests.login("13800000001");
        UserManager.getInstance().logout();

        assertFalse(UserManager.getInstance().isLogin());
        assertNull(TokenManager.getInstance().getToken());
    }

    @Test
    public void expiredTokenSendsTheUserToLogin() throws Exception {
        UserTests.login("13800000001");
        // Only the in-memory token is replaced, so the ID-card camera's next request is answered
        // as expired and the app opens login with a toast.
        TokenManager.getInstance().setToken("expired-token");
        UserTests.cameraPicture();
        PhotographIdCardActivity activity = Robolectric.setupActivity(PhotographIdCardActivity.class);
        ((JCameraView) activity.findViewById(R.id.jcameraview)).takePicture();

        Intent started = UserTests.awaitStarted(activity);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("登录已过期", UserTests.lastToast());

        // a call whose caller keeps the envelope (the real-name commit) as well
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The real-name commit sends a request with the same token and must also end on the login
        // screen.
        RealnameActivity realname = Robolectric.setupActivity(RealnameActivity.class);
        UserTests.click(realname.getWindow().getDecorView(), R.id.btn_commit);
        assertEquals(LoginActivity.class.getName(), UserTests.awaitStarted(realname).getComponent().getClassName());
    }
}
