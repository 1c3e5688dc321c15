package cn.galrovel.gcy.robo;

import com.landanor.commuser.UserManager;
import com.landanor.commuser.biz.impl.UserBizImpl;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.TokenManager;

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

    /** Stops the server: the next test gets a new one with the seeded state (SingletonResetPlugin). */
    public static synchronized void reset() {
        if (sServer != null) sServer.stop();
        sServer = null;
    }

    /** Points AppConfig.Host at the server (RetrofitClient rebuilds itself for the new host). */
    public static StubServer pointApp() {
        StubServer s = server();
        AppConfig.Host = s.url();
        return s;
    }

    /**
     * Issues a token for the seeded user with this mobile, sets it in TokenManager and logs that user
     * in (UserManager, as the server's user info gives it); returns the user id.
     */
    public static String loginAs(String mobile) {
        Map<String, Object> user = server().store().find("users", "mobile", mobile);
        if (user == null) throw new IllegalArgumentException("no seeded user with mobile " + mobile);
        String userId = String.valueOf(user.get("id"));
        TokenManager.getInstance().setToken(server().store().issueToken(userId));
        pointApp();
        UserManager.getInstance().setLoginUser(new UserBizImpl().getUserInfo().blockingFirst().getResult());
        return userId;
    }
}
