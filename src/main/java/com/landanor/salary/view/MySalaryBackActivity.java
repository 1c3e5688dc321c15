/*
 * Lists the user's salary feedback records grouped by project and lets the user open one for
 * editing. onCreate wires the views, the expandable adapter and pull-to-refresh, then asks the
 * presenter for the records. The presenter answers through showGetMySalaryBacksSuccess or
 * showGetMySalaryBacksFailed. Tapping a child row routes to the feedback editor with that record.
 * When the editor returns RESULT_OK under REQUEST_CODE_BACK_SALARY, the list is fetched again, so
 * edits appear without a manual pull.
 */
package com.landanor.salary.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.expandable.ExpendableAdapter;
import com.landanor.commview.widget.expandable.GroupBean;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.salary.R;
import com.landanor.salary.model.ProjectSalaryInfo;
import com.landanor.salary.model.SalaryInfo;
import com.landanor.salary.persenter.MySalaryConstraint;
import com.landanor.salary.persenter.impl.MySalaryBackPresenter;
import com.landanor.salary.view.adapter.SalaryBackAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/salary/back/my")
public class MySalaryBackActivity extends MvpActivity<MySalaryConstraint.View, MySalaryConstraint.Presenter>
        implements MySalaryConstraint.View {

    /**
     * Request code that links the editor launched from a child-row click to the reload check in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_BACK_SALARY = 0x01;
    private String mProjectId;
    private String mMonth;
    private SalaryBackAdapter mAdapter;
    AppToolBar mToolbar;
    TextView mToolbarTitle;
    MySwipeRefreshLayout swipeRefresh;
    RecyclerView mRvSalaries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_my_salary);
        mToolbar = (AppToolBar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mRvSalaries = (RecyclerView) findViewById(R.id.rv_salaries);
        swipeRefresh = (MySwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        setStatusBar(R.color.colorPrimary);

        // Extras from the launching intent; each is null when the caller did not supply it.
        mProjectId = getIntent().getStringExtra("param_string_1");
        mMonth = getIntent().getStringExtra("param_string_2");

        mRvSalaries.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvSalaries.addItemDecoration(decor);
        mAdapter = new SalaryBackAdapter(this, false);
        mAdapter.setOnItemClickListener(new ExpendableAdapter.OnItemClickListener() {
            @Override
            public void onGroupItemClicked(int pos, int groupPos, RecyclerView.ViewHolder holder) {

            }

            @Override
            public void onChildItemClicked(int pos, int groupPos, int childPos, RecyclerView.ViewHolder holder) {
                // groupPos indexes the adapter's groups, which are built in the same order as the
                // presenter's list. With two projects, a tap on child 1 of group 0 picks the
                // second SalaryInfo of the first project.
                SalaryInfo salaryInfo = (SalaryInfo) ((GroupBean) mAdapter.getData().get(groupPos)).getChildrenData().get(childPos);
                // Launched for a result so that onActivityResult can fetch the list again after
                // the editor saves.
                ARouter.getInstance()
                        .build("/salary/back/editor")
                        .withSerializable("param_serializable_1", salaryInfo)
                        .navigation(MySalaryBackActivity.this, REQUEST_CODE_BACK_SALARY);
            }
        });
        mRvSalaries.setAdapter(mAdapter);
        swipeRefresh.setEnabled(true);
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().getMySalaryBacks();
            }

            @Override
            public void onLoadMore() {
                // There is no paging because the whole list comes from one request, so a load-more
                // gesture is ended at once.
                swipeRefresh.setLoadMore(false);
            }
        });
        // Initial load; a pull-to-refresh repeats the same call.
        getPresenter().getMySalaryBacks();
    }


    @Override
    protected MySalaryConstraint.Presenter createPresenter() {
        return new MySalaryBackPresenter();
    }

    @Override
    public void showGetMySalaryBacksSuccess(List<ProjectSalaryInfo> list) {
        // Stops the refresh spinner whether the load came from onCreate or from a pull.
        swipeRefresh.setRefreshing(false);
        List<GroupBean<ProjectSalaryInfo, SalaryInfo>> datas = new ArrayList<GroupBean<ProjectSalaryInfo, SalaryInfo>>();
        for (int i = 0; i < list.size(); i++) {
            ProjectSalaryInfo projectInfo = list.get(i);
            // Each project becomes a group with its list index as id, the project as header data
            // and its salary records as children. The adapter data is replaced as a whole, so an
            // empty list clears the view.
            datas.add(new GroupBean<ProjectSalaryInfo, SalaryInfo>(i, projectInfo, projectInfo.getSalaryInfo()));
        }
        mAdapter.setAllData(datas);
    }

    @Override
    public void showGetMySalaryBacksFailed(String message) {
        swipeRefresh.setRefreshing(false);
        showToast("获取工资反馈数据出错 %s", message);
        // On failure the screen closes after the toast rather than showing an empty list.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful save in the editor triggers a reload; backing out without saving
        // leaves the list unchanged.
        if ((REQUEST_CODE_BACK_SALARY == requestCode) && (resultCode == RESULT_OK)) {
            getPresenter().getMySalaryBacks();
        }
    }
}
