/*
 * Lets the user enter an id number and checks it against a pattern before asking an
 * IdNumberPresenter for the matching user id. On success it opens the face photograph route with
 * that id. On failure the presenter's reason is shown as a toast. The back button and the id login
 * link both send a back press to the host activity.
 */
package com.landanor.commuser.view;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commuser.R;
import com.landanor.commuser.presenter.IdNumberConstraint;
import com.landanor.commuser.presenter.IdNumberPresenter;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.toolbar.NavigationIcon;

public class FragmentIdFaceLogin extends MvpFragment<IdNumberConstraint.View, IdNumberConstraint.Presenter>
        implements IdNumberConstraint.View {

    @BindView(R.id.btn_back)
    NavigationIcon mBtnBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ic_logo)
    ImageView mIcLogo;
    @BindView(R.id.tiet_username)
    TextInputEditText mTietUsername;
    @BindView(R.id.btn_clear_username)
    ImageButton mBtnClearUsername;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.btn_id_login)
    TextView mBtnIdLogin;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_login_id_face;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Shows the clear button only while the field holds text; clearing the field hides it
        // again.
        mTietUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnClearUsername.setVisibility(View.VISIBLE);
                } else {
                    mBtnClearUsername.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected IdNumberConstraint.Presenter createPresenter() {
        return new IdNumberPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick(R.id.btn_clear_username)
    public void onClearButtonClicked() {
        mTietUsername.setText("");
        mTietUsername.requestFocus();
    }

    @OnClick(R.id.btn_back)
    public void onMBtnBackClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.ic_logo)
    public void onMIcLogoClicked() {
    }

    @OnClick(R.id.btn_login)
    public void onMBtnLoginClicked() {
        boolean verifyResult = true;
        // Accepts one of two forms: 15 characters, made up of a non-zero digit, seven digits, a
        // month, a day and three digits; or 18 characters, made up of a non-zero digit, five
        // digits, a four-digit number starting non-zero, a month, a day, three digits and a final
        // digit or X. String.matches must match the whole trimmed input, so longer or shorter
        // strings fail.
        String regex = "^([1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3})|([1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X))$";

        String username = mTietUsername.getEditableText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            mTietUsername.setError(getString(R.string.user_tips_id_number_is_null));
            verifyResult = false;
        } else if (!username.matches(regex)) {
            mTietUsername.setError(getString(R.string.user_tips_id_number_invalid));
            verifyResult = false;
        }

        // The presenter is called only after both the empty check and the pattern check pass.
        if (verifyResult) {
            getPresenter().getUserId(username);
        }
    }

    @OnClick(R.id.btn_id_login)
    public void onMBtnIdLoginClicked() {
        // Performs the same back action as the toolbar back button.
        getActivity().onBackPressed();
    }

    @Override
    public void getUserIdFailed(String reason) {
        showToast(reason);
    }

    @Override
    public void getUserIdSuccess(String userId) {
        // Opens the route declared on FaceLoginActivity and passes the returned user id under that
        // activity's PARAM_USER_ID_NUMBER key.
        ARouter.getInstance()
                .build("/user/login/face/photograph")
                .withString(FaceLoginActivity.PARAM_USER_ID_NUMBER, userId)
                .navigation();
    }
}
