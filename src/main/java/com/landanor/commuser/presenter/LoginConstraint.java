package com.landanor.commuser.presenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface LoginConstraint {

    interface View extends MvpView {

        /**
         * 显示登录成功
         */
        void showLoginSuccess();

        /**
         * 显示登录失败
         * @param msg 错误信息
         */
        void showLoginFailed(String msg);

    }

    /**
     * login and autoLogin report through the same two view callbacks, so the view cannot tell
     * which call succeeded.
     */
    interface Presenter extends MvpPresenter<View> {

        /**
         * 登录
         * @param username 用户名
         * @param password 密码
         */
        void login(String username, String password);


        /**
         * 自动登录
         */
        void autoLogin();

    }
}
