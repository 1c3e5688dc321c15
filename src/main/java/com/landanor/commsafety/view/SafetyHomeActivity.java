/*
 * Lists safety events in a pull-to-refresh list, filtered by three tabs whose tags are the filter
 * strings sent to the presenter. Refresh and load-more pass the current filter; the presenter
 * replies through showNewestEvents, which replaces the data, or showMoreNewestEvents, which
 * appends it, and each reply or failure stops the matching spinner. Tapping a row opens the detail
 * route with that event's id, and the floating button offers a two-item menu that opens the
 * add-enterprise or add-worker route. The list also reloads each time the activity restarts.
 */
package com.landanor.commsafety.view;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commsafety.R;
import com.landanor.commsafety.R2;
import com.landanor.commsafety.adapter.SafetyEventListAdapter;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.persenter.NewestEventConstraint;
import com.landanor.commsafety.persenter.impl.NewestEventPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/safety/home")
public class SafetyHomeActivity extends MvpActivity<NewestEventConstraint.View, NewestEventConstraint.Presenter>
        implements
        NewestEventConstraint.View {

    /**
     * A null tag means no filter, so the "all" tab requests every event.
     */
    private static final String FILTER_ALL = null;
    /**
     * Filter value sent for the worker tab.
     */
    private static final String FILTER_WORK = "USER";
    /**
     * Filter value sent for the enterprise tab.
     */
    private static final String FILTER_ENTERPRISE = "ENTERPRISE";
    @BindView(R2.id.tab_filter)
    TabLayout mTabFilter;
    @BindView(R2.id.swipeRefresh)
    MySwipeRefreshLayout swipeRefresh;
    @BindView(R2.id.ptrrv_list)
    RecyclerView mPtrrvList;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.fab)
    FloatingActionButton mFab;
    private SafetyEventListAdapter mAdapter;

    /**
     * Read at each refresh or load-more. Changing tab updates this field and reloads the list.
     */
    private String mFilter = FILTER_ALL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_event_list);
        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        // This tab is added as selected before the listener exists, so selecting it triggers no
        // refresh; the first load comes from initRecycleVew.
        mTabFilter.addTab(mTabFilter.newTab()
                .setText(R.string.safety_sort_all)
                .setTag(FILTER_ALL), true);
        mTabFilter.addTab(mTabFilter.newTab()
                .setText(R.string.safety_sort_worker)
                .setTag(FILTER_WORK));
        mTabFilter.addTab(mTabFilter.newTab()
                .setText(R.string.safety_sort_enterprise)
                .setTag(FILTER_ENTERPRISE));
        mTabFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Refresh and load-more read this on their next call, and the list reloads here.
                mFilter = (String) tab.getTag();
                getPresenter().refresh(mFilter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initRecycleVew();
    }

    private void initRecycleVew() {

        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);

        mPtrrvList.setLayoutManager(layout);

        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration
                .VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_safety_divider_vertical_line));
        mPtrrvList.addItemDecoration(decor);

        // Pull-down reloads from the start and pull-up fetches the next page, both with the
        // current filter.
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh(mFilter);
            }

            @Override
            public void onLoadMore() {
                getPresenter().loadMore(mFilter);
            }
        });

        mAdapter = new SafetyEventListAdapter(this);
        mPtrrvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // The position indexes the adapter's data directly, so the tapped row's event
                // supplies the id for the detail screen.
                SafetyEvent safetyEvent = mAdapter.getData().get(position);
                ARouter.getInstance()
                        .build("/safety/safety_event/detail")
                        .withString(SafetyEventDetailActivity.PARAM_SAFETY_EVENT_ID, safetyEvent.getId())
                        .navigation();
            }
        });

        // First load, using FILTER_ALL, the default filter.
        getPresenter().refresh(mFilter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from adding, editing or revoking an event: the list reloads with the same filter.
        getPresenter().refresh(mFilter);
    }

    @Override
    protected NewestEventConstraint.Presenter createPresenter() {
        return new NewestEventPresenter();
    }

    @Override
    public void showNewestEvents(List<SafetyEvent> content, boolean hasMore) {
        // Replaces the list with the first page and stops the refresh spinner; hasMore is not used
        // here.
        mAdapter.setData(content);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMoreNewestEvents(List<SafetyEvent> content, boolean hasMore) {
        // Appends the next page and stops the load-more indicator.
        mAdapter.addData(content);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showloadMoreFailed(String message) {
        // Stopping the load-more indicator after a failure lets the user pull up again to retry.
        showToast(String.format("加载失败 %s", message));
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showRefreshFailed(String message) {
        showToast(String.format("加载失败 %s", message));
        // Stopping the refresh spinner after a failure lets the user pull down again to retry.
        swipeRefresh.setRefreshing(false);
    }

    @OnClick(R2.id.fab)
    public void onViewClicked() {

        // The menu order matters: index 0 ("企业") opens the enterprise route in showInviteView, and
        // any other index opens the worker route.
        List<String> menus = new ArrayList<>();
        menus.add("企业");
        menus.add("工人");
        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String s) {
                showInviteView(position);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showInviteView(int position) {
        // Position 0 routes to /safety/add/org; every other position routes to /safety/add/worker.
        if (position == 0) {

            ARouter.getInstance()
                    .build("/safety/add/org")
                    .navigation();

        } else {
            ARouter.getInstance()
                    .build("/safety/add/worker")
                    .navigation();
        }
    }
}
