/*
 * Lists the salary groups payable for one project and month and triggers payment for a tapped
 * group. The project id and month come from the intent that SalaryHomeActivity builds. The first
 * load and every pull-to-refresh pass both values to getSalaryabelGroups. A tap opens
 * SalaryDialog, and its confirmed number goes with the group to sendSalary. The presenter reports
 * through showSendSuccess or showSendFailed.
 */
package com.landanor.salary.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.salary.R;
import com.landanor.salary.R2;
import com.landanor.salary.model.SalaryGroup;
import com.landanor.salary.persenter.SalarySenderConstraint;
import com.landanor.salary.persenter.impl.SalaryPresenter;
import com.landanor.salary.view.adapter.SendSalaryAdapter;

import java.util.List;

@Route(path = "/salary/send")
public class SalarySenderActivity extends MvpActivity<SalarySenderConstraint.View, SalarySenderConstraint.Presenter> implements SalarySenderConstraint.View {


    /**
     * Month and project id used for every group fetch. Both are set once in onCreate and not
     * changed afterwards.
     */
    private String mMonth;
    private String mProjectId;
    private SendSalaryAdapter mAdapter;
    /**
     * Filled through R2 ids by ButterKnife.bind in onCreate; null until then.
     */
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.rv_salaries)
    RecyclerView mRvSalaries;
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_send);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        // It must also precede every use of the bound fields below.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        mProjectId = getIntent().getStringExtra("param_string_1");
        mMonth = getIntent().getStringExtra("param_string_2");

        mRvSalaries.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvSalaries.addItemDecoration(decor);
        mAdapter = new SendSalaryAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int pos, RecyclerView.ViewHolder holder) {

                // The group comes from the row's view tag. It is captured as final so the dialog's
                // listener can still send it after the tap handler has returned.
                final SalaryGroup salaryGroup = (SalaryGroup) holder.itemView.getTag();
                if (null != salaryGroup) {

                    SalaryDialog salaryDialog = new SalaryDialog(SalarySenderActivity.this, new SalaryDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(int scale) {
                            // Reached only with a parsed number, because the dialog skips the
                            // listener when parsing gives null.
                            getPresenter().sendSalary(salaryGroup, scale);
                        }
                    });
                    salaryDialog.show();

                }
            }
        });
        mRvSalaries.setAdapter(mAdapter);

        swipeRefresh.setEnabled(true);
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getSalaryabelGroups(mProjectId, mMonth);
            }

            @Override
            public void onLoadMore() {
                // There is no paging, so load-more is stopped at once.
                swipeRefresh.setLoadMore(false);
            }
        });
        getPresenter().getSalaryabelGroups(mProjectId, mMonth);

    }


    @Override
    protected SalarySenderConstraint.Presenter createPresenter() {
        return new SalaryPresenter();
    }

    @Override
    public void showGetGroupsSuccess(List<SalaryGroup> list) {
        swipeRefresh.setRefreshing(false);
        // Replaces the whole list with the fetched groups.
        mAdapter.setData(list);
    }

    @Override
    public void showGetGroupsFailed(String message) {
        swipeRefresh.setRefreshing(false);
        // Unlike the feedback list, a failed load keeps this screen open with the previous rows.
        showToast("获取工资发放数据失败 %s", message);
    }

    @Override
    public void showSendSuccess() {
        // Only a toast is shown here; the rows change on the next fetch.
        showToast("触发工资成功");
    }

    @Override
    public void showSendFailed(String message) {
        showToast("触发工资失败 %s", message);
    }

}
