/*
 * Shows the captured face image for a login attempt, starts the face login as soon as the view
 * exists, and reacts to the presenter's callbacks. newInstance stores the ID number and image path
 * as arguments; initViews reads them back into mIdNumber and mFacePath and loads the image with
 * Glide; onViewCreated then passes both fields to the presenter's login. The presenter reports
 * back through showLoginFailed, showLoginSuccess and showCountDown, and a countdown that reaches
 * zero takes the same route to the home tab as the go-to-system button.
 */
package com.landanor.commuser.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.landanor.commuser.R;
import com.landanor.commuser.R2;
import com.landanor.commuser.presenter.FaceLoginConstraint;
import com.landanor.commuser.presenter.impl.FaceLoginPresenter;
import com.landanor.commview.mvp.MvpFragment;

import java.io.File;

public class FragmentPreviewLoginFace extends MvpFragment<FaceLoginConstraint.View, FaceLoginConstraint.Presenter>
        implements FaceLoginConstraint.View {

    /**
     * Argument keys that newInstance writes and initViews reads; renaming one side alone would
     * leave the fields null.
     */
    private static final String PARAM_USER_ID_NUMBER = "PARAM_USER_ID_NUMBER";
    private static final String PARAM_FACE_PATH = "PARAM_FACE_PATH";

    private String mIdNumber, mFacePath;

    @BindView(R2.id.btn_goto_system) Button mBtnGotoSystem;
    @BindView(R2.id.iv_face) ImageView mIvFace;
    @BindView(R2.id.tv_message) TextView mTvMessage;
    @BindView(R2.id.btn_retry) Button mBtnRetry;
    @BindView(R2.id.btn_id_login) TextView mBtnIdLogin;

    /**
     * Use this factory instead of the constructor, because the ID number and face image path reach
     * the fragment only through the arguments Bundle.
     */
    public static FragmentPreviewLoginFace newInstance(String idNumber,String imagePath){
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_USER_ID_NUMBER,idNumber);
        bundle.putString(PARAM_FACE_PATH,imagePath);
        FragmentPreviewLoginFace fragment = new FragmentPreviewLoginFace();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_login_preview_face;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null){
            // The null defaults mean a missing key leaves the field null rather than empty.
            mIdNumber = getArguments().getString(PARAM_USER_ID_NUMBER,null);
            mFacePath = getArguments().getString(PARAM_FACE_PATH,null);
        }
        Glide.with(this)
                .load(new File(mFacePath))
                .into(mIvFace);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The login uses mIdNumber and mFacePath, so initViews must already have filled them by
        // this point.
        super.onViewCreated(view, savedInstanceState);
        //页面一旦可见即发起登陆请求
        getPresenter().login(mIdNumber,mFacePath);
    }

    /**
     * 显示登陆失败
     * @param msg
     */
    @Override
    public void showLoginFailed(String msg) {
        mTvMessage.setText(getString(R.string.user_login_failed_format_inline,
                msg == null ? "" : msg));
    }

    /**
     * 显示倒计时界面
     * @param count
     */
    @Override
    public void showCountDown(long count) {
        // Each tick rewrites the message with the remaining count; when count reaches 0, e.g.
        // after 3, 2, 1, 0, the fragment navigates on its own as if the go-to-system button were
        // pressed.
        mTvMessage.setText(getString(R.string.user_login_success_format_inline,count));
        if (count == 0){
            onBtnGotoSystemClicked();
        }
    }

    @Override
    public void showLoginSuccess() {
        // Once logged in, retry and ID login are hidden so that only the way into the system
        // remains.
        mBtnRetry.setVisibility(View.GONE);
        mBtnIdLogin.setVisibility(View.GONE);
        mBtnGotoSystem.setVisibility(View.VISIBLE);
    }

    @Override
    protected FaceLoginConstraint.Presenter createPresenter() {
        return new FaceLoginPresenter();
    }


    @OnClick(R2.id.btn_retry)
    public void onMBtnLoginClicked() {
        // Retry leaves this screen through the activity's back handling rather than calling login
        // again.
        getActivity().onBackPressed();
    }

    @OnClick(R2.id.btn_id_login)
    public void onMBtnIdLoginClicked() {
    }

    @OnClick(R2.id.btn_goto_system)
    public void onBtnGotoSystemClicked() {
        // Routes to the home tab path; the activity is finished only in onArrival, so it stays
        // open if the route never arrives, and once it does the user cannot go back to this login
        // screen.
        ARouter.getInstance().build("/main/home/tab").navigation(getActivity(), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                getActivity().finish();
            }
        });
    }
}
