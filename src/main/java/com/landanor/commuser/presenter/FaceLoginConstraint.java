package com.landanor.commuser.presenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * This contract covers login with an ID number and a face image, reported as success, failure and
 * a countdown in seconds.
 */
public interface FaceLoginConstraint {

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

        /**
         * 显示倒数
         * @param second 倒数秒数
         */
        void showCountDown(long second);

    }


    interface Presenter extends MvpPresenter<View> {

        /**
         * 登录
         * @param idNumber 身份证号码
         */
        void login(String idNumber, String imagePath);



    }
}
