/*
 * Entry screen of the wallet, showing the balance and links to other wallet screens. onCreate
 * inflates and binds the layout, then asks the presenter for wallet data; the result arrives in
 * showGetWalletSuccess or showGetWalletFailed. Click handlers open other screens through ARouter
 * paths, and the red packet management row is visible only when the wallet reports a red packet.
 */
package com.landanor.wallet.view;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;
import com.landanor.wallet.R;
import com.landanor.wallet.model.bean.Wallet;
import com.landanor.wallet.persenter.WalletHomeConstraint;
import com.landanor.wallet.persenter.WalletHomePresenter;

@Route(path = "/wallet/home")
public class WalletHomeActivity extends MvpActivity<WalletHomeConstraint.View, WalletHomeConstraint.Presenter>
        implements WalletHomeConstraint.View {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.btn_show_blotter)
    NavigationButton mBtnShowBlotter;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;

    @BindView(R.id.tv_tips)
    TextView mTvTips;

    @BindView(R.id.tv_cost)
    TextView mTvCost;

    @BindView(R.id.cl_head)
    ConstraintLayout mClHead;

    @BindView(R.id.kvl_withdraw)
    ViewKeyValueLine mKvlWithdraw;
    @BindView(R.id.kvl_red_packet_manage)
    ViewKeyValueLine mKvlRedPacketManage;
    @BindView(R.id.scrollView2)
    ScrollView mScrollView2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet_home);


        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        // The balance text and the visibility of the management row stay at their layout defaults
        // until the presenter answers.
        getPresenter().getWalletInfo();

    }

    @Override
    protected WalletHomeConstraint.Presenter createPresenter() {
        return new WalletHomePresenter();
    }


    @OnClick(R.id.btn_show_blotter)
    public void onMBtnShowBlotterClicked() {
        // This path is the one WalletDetailActivity registers with its Route annotation.
        ARouter.getInstance().build("/wallet/redPacket/mine/detail").navigation();
    }


    @OnClick(R.id.kvl_withdraw)
    public void onMKvlWithdrawClicked() {
        // This row shows a fixed toast and opens no other screen.
        showToast("建设中...");
    }

    @OnClick(R.id.kvl_red_packet_manage)
    public void onMKvlRedPacketManageClicked() {
        ARouter.getInstance().build("/wallet/redPacket/manage").navigation();
    }

    @Override
    public void showGetWalletFailed(String errMsg) {
        // A null or empty message is replaced by a fixed failure text.
        if (TextUtils.isEmpty(errMsg)) {
            showToast("获取钱包信息失败");
        } else {
            showToast(errMsg);

        }
    }


    @Override
    public void showGetWalletSuccess(Wallet wallet) {
        // getMoney is divided by 100 and shown with two decimals, so a value of 12345 is displayed
        // as 123.45.
        mTvCost.setText(String.format("%.2f", (double) wallet.getMoney() / 100));

        // The management row is removed from the layout entirely rather than just hidden, so it
        // takes no space when the wallet has no red packet.
        if (wallet.isHasRedPost()) {
            mKvlRedPacketManage.setVisibility(View.VISIBLE);
        } else {
            mKvlRedPacketManage.setVisibility(View.GONE);
        }
    }
}
