/*
 * Shows the red packet schedules of one project cost, paged through pull-to-refresh and
 * push-to-load-more, and opens a day view when a row is tapped. The ProjectCost arrives as a
 * serializable intent extra and supplies both the toolbar title and the project unit id that every
 * presenter request uses. A refresh replaces the adapter's list, while a load-more appends to it.
 * Each request ends in one of four presenter callbacks, and each callback stops the matching
 * spinner. mProjectCost is read before any listener is attached, and every listener dereferences
 * it.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;
import com.landanor.wallet.R;
import com.landanor.wallet.R2;
import com.landanor.wallet.adapter.RedPacketScheduleAdapter;
import com.landanor.wallet.model.bean.ProjectCost;
import com.landanor.wallet.model.bean.RedPacketSchedule;
import com.landanor.wallet.persenter.RedPacketScheduleConstraint;
import com.landanor.wallet.persenter.RedPacketSchedulePresenter;

import java.util.List;

@Route(path = "/wallet/redPacket/schedule")
public class RedPacketScheduleActivity extends MvpActivity<RedPacketScheduleConstraint.View, RedPacketScheduleConstraint.Presenter>
        implements RedPacketScheduleConstraint.View {
    @BindView(R2.id.rv_schedules)
    RecyclerView mRvSchedules;
    @BindView(R2.id.swipe_refresh)
    SuperSwipeRefreshLayout mSwipeRefresh;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    /**
     * Read from the intent in onCreate. If the extra is absent this is null, and the title line in
     * onCreate throws.
     */
    ProjectCost mProjectCost;

    RedPacketScheduleAdapter mScheduleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up the views
        // inside it.
        setContentView(R.layout.activity_wallet_red_packet_schedule);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // The same extra key is used for the schedule handed to the day screen below.
        mProjectCost = (ProjectCost) getIntent().getSerializableExtra("param_serializable_1");

        mRvSchedules.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with the app's vertical line shape.
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvSchedules.addItemDecoration(decor);
        mScheduleAdapter = new RedPacketScheduleAdapter();
        mScheduleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
                // The schedule comes from the item view's tag rather than from the position, so
                // the cast expects the adapter to tag each row with its RedPacketSchedule.
                RedPacketSchedule schedule = (RedPacketSchedule) holder.itemView.getTag();
                ARouter.getInstance()
                        .build("/wallet/redPacket/schedule/day")
                        .withSerializable("param_serializable_1", schedule)
                        .navigation();
            }
        });
        // Only onLoadMore does work; the distance and enable callbacks are left empty.
        mSwipeRefresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMoreSchedules(mProjectCost.getProjectUnitId());
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
        mSwipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from the first page for the same project unit id; the result
                // comes back through showGetScheduleSuccess or showGetSchedulesFailed.
                getPresenter().refreshSchedules(mProjectCost.getProjectUnitId());
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        mRvSchedules.setAdapter(mScheduleAdapter);

        mToolbarTitle.setText(mProjectCost.getProjectName());

        // The spinner is turned on by hand because this first load is not started by a pull
        // gesture; the refresh callbacks turn it off.
        mSwipeRefresh.setRefreshing(true);
        getPresenter().refreshSchedules(mProjectCost.getProjectUnitId());
    }

    @Override
    protected RedPacketScheduleConstraint.Presenter createPresenter() {
        return new RedPacketSchedulePresenter();
    }

    @Override
    public void showGetSchedulesFailed(String message) {
        // A null or empty message falls back to a fixed toast text, so the user always sees a
        // notice.
        if (TextUtils.isEmpty(message)) {
            showToast("\u83b7\u53d6\u6570\u636e\u5931\u8d25");
        } else {
            showToast(message);
        }
        // Stops the pull spinner on failure too, so the list can be pulled again.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showGetScheduleSuccess(List<RedPacketSchedule> schedules) {
        // setData replaces the whole list, which is the right behavior for a refresh.
        mScheduleAdapter.setData(schedules);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreSchedulesFailed(String message) {
        if (TextUtils.isEmpty(message)) {
            showToast("\u83b7\u53d6\u6570\u636e\u5931\u8d25");
        } else {
            showToast(message);
        }
        // Load-more has its own indicator, cleared with setLoadMore rather than setRefreshing.
        mSwipeRefresh.setLoadMore(false);
    }

    @Override
    public void showLoadMoreScheduleSuccess(List<RedPacketSchedule> content) {
        // addMore appends the next page after the rows already shown.
        mScheduleAdapter.addMore(content);
        mSwipeRefresh.setLoadMore(false);
    }
}
