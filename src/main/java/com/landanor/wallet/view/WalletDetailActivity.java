/*
 * Shows a scrollable list of cost details that the user can refresh by pulling down and extend by
 * pushing up. onCreate inflates the layout, binds the views, sets up the list and both gesture
 * listeners, then asks the presenter for the first page. The presenter replies through four view
 * callbacks: success replaces or appends adapter data, failure shows a toast, and every callback
 * clears the matching spinner so the gesture can be repeated.
 */
package com.landanor.wallet.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;
import com.landanor.wallet.R;
import com.landanor.wallet.adapter.CostDetailAdapter;
import com.landanor.wallet.model.bean.CostDetail;
import com.landanor.wallet.persenter.CostDetailConstraint;
import com.landanor.wallet.persenter.CostDetailPresenter;

import java.util.List;

/**
 * ARouter registers this screen under this path; WalletHomeActivity navigates to it from its
 * blotter button.
 */
@Route(path = "/wallet/redPacket/mine/detail")
public class WalletDetailActivity extends MvpActivity<CostDetailConstraint.View, CostDetailConstraint.Presenter>
        implements CostDetailConstraint.View {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rv_schedules)
    RecyclerView mRvSchedules;

    CostDetailAdapter mDetailAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views inside the current content view.
        setContentView(R.layout.activity_wallet_red_packet_mine_detail);


        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        mRvSchedules.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the divider's default drawable with the app's own vertical divider shape.
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvSchedules.addItemDecoration(decor);

        // A pull-down asks the presenter to reload from the start; only onRefresh acts, the
        // distance and enable callbacks are ignored.
        mSwipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getDetails();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        // A push-up at the list end asks the presenter for the next page; the other two callbacks
        // do nothing.
        mSwipeRefresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMoreDetails();
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });

        mDetailAdapter = new CostDetailAdapter(this);

        mRvSchedules.setAdapter(mDetailAdapter);

        // The first load runs here, without a pull gesture.
        getPresenter().getDetails();
    }

    @Override
    protected CostDetailConstraint.Presenter createPresenter() {
        return new CostDetailPresenter();
    }


    @Override
    public void showGetDetailsFailed(String errMsg) {
        // The refresh spinner is stopped first so it does not keep turning after a failed load.
        mSwipeRefresh.setRefreshing(false);
        // A null or empty message falls back to a fixed error text.
        if (TextUtils.isEmpty(errMsg)) {
            showToast("获取数据出错");
        } else {
            showToast(errMsg);
        }
    }


    @Override
    public void showGetDetailsSuccess(List<CostDetail> details) {

        // setData is used for refresh results, while load-more results go through addMore below.
        mDetailAdapter.setData(details);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreFailed(String errMsg) {
        mSwipeRefresh.setLoadMore(false);
        if (TextUtils.isEmpty(errMsg)) {
            showToast("获取数据出错");
        } else {
            showToast(errMsg);
        }
    }


    @Override
    public void showLoadMoreSuccess(List<CostDetail> content) {

        // The new page is appended, then the load-more indicator is turned off.
        mDetailAdapter.addMore(content);
        mSwipeRefresh.setLoadMore(false);
    }

}
