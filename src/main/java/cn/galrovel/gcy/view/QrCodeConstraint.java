/*
 * MVP contract for handling a scanned QrCode, with a presenter generic over the view type and a
 * follow-up call carrying a pwd string.
 */
package cn.galrovel.gcy.view;

import cn.galrovel.gcy.model.QrCode;

import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;

public interface QrCodeConstraint {
    interface View extends MvpView{
        void showHandQrCodeSuccess(String qr);

        void showHandQrCodeFailed(String msg);

        void showFaceCheckView();
    }

    interface Presenter<V extends View> extends MvpPresenter<V> {
        void handQrCode(QrCode qrCode);

        void handQrCodeOnVerifyFaceSuccess(String pwd);
    }
}
