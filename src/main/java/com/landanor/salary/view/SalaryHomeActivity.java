/*
 * Start screen of the salary flow. It loads the payable projects, shows the first project's name
 * and payable months, and opens the sending screen for a tapped month. onCreate wires the adapter,
 * list and pull-to-refresh, then calls loadData. The presenter answers through showLoadDataSuccess
 * or showLoadDataFailed, and both stop the refresh spinner. mProject, set on success, supplies the
 * project id for the route together with the tapped month.
 */
package com.landanor.salary.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.salary.R;
import com.landanor.salary.model.SalaryAbelMonth;
import com.landanor.salary.model.SalaryAbelProject;
import com.landanor.salary.persenter.SalaryHomeConstraint;
import com.landanor.salary.persenter.impl.SalaryHomePresenter;
import com.landanor.salary.view.adapter.SalaryAbelAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/salary/home")
public class SalaryHomeActivity extends MvpActivity<SalaryHomeConstraint.View, SalaryHomeConstraint.Presenter> implements SalaryHomeConstraint.View {

    /**
     * Holds the months of mProject and is replaced on each successful load.
     */
    SalaryAbelAdapter mAdapter;
    /**
     * The project currently shown. It is null after an empty result, when the adapter also has no
     * rows.
     */
    SalaryAbelProject mProject;
    TextView mToolbarTitle;
    AppToolBar mToolbar;
    ViewKeyValueLine mKvlProject;
    RecyclerView mVpSalaries;
    MySwipeRefreshLayout swipeRefresh;

    @Override
    protected SalaryHomeConstraint.Presenter createPresenter() {
        return new SalaryHomePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_home);
        setStatusBar(R.color.colorPrimary);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (AppToolBar) findViewById(R.id.toolbar);
        mKvlProject = (ViewKeyValueLine) findViewById(R.id.kvl_project);
        mVpSalaries = (RecyclerView) findViewById(R.id.vp_salaries);
        swipeRefresh = (MySwipeRefreshLayout) findViewById(R.id.swipe_refresh);

        mAdapter = new SalaryAbelAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int pos, RecyclerView.ViewHolder holder) {
                // The month is read from the row view's tag rather than looked up by pos; a row
                // without a tag is ignored.
                SalaryAbelMonth salaryAbelMonth = (SalaryAbelMonth) holder.itemView.getTag();
                if (null != salaryAbelMonth) {
                    // SalarySenderActivity reads these extras under the same keys, param_string_1
                    // and param_string_2, so the names must stay matched. No result is requested,
                    // so nothing returns here.
                    ARouter.getInstance()
                            .build("/salary/send")
                            .withString("param_string_1", mProject.getId())
                            .withString("param_string_2", salaryAbelMonth.getMonth())
                            .navigation();
                }

            }

        });


        mVpSalaries.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mVpSalaries.addItemDecoration(decor);
        mVpSalaries.setAdapter(mAdapter);

        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadData();
            }

            @Override
            public void onLoadMore() {
                // There is no paging, so a load-more gesture is cancelled at once.
                swipeRefresh.setLoadMore(false);
            }
        });
        swipeRefresh.setEnabled(true);
        // Initial load; pull-to-refresh repeats the same call.
        getPresenter().loadData();


    }


    @Override
    public void showLoadDataFailed(String message) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null.
        // The rows already shown stay as they were.
        showToast("" + message);
        swipeRefresh.setRefreshing(false);

    }

    @Override
    public void showLoadDataSuccess(List<SalaryAbelProject> salaryAbelProjects) {
        // An empty project list clears the view; any projects beyond the first are not shown. mProject is set before
        // the months reach the adapter, so a clicked row always has a project id to pass.
        if (salaryAbelProjects.isEmpty()) {
            mProject = null;
            mAdapter.setData(new ArrayList<SalaryAbelMonth>());
            mKvlProject.setValue("");
            swipeRefresh.setRefreshing(false);
            return;
        }
        mProject = salaryAbelProjects.get(0);
        mAdapter.setData(mProject.getMonths());
        mKvlProject.setValue(mProject.getName());
        swipeRefresh.setRefreshing(false);

    }
}
