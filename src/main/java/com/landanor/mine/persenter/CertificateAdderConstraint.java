/*
 * Pairs the view and presenter contracts for adding a certificate: the presenter takes a name,
 * date and image path and reports through a success or failure callback.
 */
package com.landanor.mine.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

import java.util.Date;

public interface CertificateAdderConstraint {
    interface View extends MvpView {
        void showAddSuccess();

        void showAddFailed(String msg);
    }

    interface Presenter extends MvpPresenter<View> {
        void addCertificate(String certificateName, Date certificateDate, String imagePath);
    }
}
