/*
 * MVP contract for face verification: the presenter takes a project id and an image path, and the
 * view gets a list of workers or an error text.
 */
package com.landanor.commsafety.persenter;

import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface VerifyFaceConstraint {
    interface Presenter extends MvpPresenter<View>{
        void verifyFace(String projectId, String imagePath);
    }

    interface View extends MvpView{
        void showVerifyFaceFailed(String err);
        void showVerifyFaceSuccess(List<Worker> datas);
    }
}
