/*
 * Lists the day-by-day schedule of one red-packet plan and lets the user edit a day or open that
 * day's send details. The plan arrives as a RedPacketSchedule in the "param_serializable_1" extra,
 * and only its id is used, to load the day schedules once when the screen is created. No pull or
 * push listener is attached to the swipe layout here, so this initial request is the only load. An
 * edit from the adapter goes to the presenter only after the edited day passes its own check(),
 * and a tap on a row opens the day-detail route with that row's RedPacketDaySchedule.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;
import com.landanor.wallet.R;
import com.landanor.wallet.R2;
import com.landanor.wallet.adapter.RedPacketDayScheduleAdapter;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;
import com.landanor.wallet.model.bean.RedPacketSchedule;
import com.landanor.wallet.persenter.RedPacketDayScheduleConstraint;
import com.landanor.wallet.persenter.RedPacketDaySchedulePresenter;

import java.util.List;

/**
 * 某个红包计划的每日日程
 */
@Route(path = "/wallet/redPacket/schedule/day")
public class RedPacketDayScheduleActivity extends MvpActivity<RedPacketDayScheduleConstraint.View, RedPacketDayScheduleConstraint.Presenter>
        implements RedPacketDayScheduleConstraint.View {


    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R2.id.rv_schedules)
    RecyclerView mRvSchedules;
    @BindView(R2.id.swipe_refresh)
    SuperSwipeRefreshLayout mSwipeRefresh;
    RedPacketDayScheduleAdapter mScheduleAdapter;
    RedPacketSchedule mPacketSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_red_packet_day_schedule);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);


        Intent intent = this.getIntent();
        // mPacketSchedule is dereferenced at the initial load without a null check, so the caller
        // has to supply it.
        mPacketSchedule = (RedPacketSchedule) intent
                .getSerializableExtra("param_serializable_1");


        mRvSchedules.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_wallet_divider_vertical_line));
        mRvSchedules.addItemDecoration(decor);


        // The adapter's edit callback below is what sends changes to the presenter.
        mScheduleAdapter = new RedPacketDayScheduleAdapter(false);
        mScheduleAdapter.setModifyDataListener(new RedPacketDayScheduleAdapter.OnModifyDataListener() {
            @Override
            public void onChangeData(RedPacketDaySchedule daySchedule) {
                // Only a day schedule whose check() returns true is sent to modifySchedule;
                // otherwise the user gets a toast and no request is made.
                if (daySchedule.check()) {
                    getPresenter().modifySchedule(daySchedule);
                } else {
                    showToast("数据有误，请重新调整。");
                }
            }
        });
        mScheduleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, RecyclerView.ViewHolder holder) {

                //打开该天的数据明细

                RedPacketDaySchedule schedule = (RedPacketDaySchedule) holder.itemView.getTag();

                // The cast above relies on the adapter having stored each row's
                // RedPacketDaySchedule as its item view tag. That object is the one
                // RedPacketDetailActivity reads from "param_serializable_1".
                ARouter.getInstance().build("/wallet/redPacket/schedule/day/detail")
                        .withSerializable("param_serializable_1", schedule)
                        .navigation();
            }
        });
        mRvSchedules.setAdapter(mScheduleAdapter);

        getPresenter().getDaySchedules(mPacketSchedule.getId());

    }


    @Override
    public void showGetSchedulesFailed(String msg) {
        // A null or empty message falls back to the generic load error text.
        if (TextUtils.isEmpty(msg)) {
            showToast("获取数据出错");
        } else {
            showToast(msg);
        }
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showGetScheduleSuccess(List<RedPacketDaySchedule> schedules) {
        // The whole list is replaced with the presenter's result, and the refresh indicator is
        // then cleared.
        mScheduleAdapter.setData(schedules);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showModifySuccess() {
        // A successful edit only shows a toast; the list is not reloaded, so the rows keep showing
        // the values edited on the device.
        showToast("修改数据成功");
    }

    @Override
    public void showModifyFailed(String msg) {
        // Edit failures fall back to their own default text when the message is null or empty.
        if (TextUtils.isEmpty(msg)) {
            showToast("修改数据出错");
        } else {
            showToast(msg);
        }
    }

    @Override
    protected RedPacketDayScheduleConstraint.Presenter createPresenter() {
        return new RedPacketDaySchedulePresenter();
    }
}
