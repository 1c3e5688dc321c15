/*
 * Red-packet management hub: it loads the user's project cost plans, selects the first one by
 * default and shows its balance and money in the header. The project row opens
 * SimpleChoiceActivity with the full list, and the choice comes back in onActivityResult and
 * replaces the selection. The schedule, send and history rows each open a route carrying the
 * selected plan, and they do nothing while no plan is selected. The list is loaded with true on
 * create and with false whenever a ProjectPostChangedEvent reaches the sticky EventBus subscriber.
 * Each successful load resets the selection to the first plan.
 */
package com.landanor.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.view.SimpleChoiceActivity;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.wallet.R;
import com.landanor.wallet.R2;
import com.landanor.wallet.event.ProjectPostChangedEvent;
import com.landanor.wallet.model.bean.ProjectCost;
import com.landanor.wallet.persenter.RedPacketManageConstraint;
import com.landanor.wallet.persenter.RedPacketManagePresenter;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 红包管理页面
 */
@Route(path = "/wallet/redPacket/manage")
public class RedPacketManageActivity extends MvpActivity<RedPacketManageConstraint.View, RedPacketManageConstraint.Presenter>
        implements RedPacketManageConstraint.View {

    /**
     * Request code that onActivityResult matches to recognise the project picker's result.
     */
    private final static int REQUEST_CODE_CHOICE_PROJECT = 1;

    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.cl_head)
    ConstraintLayout mClHead;
    @BindView(R2.id.tv_balance)
    TextView mTvBalance;
    @BindView(R2.id.tv_balance_tips)
    TextView mTvBalanceTips;
    @BindView(R2.id.tv_balance_enable)
    TextView mTvBalanceEnable;
    @BindView(R2.id.tv_balance_enable_tips)
    TextView mTvBalanceEnableTips;
    @BindView(R2.id.kvl_project)
    ViewKeyValueLine mKvlProject;
    @BindView(R2.id.kvl_red_packet_schedule)
    ViewKeyValueLine mKvlRedPacketSchedule;
    @BindView(R2.id.kvl_red_packet_send)
    ViewKeyValueLine mKvlRedPacketSend;
    @BindView(R2.id.kvl_red_packet_history)
    ViewKeyValueLine mKvlRedPacketHistory;
    @BindView(R2.id.scrollView2)
    ScrollView mScrollView2;


    /**
     * mProjectCosts is the last list the presenter returned, which may be null or empty.
     * mProjectCost is the selected plan: it stays null until a load returns at least one plan or
     * the picker returns one.
     */
    private List<ProjectCost> mProjectCosts;
    private ProjectCost mProjectCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_manage);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        getPresenter().getProjectCosts(true);

        // Registers after the first request; a ProjectPostChangedEvent posted later triggers a
        // reload with false.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This balances the register call in onCreate, so the event bus releases this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected RedPacketManageConstraint.Presenter createPresenter() {
        return new RedPacketManagePresenter();
    }


    /**
     * Reloads when a plan has been created while this screen is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onProjectCostChanged(ProjectPostChangedEvent event) {
        // With sticky = true, an event posted through postSticky before this activity registers is
        // delivered as soon as it registers. A plan created elsewhere therefore still causes a
        // reload here.
        getPresenter().getProjectCosts(false);
    }

    @OnClick(R2.id.kvl_project)
    public void onMKvlProjectClicked() {

        Intent intent = new Intent(this, SimpleChoiceActivity.class);
        intent.putExtra("param_string_1", "项目列表");
        // The list is passed as it stands, null included, with no debounce or selection check,
        // unlike the other three rows.
        intent.putExtra("param_data_resource", (Serializable) mProjectCosts);

        startActivityForResult(intent, REQUEST_CODE_CHOICE_PROJECT);

    }

    @OnClick(R2.id.kvl_red_packet_schedule)
    public void onMKvlRedPacketScheduleClicked(View v) {

        // Returns early when DebounceUtil.check(v) reports true or no plan is selected yet.
        if (DebounceUtil.check(v) || mProjectCost == null) return;
        //打开红包日程。
        ARouter.getInstance().build("/wallet/redPacket/schedule")
                .withSerializable("param_serializable_1", mProjectCost)
                .navigation();

    }

    @OnClick(R2.id.kvl_red_packet_send)
    public void onMKvlRedPacketSendClicked(View v) {
        // The sender template needs both the full list and the current selection, so both have to
        // be present.
        if (DebounceUtil.check(v) || mProjectCosts == null || mProjectCost == null) return;

        //发送红包。
        ARouter.getInstance().build("/wallet/redPacket/sender/template")
                .withSerializable("param_serializable_1", (Serializable) mProjectCosts)
                .withSerializable("param_serializable_2", mProjectCost)
                .navigation();
    }

    @OnClick(R2.id.kvl_red_packet_history)
    public void onMKvlRedPacketHistoryClicked(View v) {

        // Only the selection is passed to ProjectPostDetailActivity, but the row also stays
        // inactive until a list has loaded.
        if (DebounceUtil.check(v) || mProjectCosts == null || mProjectCost == null) return;
        //打开项目发放明细。
        ARouter.getInstance().build("/wallet/redPacket/project_cost/detail")
                .withSerializable("param_serializable_1", mProjectCost)
                .navigation();
    }

    @Override
    public void showGetProjectCostsFailed(String msg) {
        if (TextUtils.isEmpty(msg)) {
            showToast("获取数据失败");
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showGetProjectCostsSuccess(List<ProjectCost> projectCosts) {
        // The list is stored even when it is null or empty. In that case the previous selection
        // and header are left unchanged.
        mProjectCosts = projectCosts;
        if (projectCosts != null && projectCosts.size() > 0) {
            // Every successful load, including one triggered by the event, resets the selection to
            // the first plan and drops any plan chosen in the picker.
            mProjectCost = projectCosts.get(0);
            showProjectCostInfo();
        }
    }

    private void showProjectCostInfo() {

        mKvlProject.setKey("项目选择");
        mKvlProject.setValue(mProjectCost.getProjectName());

        // Values are in hundredths of a unit: a balance of 150000 shows as "1500.00". tv_balance
        // shows getBalance and tv_balance_enable shows getMoney.
        mTvBalance.setText(String.format("%.2f", mProjectCost.getBalance() / 100D));
        mTvBalanceEnable.setText(String.format("%.2f", mProjectCost.getMoney() / 100D));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the selection as it is.
        if (requestCode == REQUEST_CODE_CHOICE_PROJECT && resultCode == RESULT_OK) {

            // If the result has no "result_data", mProjectCost becomes null: the header keeps the
            // old values, but the three navigation rows do nothing until a plan is selected again.
            mProjectCost = (ProjectCost) data.getSerializableExtra("result_data");
            if (mProjectCost != null) {
                showProjectCostInfo();
            }
        }
    }
}
