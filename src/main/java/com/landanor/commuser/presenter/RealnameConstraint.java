package com.landanor.commuser.presenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * 实名认证契约类
 */

public interface RealnameConstraint {

    /**
     * 这里约束 View 和 Presenter 的契约
     *
     */
    interface View extends MvpView {

        void showConfirmSuccess();

        void showConfirmFailed(String msg);
    }

    /**
     * 这里约束 Presenter 和 View 的契约
     *
     * 注意需要泛型关联你设计的 view 接口
     */
    interface Presenter extends MvpPresenter<View> {

        /**
         * This takes no input, and the result reaches the view only through showConfirmSuccess or
         * showConfirmFailed.
         */
        void confirmRealnameInfo();

    }
}
