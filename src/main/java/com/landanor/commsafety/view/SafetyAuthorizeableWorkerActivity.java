/*
 * Lists the workers who can still be authorized for a project passed in by the caller, and submits
 * the ones selected. The project arrives as a Serializable extra, and its id keys every presenter
 * call: a refresh on start and on pull-down, load-more on pull-up, and authorize on submit. A
 * refresh replaces the adapter's data and load-more appends to it. Each callback ends the matching
 * swipe indicator. A successful authorization returns RESULT_OK and closes the screen, which makes
 * the caller reload its list.
 */
package com.landanor.commsafety.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commsafety.R;
import com.landanor.commsafety.adapter.SafetyAuthorizeableWorkerAdapter;
import com.landanor.commsafety.model.bean.Checker;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.persenter.SafetyAuthorizeableWorkerConstraint;
import com.landanor.commsafety.persenter.impl.SafetyAuthorizeableWorkerPresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.util.List;

@Route(path="/safety/authorize/worker")
public class SafetyAuthorizeableWorkerActivity extends MvpActivity<SafetyAuthorizeableWorkerConstraint.View,SafetyAuthorizeableWorkerConstraint.Presenter>
    implements SafetyAuthorizeableWorkerConstraint.View{

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;

    SafetyAuthorizeableWorkerAdapter mAdapter;
    /**
     * Set once from the launching intent and read by every request.
     */
    private Project mProject;

    @Override
    protected SafetyAuthorizeableWorkerConstraint.Presenter createPresenter() {
        return new SafetyAuthorizeableWorkerPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_authorizeable_worker_list);
        ButterKnife.bind(this);

        this.setStatusBar(R.color.colorPrimary);

        Intent intent = getIntent();
        // The key matches the extra that SafetyAuthorizeActivity puts in when it routes here.
        mProject = (Project) intent.getSerializableExtra("param_serializable_1");

        // 设置rv
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_safety_divider_vertical_line));
        mRvList.addItemDecoration(decoration);

        // 初始化adapter
        mAdapter = new SafetyAuthorizeableWorkerAdapter(this);

        // 初始化refresh
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refreshAuthorizeableWorkers(mProject.getId());
            }

            @Override
            public void onLoadMore() {
                getPresenter().loadMoreAuthorizeableWorkers(mProject.getId());
            }
        });
        mRvList.setAdapter(mAdapter);

        // The first load goes through the refresh path, so its result arrives in
        // showRefreshSuccess or showRefreshFailed.
        getPresenter().refreshAuthorizeableWorkers(mProject.getId());
    }


    @Override
    public void showRefreshSuccess(List<Checker> data, boolean hasMore) {
        mAdapter.setData(data);
        // The pull-down indicator is hidden on both success and failure, so it does not keep
        // spinning after a response.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshFailed(String message) {
        swipeRefresh.setRefreshing(false);
        showToast("获取可进授权的人员失败 %s",message);
    }

    @Override
    public void showLoadMoreSuccess(List<Checker> data, boolean hasMore) {
        // Appends the new batch after the rows already shown.
        mAdapter.addData(data);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showLoadMoreFailed(String message) {
        // A failed batch only stops the load-more indicator and shows no toast.
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showAuthorizeSuccess() {
        showToast("授权成功");
        // RESULT_OK tells SafetyAuthorizeActivity to fetch its authorizations again.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showAuthorizeFailed(String message) {
        showToast("授权失败 %s",message);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // The selection is read from the adapter. If it is null or empty, the method stops with a
        // toast, so authorize is never called with an empty list.
        List<Checker> selected = mAdapter.getSelected();
        if (selected == null || selected.size()<1) {
            showToast("请选择授权人员");
            return;
        }

        getPresenter().authorize(mProject.getId(),selected);

    }
}
