/*
 * Shows a routed confirmation screen with a toolbar, text views for phone, name, ID number,
 * certifying authority and valid date, and a modify button, all bound by ButterKnife after the
 * layout is inflated. It pairs itself with a ConfirmInfoPresenter through the MvpActivity base
 * class.
 */
package com.landanor.commuser.view.realname;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commuser.R;
import com.landanor.commuser.presenter.ConfirmInfoConstraint;
import com.landanor.commuser.presenter.impl.ConfirmInfoPresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;

@Route(path = "/user_realname/confirm_info")
public class ConfirmUserInfoActivity extends MvpActivity<ConfirmInfoConstraint.View,ConfirmInfoConstraint.Presenter>
    implements ConfirmInfoConstraint.View{

    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tiet_phone)
    TextView mTietPhone;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_certifying_authority)
    TextView mTvCertifyingAuthority;
    @BindView(R.id.tv_valid_date)
    TextView mTvValidDate;
    @BindView(R.id.btn_modify)
    Button mBtnModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks the annotated ids up in
        // the inflated view tree.
        setContentView(R.layout.activity_user_confirm_user_info);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
    }

    @Override
    protected ConfirmInfoConstraint.Presenter createPresenter() {
        // Hands the base class a new ConfirmInfoPresenter on each call.
        return new ConfirmInfoPresenter();
    }

    @OnClick(R.id.btn_modify)
    public void onViewClicked() {
    }
}
