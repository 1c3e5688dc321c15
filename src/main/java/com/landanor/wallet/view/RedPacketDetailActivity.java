/*
 * Shows how one day's red packets were sent: a header with the date, the amount already sent and
 * the amount left, above a paged list of send details. The day comes in as a RedPacketDaySchedule
 * under "param_serializable_1", sent by RedPacketDayScheduleActivity when one of its rows is
 * tapped. Its id is used for the first-page request, for pull-to-refresh and for
 * push-to-load-more. The header is worked out once from that object and is not updated when the
 * list refreshes. The presenter reports back through the show* callbacks, which either replace or
 * append the adapter's rows and stop the matching swipe indicator.
 */
package com.landanor.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;
import com.landanor.wallet.R;
import com.landanor.wallet.R2;
import com.landanor.wallet.adapter.RedPacketDetailAdapter;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;
import com.landanor.wallet.model.bean.RedPacketSendDetail;
import com.landanor.wallet.persenter.RedPacketDetailConstraint;
import com.landanor.wallet.persenter.RedPacketDetailPresenter;

import java.util.List;

@Route(path = "/wallet/redPacket/schedule/day/detail")
public class RedPacketDetailActivity extends MvpActivity<RedPacketDetailConstraint.View, RedPacketDetailConstraint.Presenter>
        implements RedPacketDetailConstraint.View {




    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.rv_schedules)
    RecyclerView mRvSchedules;
    @BindView(R2.id.swipe_refresh)
    SuperSwipeRefreshLayout mSwipeRefresh;
    /**
     * These generically named views are the header: mTextView holds the date, mTextView2 the sent
     * amount and mTextView3 the remaining balance, as filled at the end of onCreate.
     */
    @BindView(R2.id.textView)
    TextView mTextView;
    @BindView(R2.id.textView2)
    TextView mTextView2;
    @BindView(R2.id.textView3)
    TextView mTextView3;


    RedPacketDetailAdapter mDetailAdapter;
    RedPacketDaySchedule mRedPacketDaySchedule;

    @BindView(R2.id.line)
    ConstraintLayout mLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_red_packet_detail);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        //获取传入参数。
        Intent intent = this.getIntent();
        // Every later step dereferences this object, so the extra must be present.
        mRedPacketDaySchedule = (RedPacketDaySchedule) intent
                .getSerializableExtra("param_serializable_1");

        mRvSchedules.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvSchedules.addItemDecoration(decor);

        mSwipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for the first page again using the same day-schedule id.
                getPresenter().getDetails(mRedPacketDaySchedule.getId());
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
                // Load-more passes only the id, so the presenter has to keep track of paging; new
                // pages are appended in showLoadMoreSuccess.
                getPresenter().loadMoreDetails(mRedPacketDaySchedule.getId());
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });


        mDetailAdapter = new RedPacketDetailAdapter(this);
        mRvSchedules.setAdapter(mDetailAdapter);

        // The first page is requested only once the adapter is attached.
        getPresenter().getDetails(mRedPacketDaySchedule.getId());

        mTextView.setText(DateTimeUtil.getDate(mRedPacketDaySchedule.getDay().getTime()));
        // Amounts are kept in hundredths of a unit, and the sent amount is money minus balance.
        // For example, money 12345 and balance 2345 give (12345 - 2345) / 100 = "100.00" sent and
        // 2345 / 100 = "23.45" left. %.2f rounds to two places using the default locale.
        mTextView2.setText(String.format("已发金额：%.2f", (mRedPacketDaySchedule.getMoney() - mRedPacketDaySchedule.getBalance()) / 100D));
        mTextView3.setText(String.format("剩余金额：%.2f", mRedPacketDaySchedule.getBalance() / 100D));

    }


    @Override
    protected RedPacketDetailConstraint.Presenter createPresenter() {
        return new RedPacketDetailPresenter();
    }


    @Override
    public void showGetDetailsFailed(String msg) {
        // The spinner stops first, then a null or empty message falls back to the generic error
        // text.
        mSwipeRefresh.setRefreshing(false);
        if (TextUtils.isEmpty(msg)) {
            showToast("获取数据出错");
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showGetDetailsSuccess(List<RedPacketSendDetail> details) {
        // setData replaces the current rows, while showLoadMoreSuccess uses addMore to append a
        // page.
        mDetailAdapter.setData(details);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreFailed(String msg) {
        // Load-more failures clear only the push state, not the pull spinner.
        mSwipeRefresh.setLoadMore(false);
        if (TextUtils.isEmpty(msg)) {
            showToast("获取数据出错");
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showLoadMoreSuccess(List<RedPacketSendDetail> content) {
        mDetailAdapter.addMore(content);
        mSwipeRefresh.setLoadMore(false);
    }

}
