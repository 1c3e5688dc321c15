/*
 * Builds a red packet sending plan from a template and submits it to the presenter. The template
 * travels in the fragment arguments: newInstance stores it, getData reads it back, and genData
 * expands it into one day row per date in its range. Every row starts with the template's daily
 * amount, in and out percentages and counts. Confirm checks every row and, when all pass, asks the
 * presenter to create the plan under the template's project unit id. On success the fragment
 * raises a flag, posts a ProjectPostChangedEvent and finishes its activity. initViews calls
 * getData before genData, because genData needs the template loaded.
 */
package com.landanor.wallet.view;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.wallet.R;
import com.landanor.wallet.R2;
import com.landanor.wallet.adapter.RedPacketDayScheduleAdapter;
import com.landanor.wallet.event.ProjectPostChangedEvent;
import com.landanor.wallet.model.bean.RedPacketDaySchedule;
import com.landanor.wallet.persenter.RedPacketSendPresenter;
import com.landanor.wallet.persenter.RedPacketSenderConstraint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RedPacketSenderFragment extends MvpFragment<RedPacketSenderConstraint.View, RedPacketSenderConstraint.Presenter>
        implements RedPacketSenderConstraint.View {
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.rv_red_packet_schedule)
    RecyclerView mRvRedPacketSchedule;
    @BindView(R2.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    /**
     * Null when the fragment has no arguments, in which case genData produces an empty list.
     */
    RedPacketTemplate mRedPacketTemplate;
    @BindView(R2.id.rl_bottom_button_container)
    RelativeLayout mRlBottomButtonContainer;
    RedPacketDayScheduleAdapter mScheduleAdapter;

    /**
     * The parameter shadows the field's name; it is stored under the same key that getData reads.
     */
    public static RedPacketSenderFragment newInstance(RedPacketTemplate mRedPacketTemplate) {
        Bundle args = new Bundle();
        args.putSerializable("param_serializable_1", mRedPacketTemplate);
        RedPacketSenderFragment fragment = new RedPacketSenderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_red_packet_send;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar.setOnToolBarBackClickListener(new AppToolBar.OnToolBarBackClickListener() {
            @Override
            public void onToolBarBackClicked() {
                // After a successful plan the whole activity is finished; otherwise back goes
                // through onBackPressed, which may only pop this fragment.
                if (success) {
                    getActivity().finish();
                } else {
                    getActivity().onBackPressed();
                }
            }
        });
        mRvRedPacketSchedule.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_wallet_divider_vertical_line));
        mRvRedPacketSchedule.addItemDecoration(decor);

        mScheduleAdapter = new RedPacketDayScheduleAdapter(true);
        mRvRedPacketSchedule.setAdapter(mScheduleAdapter);
        // getData must come first, so genData sees the template.
        getData();
        genData();
    }

    // Builds one schedule entry per day between the template's start and end dates.
    private void genData() {
        List<RedPacketDaySchedule> schedules = new ArrayList<>();
        if (this.mRedPacketTemplate != null) {
            List<Date> dates = DateTimeUtil.findDates(mRedPacketTemplate.getStartDate().getTime(), mRedPacketTemplate.getEndDate().getTime());
            for (Date date : dates) {
                RedPacketDaySchedule schedule = new RedPacketDaySchedule();
                schedule.setDay(date);
                // The daily cost is converted to hundredths and rounded to the nearest whole
                // hundredth. For example, 12.5 becomes 1250 and 0.999 becomes 100.
                schedule.setMoney((int) Math.round(mRedPacketTemplate.getCostInDay() * 100.0));
                // Every generated day starts with the same percentages and counts copied from the
                // template.
                schedule.setOnPercent(mRedPacketTemplate.getEnterScale());
                schedule.setOffPercent(mRedPacketTemplate.getOuterScale());
                schedule.setOnCount(mRedPacketTemplate.getEnterNumber());
                schedule.setOffCount(mRedPacketTemplate.getOuterNumber());
                schedules.add(schedule);
            }
        }
        // Called even when the template is null, so the adapter is still given a list, just an
        // empty one.
        mScheduleAdapter.setData(schedules);
    }

    public void getData() {
        if (getArguments() != null)
            mRedPacketTemplate = (RedPacketTemplate) getArguments().getSerializable("param_serializable_1");
    }

    /**
     * Only showCreatePlanSuccess sets this, and the toolbar back handler reads it.
     */
    private boolean success = false;

    @Override
    protected RedPacketSenderConstraint.Presenter createPresenter() {
        return new RedPacketSendPresenter();
    }

    @Override
    public void showCreatePlanSuccess() {
        // Set before finishing, so a back press that arrives during finishing also closes the
        // activity.
        this.success = true;
        showToast("\u53d1\u653e\u7ea2\u5305\u6210\u529f");
        // The management screen below is registered and reloads once on it.
        EventBus.getDefault().post(new ProjectPostChangedEvent());
        getActivity().finish();
    }

    @Override
    public void showCreatePlanFailed(String message) {
        if (TextUtils.isEmpty(message)) {
            // A null or empty message falls back to a fixed failure text.
            showToast("\u53d1\u653e\u7ea2\u5305\u5931\u8d25");
        } else {
            showToast(message);
        }
    }

    @OnClick(R2.id.btn_confirm)
    public void onViewClicked(View view) {
        // A true result means the click is dropped as a repeat.
        if (DebounceUtil.check(view)) {
            return;
        }
        // Reads the rows the adapter currently holds, not a fresh copy of the template values.
        List<RedPacketDaySchedule> data = mScheduleAdapter.getData();
        boolean verify = true;
        // Stops at the first row whose check fails. An empty list passes, so verify stays true.
        for (RedPacketDaySchedule schedule : data) {
            if (!schedule.check()) {
                verify = false;
                break;
            }
        }
        if (!verify) {
            showToast("\u6570\u636e\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u8c03\u6574\u3002");
            return;
        }
        // The adapter's own list is passed to the presenter, and the project unit id comes from
        // the template's ProjectCost.
        getPresenter().createPlan(mRedPacketTemplate.getProjectCost().getProjectUnitId(), data);
    }
}
