/*
 * Redirects any route navigation to the login page while nobody is logged in, except for routes in
 * the "user" and "offline" groups. process asks needLogin, which reads the login state from
 * UserManager; a blocked navigation is stopped and replaced by a jump to UserRoute.USER_LOGIN that
 * carries the blocked path.
 */
package com.landanor.commuser;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;

/**
 * 未登录时拦截路由并跳转到登录页（user、offline 分组除外）
 **/
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Logger.d(LoginInterceptor.class.getSimpleName(), postcard == null ? "postcard==null" : postcard.toString());
        if (needLogin(postcard)) {
            // The original navigation is stopped before the login page is opened. That new
            // navigation passes this interceptor again but goes through, because its path
            // "/user/login" is in group "user".
            callback.onInterrupt(null);
            ARouter.getInstance().build(UserRoute.USER_LOGIN)
                    .withString("nextPath", postcard.getPath()) //记录用户点击的入口
                    .navigation();
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }

    /**
     * Login is needed only when no user is stored and the group is neither "user" nor "offline".
     * Logged out, "/main/home/tab" (group "main") gives true and "/user/modify_password" gives
     * false.
     */
    protected boolean needLogin(Postcard postcard) {
        return !(UserManager.getInstance().isLogin()
                || "user".equals(postcard.getGroup())
                || "offline".equals(postcard.getGroup()));
    }

}
