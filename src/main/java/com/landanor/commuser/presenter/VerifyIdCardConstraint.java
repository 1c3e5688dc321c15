package com.landanor.commuser.presenter;

import com.landanor.commuser.bean.IdCardBackResult;
import com.landanor.commuser.bean.IdCardFrontResult;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * The file arguments are image paths given as strings, not loaded images.
 */
public interface VerifyIdCardConstraint {

    /**
     * 这里约束 View 和 Presenter 的契约
     * MvpView 该为业务 view 提供了约束规范
     */
    interface View extends MvpView {

        /**
         * Front and back come back through separate callbacks with their own result types, so each
         * side can succeed or fail on its own.
         */
        void showVerifyIdcardFrontSuccess(IdCardFrontResult result);

        void showVerifyIdcardFrontFailed(String msg);

        void showVerifyIdcardBackSuccess(IdCardBackResult result);

        void showVerifyIdcardBackFailed(String msg);

    }

    /**
     * 这里约束 Presenter 和 View 的契约
     * MvpPresenter presenter 统一约束，该约束共有的方法
     *
     * 注意需要泛型关联你设计的 view 接口
     */
    interface Presenter extends MvpPresenter<View> {


        /**
         * 实名认证
         * @param file
         */
        void verifyIdcardFront(String file);


        /**
         * 实名认证
         * @param file
         */
        void verifyIdcardBack(String file);
    }
}
