package com.landanor.commuser.presenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 账户创建契约类
 *
 */
public interface ActiveAccountConstraint {

    /**
     * 这里约束 View 和 Presenter 的契约
     * MvpView 该为业务 view 提供了约束规范
     */
    interface View extends MvpView {

        /**
         * 激活账户成功
         */
        void showRegisterSuccess();

        /**
         * 激活账户失败
         * @param msg 错误信息
         */
        void showRegisterFailed(String msg);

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

        /**
         * 展示获取验证码的倒计时
         * @param interval 剩于的时间
         */
        void showEnableSendView(Long interval);

    }

    /**
     * 这里约束 Presenter 和 View 的契约
     * MvpPresenter presenter 统一约束，该约束共有的方法
     *
     * 注意需要泛型关联你设计的 view 接口
     */
    interface Presenter extends MvpPresenter<View> {

        /**
         * 激活账户
         * @param mobile 真实手机号码
         * @param password 设置密码
         * @param captcha 验证码
         */
        void register(String mobile, String password, String captcha);

        /**
         * 获取验证码
         * @param mobile 手机号码
         */
        void sendCaptcha(String mobile);
    }
}
