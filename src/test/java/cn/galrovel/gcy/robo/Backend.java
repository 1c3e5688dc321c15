package cn.galrovel.gcy.robo;

import com.landanor.commuser.UserManager;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.biz.impl.UserBizImpl;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.TokenManager;
import com.landanor.commview.util.RxUtil;

import java.util.Map;

import stub.server.StubServer;

/**
 * Test access to the backend replacement: one StubServer per test JVM, the app pointed at it, and
 * a seeded user logged in by token.
 */
public final class Backend {
    private static StubServer sServer;

    private Backend() {
    }

    public static synchronized StubServer server() {
        if (sServer == null) sServer = StubServer.start();
        return sServer;
    }

    /** Points AppConfig.Host at the server (RetrofitClient rebuilds itself for the new host). */
    public static StubServer pointApp() {
        StubServer s = server();
        AppConfig.Host = s.url();
        return s;
    }

    /**
     * Logs the seeded user with this mobile in as the app does after a login: a token in
     * TokenManager and the server's user info in UserManager (points the app at the server).
     * Returns the user id.
     */
    public static String loginAs(String mobile) {
        Map<String, Object> user = server().store().find("users", "mobile", mobile);
        if (user == null) throw new IllegalArgumentException("no seeded user with mobile " + mobile);
        String userId = String.valueOf(user.get("id"));
        pointApp();
        TokenManager.getInstance().setToken(server().store().issueToken(userId));
        UserInfo info = new UserBizImpl().getUserInfo().compose(RxUtil.<UserInfo>errorAndUnPackTransformer()).blockingFirst();
        UserManager.getInstance().setLoginUser(info);
        return userId;
    }
}
