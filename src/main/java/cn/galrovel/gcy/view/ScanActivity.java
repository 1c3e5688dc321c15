/*
 * Starts a ZXing scan as soon as it is created, parses the scanned text as JSON into a QrCode and
 * routes it by type. USER codes open a web page here, while GET and POST codes go to the
 * presenter. The presenter answers through the View callbacks. showFaceCheckView starts
 * VerifyFaceActivity for a result, and the image path it returns is handed back to the presenter,
 * whose success or failure callback then closes this screen. The cancel, parse-failure,
 * unknown-type and callback paths all finish the activity, so it lives for one scan only.
 */
package cn.galrovel.gcy.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.galrovel.gcy.model.QrCode;
import cn.galrovel.gcy.preseneter.QrCodeConstraintPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.mvp.MvpActivity;
import com.orhanobut.logger.Logger;

@Route(path = "/main/scan")
public class ScanActivity extends MvpActivity<QrCodeConstraint.View, QrCodeConstraint.Presenter<QrCodeConstraint.View>> implements QrCodeConstraint.View {
    /**
     * The face-check result is told apart by this code, because parseActivityResult returns null
     * for any request code other than the scanner's.
     */
    private static final int REQUEST_CODE_VERIFY_FACE = 10;

    @Override
    protected QrCodeConstraint.Presenter createPresenter() {
        return new QrCodeConstraintPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set; the scanner screen covers this activity, and its result comes back
        // through onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setOrientationLocked(false);
        integrator.setPrompt("请对准二维码");
        integrator.setBeepEnabled(true);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result means the result is not the scanner's, for example the face check with
        // code 10, and it falls through to the branches below.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            String result = scanResult.getContents();
            Logger.d(getClass().getSimpleName(), "扫描结果： result:" + result);
            // The scanner reports null contents when the user leaves it without scanning.
            if (result == null) {
                showToast("取消扫描");
                finish();
            } else {
                // Any exception here, whether a Gson parse failure on non-JSON text or one thrown
                // while dispatching, shows the raw scanned text as a toast instead.
                try {
                    QrCode qrCode = new Gson().fromJson(result, QrCode.class);
                    handleQrCode(qrCode);
                } catch (Exception e) {
                    hideProgress();
                    showToast(result);
                    finish();
                }
            }
        } else if (requestCode == REQUEST_CODE_VERIFY_FACE && resultCode == RESULT_OK) {
            showProgress();
            // VerifyFaceActivity stores the saved image path under this key.
            String imagePath = data.getStringExtra("result_data");
            getPresenter().handQrCodeOnVerifyFaceSuccess(imagePath);
        } else if (requestCode == REQUEST_CODE_VERIFY_FACE) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Dispatches on the code's type: USER opens the employee detail page in a web view, and GET and
     * POST go to the presenter.
     */
    private void handleQrCode(QrCode qrCode) {
        // Progress is shown before dispatch. Branches that finish here hide it again, while GET
        // and POST leave that to the presenter's callbacks.
        showProgress();
        String type = qrCode.getType();
        if ("USER".equals(type)) {
            ARouter.getInstance()
                    .build("/comm/webwiew/activity")
                    .withString("param_string_1", AppConfig.buildEmployeeDetailUrl(qrCode.getValue()))
                    .withString("param_string_2", "成员明细")
                    .navigation();
            hideProgress();
            finish();
        } else if ("GET".equals(type)) {
            getPresenter().handQrCode(qrCode);
        } else if ("POST".equals(type)) {
            Logger.d(getClass().getSimpleName(), "扫描结果： result:" + (qrCode == null ? "null" : qrCode.toString()));
            getPresenter().handQrCode(qrCode);
        } else {
            hideProgress();
            finish();
        }

    }

    @Override
    public void showHandQrCodeFailed(String errMsg) {
        hideProgress();
        // The error message is formatted into the failure text, and the screen closes either way.
        showToast("处理失败 %s", errMsg);
        finish();
    }

    @Override
    public void showHandQrCodeSuccess(String msg) {
        hideProgress();
        showToast(msg);
        finish();
    }

    @Override
    public void showFaceCheckView() {
        // Progress is hidden while the camera is open and shown again in onActivityResult when an
        // image path returns.
        hideProgress();
        Intent intent = new Intent(this, VerifyFaceActivity.class);
        startActivityForResult(intent, REQUEST_CODE_VERIFY_FACE);
    }
}
