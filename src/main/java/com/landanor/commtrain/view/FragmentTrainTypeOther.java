/*
 * Collects a start date and a level for a train project and hands them to the host activity for
 * the next step, together with the project read from the arguments. initViews reads the project
 * and wires the three level check boxes to onLevelChanged, which keeps mOtherType in step with
 * them. onTimeClicked fills mTrainCalendar through a date picker. Next only proceeds once both
 * values are set, and both Previous and Next need the host activity to implement IContainer.
 */
package com.landanor.commtrain.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commview.base.BaseFragment;

import java.util.Calendar;

@Route(path = "/train/creator/type/other")
public class FragmentTrainTypeOther extends BaseFragment implements ICreator {
    @BindView(R2.id.cb_enterprise)
    CheckBox mCbEnterprise;
    @BindView(R2.id.tv_project_time)
    TextView mTvProjectTime;
    @BindView(R2.id.cb_project)
    CheckBox mCbProject;
    @BindView(R2.id.cb_group)
    CheckBox mCbGroup;
    @BindView(R2.id.btn_previous)
    Button mBtnPrevious;
    @BindView(R2.id.btn_next)
    Button mBtnNext;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * This stays null until a date is first picked. Next refuses to continue while it is
     * null.
     */
    private Calendar mTrainCalendar;
    /**
     * The enterprise, group and project boxes set this to "1", "2" or "3". Checking a box sets it to
     * that box's value; unchecking it falls back to another checked box, or null if none is checked.
     */
    private String mOtherType;
    private CreatableTrainProject mTrainProject;

    /**
     * The arguments Bundle is empty, so mTrainProject stays null unless a caller adds a PARAM_DATA
     * bundle before initViews runs.
     */
    public static FragmentTrainTypeOther newInstance() {
        Bundle args = new Bundle();
        FragmentTrainTypeOther fragment = new FragmentTrainTypeOther();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_type_selector_other;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The project sits inside the PARAM_DATA bundle under PARAM_PROJECT. If PARAM_DATA is
        // missing, or holds no PARAM_PROJECT, mTrainProject is null and Next passes that null on.
        if (getArguments() != null && getArguments().getBundle("PARAM_DATA") != null) {
            mTrainProject = (CreatableTrainProject) getArguments().getBundle("PARAM_DATA")
                    .getSerializable("PARAM_PROJECT");
        }
        // Each box reports a fixed level string. onLevelChanged decides how several checked boxes
        // combine.
        mCbEnterprise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onLevelChanged("1", isChecked);
            }
        });
        mCbGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onLevelChanged("2", isChecked);
            }
        });
        mCbProject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onLevelChanged("3", isChecked);
            }
        });
    }

    /**
     * Checking always wins, so the most recently checked box sets the level. Unchecking matters
     * only if that box held the current level; then the first still-checked box in the order
     * enterprise, group, project takes over. Example: check enterprise ("1"), then project ("3").
     * Unchecking project gives "1", while unchecking enterprise instead leaves "3".
     */
    private void onLevelChanged(String type, boolean isChecked) {
        if (isChecked) {
            mOtherType = type;
        } else if (type.equals(mOtherType)) {
            mOtherType = mCbEnterprise.isChecked() ? "1"
                    : mCbGroup.isChecked() ? "2"
                    : mCbProject.isChecked() ? "3" : null;
        }
    }


    @Override
    public String getCurrentRoute() {
        return "/train/creator/type/other";
    }

    @OnClick(R2.id.tv_project_time)
    public void onTimeClicked() {
        // The picker starts at the current date until a date is picked.
        final Calendar calendar = mTrainCalendar == null ? Calendar.getInstance() : mTrainCalendar;
        DatePicker picker = new DatePicker(getActivity());
        picker.setCanLoop(true);
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2016, 8, 29);
        picker.setRangeEnd(2111, 1, 11);
        // Calendar.MONTH is zero-based while the picker takes a one-based month, so January (0) is
        // passed as 1.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setWeightEnable(true);
        picker.setLineColor(0xFF000000);
        // The listener reuses the same Calendar object. On the first pick the fresh instance
        // becomes mTrainCalendar, and on later picks the existing one is updated in place. If the
        // listener never fires, mTrainCalendar keeps its previous value, which is null before any
        // pick.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mTrainCalendar = calendar;
                mTrainCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                // This is the reverse shift: a picked month "3" is stored as Calendar.MONTH 2.
                mTrainCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mTrainCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                // The label joins the picker's strings as given, so its form follows the picker's
                // output rather than the Calendar.
                mTvProjectTime.setText(String.format("%s-%s-%s", year, month, day));
            }
        });
        picker.show();
    }

    @OnClick(R2.id.btn_previous)
    public void onMBtnPreviousClicked() {
        // The cast throws ClassCastException if the host activity does not implement IContainer.
        IContainer container = (IContainer) getActivity();
        container.previous();
    }

    @OnClick(R2.id.btn_next)
    public void onMBtnNextClicked() {
        // The date is checked before the level, so with neither one set only the start-time toast
        // appears. isEmpty also treats a null level as missing.
        if (mTrainCalendar == null) {
            showToast("请选择开始时间");
        } else if (TextUtils.isEmpty(mOtherType)) {
            showToast("请选择级别");
        } else {
            // The level goes in as its String value "1", "2" or "3", and the project may be null.
            Bundle args = new Bundle();
            args.putSerializable("PARAM_PROJECT", mTrainProject);
            args.putSerializable("PARAM_TYPE_OTHER", mOtherType);
            // getTime creates a new Date, so later picks that change mTrainCalendar do not alter
            // what was sent.
            args.putSerializable("PARAM_START_TIME", mTrainCalendar.getTime());
            IContainer container = (IContainer) getActivity();
            container.next(this, args);
        }
    }
}
