/*
 * Shows the cost details of one project, one page at a time: it reads a ProjectCost from the
 * "param_serializable_1" extra, which RedPacketManageActivity sends when its history row is
 * tapped. It then asks the presenter for the first page of details for that project's unit id.
 * Pulling down asks for the first page again, and pushing up at the end asks for the next page.
 * The presenter reports back through the four show* callbacks: a first page replaces the adapter's
 * rows, a further page is appended, and each callback turns off the spinner of the gesture that
 * started it.
 */
package com.landanor.wallet.view;

import android.content.Intent;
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
import com.landanor.wallet.R2;
import com.landanor.wallet.adapter.ProjectCostDetailAdapter;
import com.landanor.wallet.model.bean.ProjectCost;
import com.landanor.wallet.model.bean.ProjectCostDetail;
import com.landanor.wallet.persenter.ProjectCostDetailConstraint;
import com.landanor.wallet.persenter.ProjectCostDetailPresenter;

import java.util.List;

@Route(path = "/wallet/redPacket/project_cost/detail")
public class ProjectPostDetailActivity extends MvpActivity<ProjectCostDetailConstraint.View, ProjectCostDetailConstraint.Presenter>
        implements ProjectCostDetailConstraint.View {


    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.rv_schedules)
    RecyclerView mRvSchedules;
    @BindView(R2.id.swipe_refresh)
    SuperSwipeRefreshLayout mSwipeRefresh;

    ProjectCostDetailAdapter mDetailAdapter;
    ProjectCost mProjectCost;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_project_cost_detail);
        // Binding has to come after setContentView, because the @BindView fields are looked up in
        // the layout that was just set; before this call they are all null.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);


        //获取传入参数。
        Intent intent = this.getIntent();
        // The three presenter calls below dereference mProjectCost without a check, so the caller
        // must put a ProjectCost under this key.
        mProjectCost = (ProjectCost) intent
                .getSerializableExtra("param_serializable_1");

        mRvSchedules.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvSchedules.addItemDecoration(decor);

        mSwipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for the same first page as the initial load, and
                // showGetDetailsSuccess then replaces every row instead of adding to them.
                getPresenter().getDetails(mProjectCost.getProjectUnitId());
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        mSwipeRefresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more passes only the unit id, so the presenter must track which page comes
                // next; successful pages arrive in showLoadMoreSuccess.
                getPresenter().loadMoreDetails(mProjectCost.getProjectUnitId());
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });


        mDetailAdapter = new ProjectCostDetailAdapter(this);
        mRvSchedules.setAdapter(mDetailAdapter);

        // This first request comes after the adapter is attached, so a success callback always has
        // an adapter to give its list to.
        getPresenter().getDetails(mProjectCost.getProjectUnitId());

    }

    @Override
    protected ProjectCostDetailConstraint.Presenter createPresenter() {
        return new ProjectCostDetailPresenter();
    }


    @Override
    public void showGetDetailsFailed(String msg) {
        mSwipeRefresh.setRefreshing(false);
        // A null or empty message falls back to the generic error text.
        if (TextUtils.isEmpty(msg)) {
            showToast("获取数据出错");
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showGetDetailsSuccess(List<ProjectCostDetail> details) {
        // setData replaces the current rows, unlike addMore in showLoadMoreSuccess, which appends
        // a page to them.
        mDetailAdapter.setData(details);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreFailed(String msg) {
        // Load-more failures end the push state with setLoadMore(false), not with setRefreshing,
        // so the pull spinner is left as it is.
        mSwipeRefresh.setLoadMore(false);
        if (TextUtils.isEmpty(msg)) {
            showToast("获取数据出错");
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showLoadMoreSuccess(List<ProjectCostDetail> content) {
        mDetailAdapter.addMore(content);
        mSwipeRefresh.setLoadMore(false);
    }

}
