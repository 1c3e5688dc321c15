package com.landanor.commuser.presenter;

import android.graphics.Bitmap;

import com.landanor.commuser.bean.RegisterFaceResult;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

/**
 * {@link RealNameV2Constraint}
 */

public interface RealNameV2Constraint {

    /**
     * 这里约束 View 和 Presenter 的契约
     * MvpView 该为业务 view 提供了约束规范
     */
    interface View extends MvpView {

        void showVerifyFaceSuccess(RegisterFaceResult result);

        void showVerifyFaceFailed(String msg);

    }


    /**
     * 这里约束 Presenter 和 View 的契约
     * MvpPresenter presenter 统一约束，该约束共有的方法
     *
     * 注意需要泛型关联你设计的 view 接口
     */
    interface Presenter extends MvpPresenter<View> {

        /**
         * This takes an id and ID number along with the image, unlike VerifyFaceConstraint, which
         * takes only the bitmap.
         */
        void verifyFace(String id, String idCardNo, Bitmap image);
    }
}
