/*
 * Shows the members of a project organisation in a pull-to-refresh list. onCreate reads the
 * organisation from the intent, sets the title, hides the department and manage buttons, builds
 * the list, and requests the first page. The presenter reports back through four show callbacks.
 * Each one updates the adapter on success and stops the matching refresh or load-more indicator.
 * Pulls repeat the requests for the same organisation. Without an organisation they only stop the
 * indicator.
 */
package com.landanor.commorg.view.relations.project.supplier;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.adapter.DeptMemberAdapter;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectOrg;
import com.landanor.commorg.persenter.project.SupplierMemberConstraint;
import com.landanor.commorg.persenter.project.impl.SupplierMemberPresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.util.List;

@Route(path = "/org/project/supplier/dept/member")
public class SupplierMemberActivity extends MvpActivity<SupplierMemberConstraint.View, SupplierMemberConstraint.Presenter> implements SupplierMemberConstraint.View {

    public static final int REQUEST_CODE_INVITE_MEMBER = 0;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.btn_dept)
    TextView mBtnDept;
    @BindView(R.id.btn_manage)
    NavigationButton mBtnManage;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Handles both pull-down refresh and load-more; each presenter callback stops the indicator
     * that belongs to its request.
     */
    @BindView(R.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;
    // data
    private DeptMemberAdapter mDeptMemberAdapter;
    /**
     * Organisation whose members are listed; null when the intent lacks param_serializable_1, and
     * then no request is ever sent.
     */
    private ProjectOrg mProjectOrg;

    @Override
    protected SupplierMemberConstraint.Presenter createPresenter() {
        return new SupplierMemberPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_dept_member);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        if (getIntent().hasExtra("param_serializable_1")) {
            mProjectOrg = (ProjectOrg) getIntent().getSerializableExtra("param_serializable_1");
        }
        // Without the extra the title is empty and nothing is requested.
        mToolbarTitle.setText(mProjectOrg == null ? "" : mProjectOrg.getName());
        // Both toolbar buttons are hidden here and never shown again in this screen.
        mBtnDept.setVisibility(View.GONE);
        mBtnManage.setVisibility(View.GONE);
        initRecyclerView();
        if (mProjectOrg != null) {
            getPresenter().refreshDeptMembers(mProjectOrg);
        }
    }

    /**
     * The layout manager, divider and listener must be set up before the first request, so that
     * results have a configured list and adapter to land in.
     */
    private void initRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext(),
                LinearLayout.VERTICAL, false);
        mRvList.setLayoutManager(layout);
        // Fixed size lets the list skip re-measuring itself when its item set changes.
        mRvList.setHasFixedSize(true);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvList.addItemDecoration(decor);

        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Without an organisation there is nothing to fetch, so the spinner is stopped at
                // once instead of being left running.
                if (mProjectOrg != null) {
                    getPresenter().refreshDeptMembers(mProjectOrg);
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onLoadMore() {
                if (mProjectOrg != null) {
                    getPresenter().loadMoreDeptMembers(mProjectOrg);
                } else {
                    swipeRefresh.setLoadMore(false);
                }
            }
        });
        // Members are shown read-only; removal is turned off on the adapter.
        mDeptMemberAdapter = new DeptMemberAdapter(this);
        mDeptMemberAdapter.setCanRemove(false); // 不能删除员工
        mRvList.setAdapter(mDeptMemberAdapter);
    }

    /**
     * Both menu hooks only delegate to the superclass, adding no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @OnClick(R.id.btn_manage)
    public void onMBtnManageClicked(View view) {
    }

    /**
     * On failure only the spinner is stopped. The message is not shown, and the current list stays
     * as it was.
     */
    @Override
    public void showRefreshDeptMemberFailed(String message) {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshDeptMemberSuccess(List<Member> members, boolean hasMore) {
        // A refresh hands the adapter the whole result through setData, while load-more passes
        // only the new page to setMoreData.
        mDeptMemberAdapter.setData(members);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreDeptMemberSuccess(List<Member> members, boolean hasMore) {
        mDeptMemberAdapter.setMoreData(members);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showLoadMoreDeptMemberFailed(String message) {
        // Stops the load-more indicator even on failure, so that another pull can start.
        swipeRefresh.setLoadMore(false);
    }

}
