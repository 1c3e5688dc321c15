/*
 * Shows a form where the user describes a real-name verification problem and submits it as a
 * support request. The trimmed text goes to the presenter. The presenter reports back through
 * showCorrectionSuccess, which shows a toast and closes the screen, or through
 * showCorrectionFailed, which leaves the form open so the user can try again.
 */
package com.landanor.commuser.view.realname;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commuser.R;
import com.landanor.commuser.presenter.RealInfoCorrectionConstraint;
import com.landanor.commuser.presenter.impl.RealnameCorrectionPresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;

@Route(path = "/user_realname/correction")
public class RealnameCorrectionActivity extends MvpActivity<RealInfoCorrectionConstraint.View, RealInfoCorrectionConstraint.Presenter>
        implements RealInfoCorrectionConstraint.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.tiet_info)
    TextInputEditText mTietInfo;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    @Override
    protected RealInfoCorrectionConstraint.Presenter createPresenter() {
        return new RealnameCorrectionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_realname_info_correction);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
    }


    @OnClick(R.id.btn_commit)
    void onBtnClicked() {
        // The text is trimmed first, so input of only spaces counts as empty. It then gets an
        // inline error instead of being sent to the presenter.
        String info = mTietInfo.getEditableText().toString().trim();
        if (TextUtils.isEmpty(info)) {
            mTietInfo.setError(getString(R.string.user_pls_describe_your_problem));
        } else {
            getPresenter().correction(info);
        }
    }

    @Override
    public void showCorrectionFailed(String message) {
        // On failure the screen stays open and the typed text is kept, so the user can submit
        // again.
        showToast("提交工单失败 %s", message);
    }

    @Override
    public void showCorrectionSuccess() {
        showToast("提交工单成功，请等待客服人员为您处理。");
        // The screen closes only after the presenter reports success.
        finish();
    }
}
