/*
 * Pairs the view and presenter contracts for the certificate list: loading answers with a list of
 * entities or an error message, and removing one entity answers with an entity on success or a
 * message on failure.
 */
package com.landanor.mine.persenter;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.mine.model.CertificateEntity;

import java.util.List;

public interface CertificatesConstraint {
    interface View extends MvpView {
        void showLoadContactsSuceess(List<CertificateEntity> emergencyContacts);

        void showLoadContactsFailed(String s);

        void showRemoveContactSuceess(CertificateEntity value);

        void showRemoveContactsFailed(String s);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadCertificates();

        void removeCertificate(CertificateEntity value);
    }
}
