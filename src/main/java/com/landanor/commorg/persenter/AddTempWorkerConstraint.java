/*
 * Declares the View and Presenter contract for adding a temporary worker. The presenter's invite
 * takes the photo as a Bitmap.
 */
package com.landanor.commorg.persenter;

import android.graphics.Bitmap;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface AddTempWorkerConstraint {
    interface View extends MvpView{
        void showAddMemberSuccess();
        void showAddMemberFailed(String errorMsg);
    }

    interface Presenter extends MvpPresenter<View>{
        void invite(String id,String mobile,String workType,Bitmap image);
    }
}
