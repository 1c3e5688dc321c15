/*
 * Previews the face photo taken by PhotographFaceActivity and sends it for verification. The
 * fragment reads the activity's static mFaceBitmap both to show the photo and to pass it to the
 * presenter. On success it swaps in the image returned in the result and enables OK. On failure it
 * only shows the message. OK stores the result in AppData and finishes the host with RESULT_OK,
 * while retry goes back to the camera.
 */
package com.landanor.commuser.view.realname;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanor.commuser.R;
import com.landanor.commuser.bean.RegisterFaceResult;
import com.landanor.commuser.presenter.VerifyFaceConstraint;
import com.landanor.commuser.presenter.impl.VerifyFacePresenter;
import com.landanor.commview.global.AppData;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.util.Base64BitmapUtil;

public class FragmentPreviewFace extends MvpFragment<VerifyFaceConstraint.View,VerifyFaceConstraint.Presenter>
    implements VerifyFaceConstraint.View{

    @BindView(R.id.btn_retry)
    Button mBtnRetry;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_message)
    TextView mTvMessage;

    private static final String PARAM_PATH = "PARAM_PATH";
    /**
     * Stays null until showVerifyFaceSuccess runs, which is also the only place the OK button is
     * enabled.
     */
    private RegisterFaceResult mFaceResult;

    public FragmentPreviewFace() {
    }

    public static FragmentPreviewFace newInstance() {
        Bundle args = new Bundle();
        FragmentPreviewFace fragment = new FragmentPreviewFace();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_realname_preview_face;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // OK starts disabled so the host cannot finish with RESULT_OK before a verification result
        // arrives.
        mBtnOk.setEnabled(false);
        mIvImage.setImageBitmap(PhotographFaceActivity.mFaceBitmap);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().verifyFace(PhotographFaceActivity.mFaceBitmap);
    }

    @Override
    protected VerifyFaceConstraint.Presenter createPresenter() {
        return new VerifyFacePresenter();
    }

    @OnClick(R.id.btn_retry)
    public void onBtnRetryClicked(){
        // Pops this fragment's back-stack entry, which fires the host's back-stack listeners that
        // resume the camera.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_ok)
    public void onBtnOkClicked(){
        if (mFaceResult != null){
            // The key is the class's simple name, "RegisterFaceResult", so a reader of AppData
            // must use the same key.
            AppData.getInstance().setData(RegisterFaceResult.class.getSimpleName(),mFaceResult);
        }
        // The result is set before finish so the caller receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showVerifyFaceSuccess(RegisterFaceResult faceResult) {
        mFaceResult = faceResult;
        // The displayed photo is replaced by the base64 image decoded from the verification
        // result.
        mIvImage.setImageBitmap(Base64BitmapUtil.base64ToBitmap(faceResult.getImage()));
        mBtnOk.setEnabled(true);
    }

    @Override
    public void showVerifyFaceFailed(String message) {
        mTvMessage.setText(message);
    }
}
