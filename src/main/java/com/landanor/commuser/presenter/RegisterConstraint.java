package com.landanor.commuser.presenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 注册契约类
 */
public interface RegisterConstraint {

    /**
     * 这里约束 View 和 Presenter 的契约
     * MvpView 该为业务 view 提供了约束规范
     */
    interface View extends MvpView {

        /**
         * 注册成功
         */
        void showRegisterSuccess();

        /**
         * 注册失败
         * @param msg 错误信息
         */
        void showRegisterFailed(String msg);

        /**
         * 展示获取验证码的倒计时
         * @param interval
         */
        void showEnableSendView(Long interval);

        /**
         * 获取验证码成功
         * @param msg 信息
         */
        void showSendCaptchaSuccess(String msg);

        /**
         * 获取验证码失败
         * @param msg 错误信息
         */
        void showSendCaptchaFailed(String msg);

    }

    /**
     * 这里约束 Presenter 和 View 的契约
     * MvpPresenter presenter 统一约束，该约束共有的方法
     *
     * 注意需要泛型关联你设计的 view 接口
     */
    interface Presenter extends MvpPresenter<View> {

        /**
         * 注册
         * @param username 用户名
         * @param password 密码
         * @param captcha 验证码
         */
        void register(String username, String password, String captcha);


        /**
         * 获取验证码
         * @param username  用户名
         */
        void sendCaptcha(String username);

    }
}
