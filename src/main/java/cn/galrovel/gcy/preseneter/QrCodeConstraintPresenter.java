/*
 * Carries out the request encoded in a scanned QR code and reports the outcome to the view.
 * handQrCode either sends the request at once through hand or, when the code asks for a face
 * check, stores it in tempQrCode and shows the face check view. handQrCodeOnVerifyFaceSuccess has
 * to come after that, and it posts the face image together with the stored code's value and param.
 * All three request paths report through an observer from getBaseObserver.
 */
package cn.galrovel.gcy.preseneter;

import android.support.annotation.NonNull;

import cn.galrovel.gcy.model.QrCode;
import cn.galrovel.gcy.view.QrCodeConstraint;

import com.landanor.commview.biz.IDynamicRequestBiz;
import com.landanor.commview.biz.IDynamicRequestBizImpl;
import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.BaseResponse;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class QrCodeConstraintPresenter extends BasePresenter<QrCodeConstraint.View> implements QrCodeConstraint.Presenter<QrCodeConstraint.View> {


    /**
     * Part name sent with the face image; after the name itself, it carries an embedded quote and
     * a filename segment.
     */
    private static final String KEY_FACE_IMAGE = "image\"; filename=\"image.png";
    /**
     * Set only in the face-check branch and never reset here, so it keeps the last code that
     * needed a face check.
     */
    private QrCode tempQrCode;

    IDynamicRequestBiz mDynamicRequestBiz = new IDynamicRequestBizImpl();


    @Override
    public void handQrCode(QrCode qrCode) {
        if (qrCode == null) {
            if (getView() != null) {
                getView().showHandQrCodeFailed("无效的二维码");
            }
        } else {

            //如果需要人脸验证，则弹出人脸验证页面，人脸验证成功后调用 handQrCodeOnVerifyFaceSuccess 方法。
            if (qrCode.isFaceCheck()) {
                tempQrCode = qrCode;
                if (getView() != null) {
                    getView().showFaceCheckView();
                }
            } else {
                hand(qrCode);
            }
        }

    }

    private void hand(QrCode qrCode) {
        String type = qrCode.getType();

        // Types are matched exactly and case-sensitively; equals is called on the constant, so a
        // null type simply matches no branch.
        if ("GET".equals(type)) {
            mDynamicRequestBiz.doGetDynamicRequest(qrCode.getValue(), qrCode.getParam())
                    .compose(RxUtil.threadTransformer())
                    .subscribe(getBaseObserver());
        } else if ("POST".equals(type)) {
            mDynamicRequestBiz.doPostDynamicRequest(qrCode.getValue(), qrCode.getParam())
                    .compose(RxUtil.threadTransformer())
                    .subscribe(getBaseObserver());
        } else if ("PUT".equals(type)) {

        } else if ("DELETE".equals(type)) {

        }
    }


    @Override
    public void handQrCodeOnVerifyFaceSuccess(String faceImg) {
        if (faceImg == null) {
            if (getView() != null) {
                getView().showHandQrCodeFailed("人脸照片有误");
            }
        } else {

            if (tempQrCode == null) {
                if (getView() != null) {
                    getView().showHandQrCodeFailed("无效的二维码");
                }
                return;
            }

            // Only this path adds RxUtil.errorTransformer before the thread switch.
            mDynamicRequestBiz.doPostFileDynamicRequest(tempQrCode.getValue(), tempQrCode.getParam(), KEY_FACE_IMAGE, faceImg)
                    .compose(RxUtil.errorTransformer())
                    .compose(RxUtil.threadTransformer())
                    .subscribe(getBaseObserver());
        }

    }

    @NonNull
    private BaseObserver<BaseResponse<String>> getBaseObserver() {
        return new BaseObserver<BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(AppRequestException e) {
                if (getView() != null) {
                    getView().showHandQrCodeFailed(e.getMessage());
                }

            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (getView() != null) {
                    // A null result is replaced by a fixed success message, so the view always
                    // receives text.
                    getView().showHandQrCodeSuccess(response.getResult() == null ? "处理成功" : response.getResult());
                }

            }
        };
    }

}
