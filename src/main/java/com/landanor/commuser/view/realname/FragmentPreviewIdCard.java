/*
 * Previews a saved ID-card photo file and verifies either its front or its back, as chosen by a
 * boolean in the fragment arguments. newInstance packs the path and mode, initViews unpacks them,
 * and onViewCreated calls the matching presenter method. A success callback stores its result,
 * shows the returned base64 image and enables OK. A failure callback shows the message and reloads
 * the local file with Glide. OK saves the result for the current mode into AppData and finishes
 * the host with RESULT_OK.
 */
package com.landanor.commuser.view.realname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.landanor.commuser.R;
import com.landanor.commuser.bean.IdCardBackResult;
import com.landanor.commuser.bean.IdCardFrontResult;
import com.landanor.commuser.presenter.VerifyIdCardConstraint;
import com.landanor.commuser.presenter.impl.VerifyIdCardPresenter;
import com.landanor.commview.global.AppData;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.util.Base64BitmapUtil;

import java.io.File;

public class FragmentPreviewIdCard extends MvpFragment<VerifyIdCardConstraint.View,VerifyIdCardConstraint.Presenter>
    implements VerifyIdCardConstraint.View{

    @BindView(R.id.btn_retry)
    Button mBtnRetry;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_message)
    TextView mTvMessage;

    private static final String PARAM_MODE = "PARAM_MODE";
    private static final String PARAM_PATH = "PARAM_PATH";
    private IdCardFrontResult mIdCardFrontResult;
    private IdCardBackResult mIdCardBackResult;
    /**
     * Holds the image file path read from the arguments. It stays null when there are no arguments
     * or no path.
     */
    private String mFacePath;
    /**
     * true selects the front calls and results, false the back ones.
     */
    private boolean mMode;

    public FragmentPreviewIdCard() {
    }

    /**
     * For example, newInstance(path, true) leads to verifyIdcardFront(path), and newInstance(path,
     * false) leads to verifyIdcardBack(path).
     */
    public static FragmentPreviewIdCard newInstance(String imagePath, boolean mode) {
        Bundle args = new Bundle();
        args.putString(PARAM_PATH,imagePath);
        args.putBoolean(PARAM_MODE,mode);
        FragmentPreviewIdCard fragment = new FragmentPreviewIdCard();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_realname_preview_idcard;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null){
            mFacePath = getArguments().getString(PARAM_PATH,null);
            // A missing key defaults to front (true), but with no arguments at all mMode keeps its
            // field default of false.
            mMode = getArguments().getBoolean(PARAM_MODE,true);
        }
        // OK stays disabled until one of the success callbacks enables it.
        mBtnOk.setEnabled(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mMode){
            getPresenter().verifyIdcardFront(mFacePath);
        }else{
            getPresenter().verifyIdcardBack(mFacePath);
        }
    }

    @Override
    protected VerifyIdCardConstraint.Presenter createPresenter() {
        return new VerifyIdCardPresenter();
    }

    @Override
    public void showVerifyIdcardFrontSuccess(IdCardFrontResult idCardFrontResult) {
        mIdCardFrontResult = idCardFrontResult;
        mIvImage.setImageBitmap(Base64BitmapUtil.base64ToBitmap(idCardFrontResult.getImage()));
        mBtnOk.setEnabled(true);
    }

    @Override
    public void showVerifyIdcardFrontFailed(String message) {
        mTvMessage.setText(message);
        // The failed result carries no image, so the photo is shown again from the original file.
        Glide.with(this).load(new File(mFacePath)).into(mIvImage);
    }

    @Override
    public void showVerifyIdcardBackSuccess(IdCardBackResult idCardBackResult) {
        mIdCardBackResult = idCardBackResult;
        mIvImage.setImageBitmap(Base64BitmapUtil.base64ToBitmap(idCardBackResult.getImage()));
        mBtnOk.setEnabled(true);
    }

    @Override
    public void showVerifyIdcardBackFailed(String message) {
        // Same recovery as the front failure: the original file is reloaded and the message is
        // shown.
        Glide.with(this).load(new File(mFacePath)).into(mIvImage);
        mTvMessage.setText(message);
    }

    @OnClick(R.id.btn_retry)
    public void onBtnRetryClicked(){
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_ok)
    public void onBtnOkClicked(){
        // Only the result matching the current mode is stored, under its class's simple name. A
        // null result is skipped, but the activity still finishes with RESULT_OK.
        if (mMode){
            if (mIdCardFrontResult != null){
                AppData.getInstance().setData(IdCardFrontResult.class.getSimpleName(),mIdCardFrontResult);
            }
        }else{
            if (mIdCardBackResult != null){
                AppData.getInstance().setData(IdCardBackResult.class.getSimpleName(),mIdCardBackResult);
            }
        }
        // An empty Intent goes back with RESULT_OK, and the data itself travels through AppData.
        getActivity().setResult(Activity.RESULT_OK,new Intent());
        getActivity().finish();
    }
}
