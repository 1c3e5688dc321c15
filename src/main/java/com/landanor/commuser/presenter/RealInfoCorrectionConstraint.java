package com.landanor.commuser.presenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface RealInfoCorrectionConstraint {
    /**
     * 这里约束 View 和 Presenter 的契约
     * MvpView 该为业务 view 提供了约束规范
     */
    interface View extends MvpView {

        void showCorrectionSuccess();

        void showCorrectionFailed(String msg);
    }


    /**
     * 这里约束 Presenter 和 View 的契约
     * MvpPresenter presenter 统一约束，该约束共有的方法
     *
     * 注意需要泛型关联你设计的 view 接口
     */
    interface Presenter extends MvpPresenter<View> {


        /**
         * The phone is the only input, and RealnameBizImpl.correction fixes the reason text, so
         * the view supplies no message.
         */
        void correction(String phone);

    }
}
