/*
 * Shows a pull-to-refresh list of safety events that three tabs can narrow, and each tab's tag is
 * the filter string handed to the presenter. The current filter is kept in mFilter. Every refresh
 * and load-more reuses it, whether a tab change, a pull, onStart or a sticky EventBus event about
 * a change or edit triggers the request. The presenter answers through the show* callbacks, which
 * fill the adapter and stop the matching indicator. Tapping a row opens that event's detail route,
 * and the floating button offers two creation routes.
 */
package com.landanor.commsafety.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commsafety.R;
import com.landanor.commsafety.R2;
import com.landanor.commsafety.adapter.SafetyEventListAdapter;
import com.landanor.commsafety.event.SafetyChangedEvent;
import com.landanor.commsafety.event.SafetyEditEvent;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.persenter.NewestEventConstraint;
import com.landanor.commsafety.persenter.impl.NewestEventPresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.event.BaseEvent;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafetyListFragment extends MvpFragment<NewestEventConstraint.View,NewestEventConstraint.Presenter> implements NewestEventConstraint.View {
    /**
     * The first tab carries this null tag, so selecting it hands null to refresh and loadMore as
     * the filter.
     */
    private static final String FILTER_ALL = null;
    private static final String FILTER_WORK = "USER";
    private static final String FILTER_ENTERPRISE = "ENTERPRISE";
    @BindView(R2.id.tabfilter)
    TabLayout mTabFilter;
    @BindView(R2.id.ptrrv_list)
    RecyclerView mPtrrvList;

    @BindView(R2.id.fab)
    FloatingActionButton mFab;
    private SafetyEventListAdapter mAdapter;

    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;
    //当前筛选
    private String mFilter =FILTER_ALL;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_safety_event_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The first tab is selected while it is being added, before the listener below exists, so
        // it sends no refresh; loading is left to onStart.
        mTabFilter.addTab(mTabFilter.newTab().setText(R.string.safety_sort_all).setTag(FILTER_ALL),true );
        mTabFilter.addTab(mTabFilter.newTab().setText(R.string.safety_sort_worker).setTag(FILTER_WORK) );
        mTabFilter.addTab(mTabFilter.newTab().setText(R.string.safety_sort_enterprise).setTag(FILTER_ENTERPRISE) );
        mTabFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag cast back to String is the filter value. It is kept in mFilter so later
                // pulls and page loads use the same filter.
                mFilter= (String) tab.getTag();
                getPresenter().refresh(mFilter);
                // The spinner is shown by hand because this refresh did not start from a pull
                // gesture; showNewestEvents or showRefreshFailed turns it off again.
                swipeRefresh.setRefreshing(true);
           }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does not reload the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initRecycleVew();
    }

    private void initRecycleVew() {
        //启动布局的管理器
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mPtrrvList.setLayoutManager(layout);
        //新建一个分隔线Decoration 参数是方向
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        //设置drawable
        Drawable drawable = getResources().getDrawable(R.drawable.shape_safety_divider_vertical_line);
        //给dec设置drawable
        decor.setDrawable(drawable);
        //添加该Decoration
        mPtrrvList.addItemDecoration(decor);
        // Both gestures read mFilter at call time, so they follow the latest tab choice.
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
        mAdapter = new SafetyEventListAdapter(getActivity());
        mPtrrvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // Only the tapped row's event id is passed to the detail route, under the
                // PARAM_SAFETY_EVENT_ID key.
                SafetyEvent safetyEvent = mAdapter.getData().get(position);
                ARouter.getInstance().build("/safety/safety_event/detail")
                        .withString("PARAM_SAFETY_EVENT_ID", safetyEvent.getId())
                        .navigation();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment registers here and unregisters in onDestroyView, so events arrive only
        // while the view exists. A sticky event posted while the view was gone is delivered as
        // soon as this registration happens.
        EventBus.getDefault().register(this);
    }
    /**
     * The parameter type is BaseEvent and the body narrows it with instanceof, so only change and
     * edit events trigger a reload. MAIN thread mode keeps the adapter work on the UI thread.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onDataChanged(BaseEvent event){
        if(event instanceof SafetyChangedEvent || event instanceof SafetyEditEvent){
            // If no presenter is attached, the reload is skipped, but the event is still removed
            // afterwards so its sticky copy is not delivered again on the next registration.
            if(getPresenter()!=null){
                getPresenter().refresh(mFilter);
            }
            //处理完之后移除
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Reloads with the current filter every time the fragment starts, so coming back from the
        // detail or creation screens shows fresh data.
        getPresenter().refresh(mFilter);
    }
    @Override
    protected NewestEventConstraint.Presenter createPresenter() {
        return new NewestEventPresenter();
    }

    @Override
    public void showNewestEvents(List<SafetyEvent> content, boolean hasMore) {
        // A refresh replaces the whole list and ends the pull-to-refresh spinner.
        mAdapter.setData(content);
        swipeRefresh.setRefreshing(false);
    }

    @OnClick(R2.id.fab)
    public void onViewClicked() {
        //提示类型
        final List<String> menus = new ArrayList<>();
        menus.add("\u4f01\u4e1a");
        menus.add("\u5de5\u4eba");
        // The dialog lists the two entries in this order, and the position it reports is what
        // showInviteView branches on.
        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String s) {
                showInviteView(position);
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), "");
    }
    /**
     * Position 0, the first menu entry, opens the org creation route; any other position opens the
     * worker route.
     */
    private void showInviteView(int position) {
        if (position == 0) {
            ARouter.getInstance().build("/safety/add/org").navigation();
        } else {
            ARouter.getInstance().build("/safety/add/worker").navigation();
        }
    }
    @Override
    public void showMoreNewestEvents(List<SafetyEvent> content, boolean hasMore) {
        // Load-more results are appended to the existing rows, and only the load-more indicator is
        // reset.
        mAdapter.addData(content);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showloadMoreFailed(String message) {
        // Both failure paths show the same toast with the presenter's message, then reset only the
        // indicator of the request that failed.
        showToast(String.format("加载失败 %s",message));
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showRefreshFailed(String message) {
        showToast(String.format("加载失败 %s",message));
        swipeRefresh.setRefreshing(false);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus rejects registering the same subscriber twice, so this unregister must run
        // before onViewCreated registers the fragment again.
        EventBus.getDefault().unregister(this);
    }


}
