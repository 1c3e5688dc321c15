/*
 * Pairs a presenter that checks a face image's bytes with a token against a view that is told of
 * failure, success with a token, or a mismatch.
 */
package cn.galrovel.gcy.view;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface VerifyFaceConstraint {

    interface Presenter extends MvpPresenter<View> {
        void veriface(byte[] face, String token);
    }

    interface   View extends MvpView {
        void showVeriFaceFailed();
        void showVeriFaceSuccess(String token);
        void showVeriFaceUnMatch();
    }
}
