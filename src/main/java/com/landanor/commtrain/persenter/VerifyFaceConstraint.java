/*
 * Contract for face checks: the presenter sends an id and a captured Bitmap, and the view receives
 * a list of worker id strings or a failure message.
 */
package com.landanor.commtrain.persenter;

import android.graphics.Bitmap;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.List;

public interface VerifyFaceConstraint {

    interface Presenter extends MvpPresenter<View> {
        void verifyFace(String id, Bitmap bitmap);
    }

    interface View extends MvpView{
        void showVerifyFaceSuccess(List<String> workerIds);
        void showVerifyFaceFailed(String msg);
    }

}
