/*
 * Presents a form for setting up a red-packet template and keeps one RedPacketTemplate in step
 * with it as the user types or picks dates. Text watchers and date-picker callbacks write each
 * input into the template, then call notify methods that recompute and rewrite the derived fields
 * (outer scale, maximum packet counts, total days, total cost) and show or hide errors. onCreate
 * wires views and listeners before it reads the project list and current project from the intent,
 * since every total-money refresh reads that project's balance. On confirm, the form is validated
 * field by field and, if it passes, swapped for a RedPacketSenderFragment built from the same
 * template.
 */
package com.landanor.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.util.NumberUtil;
import com.landanor.commview.util.ViewHelper;
import com.landanor.commview.view.SimpleChoiceActivity;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.wallet.R;
import com.landanor.wallet.model.bean.ProjectCost;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * 描述 红包模板
 */
@Route(path = "/wallet/redPacket/sender/template")
public class RedPacketSenderTemplateActivity extends BaseActivity {

    /**
     * Request code for the project chooser; onActivityResult matches it to accept a newly chosen
     * ProjectCost.
     */
    private static final int REQUEST_CODE_CHOICE_PROJECT = 1;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.kvl_project)
    ViewKeyValueLine mKvlProject;
    @BindView(R.id.kvl_start_time)
    ViewKeyValueLine mKvlStartTime;
    @BindView(R.id.kvl_end_time)
    ViewKeyValueLine mKvlEndTime;
    @BindView(R.id.tv_total_days)
    TextView mTvTotalDays;
    @BindView(R.id.lint_cost_in_day)
    ConstraintLayout mLineCostInDay;
    @BindView(R.id.lint_cost_total)
    ConstraintLayout mLineCostTotal;
    @BindView(R.id.tv_cost_total_error)
    TextView mTvCostTotalError;
    @BindView(R.id.lint_enter_scale)
    ConstraintLayout mLineEnterScale;
    @BindView(R.id.lint_outer_scale)
    ConstraintLayout mLineOuterScale;
    @BindView(R.id.lint_enter_number)
    ConstraintLayout mLineEnterNumber;
    @BindView(R.id.lint_outer_number)
    ConstraintLayout mLineOuterNumber;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R.id.rl_bottom_button_container)
    RelativeLayout mRlBottomButtonContainer;
    @BindView(R.id.sl)
    ScrollView mSl;
    /**
     * The six inputs are not bound by ButterKnife because each row layout reuses the id
     * tiet_value, so initView looks each one up inside its own row.
     */
    TextInputEditText mTietCostInDay;
    TextInputEditText mTietCostTotal;
    TextInputEditText mTietEnterScale;
    TextInputEditText mTietOuterScale;
    TextInputEditText mTietEnterNumber;
    TextInputEditText mTietOuterNumber;
    /**
     * Holds all form state; every watcher and picker callback writes here, and the notify methods
     * read from it to redraw the derived fields.
     */
    private RedPacketTemplate mPacketTemplate = new RedPacketTemplate();
    /**
     * Project list from the launching intent, passed unchanged to the chooser screen when the
     * project row is clicked.
     */
    private List<ProjectCost> mProjectCosts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_sender_template);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // initView sets the starting texts before initListener attaches the watchers, so those
        // first setText calls do not fire any recomputation.
        initView();
        initListener();
        mProjectCosts = (List<ProjectCost>) getIntent().getSerializableExtra("param_serializable_1");
        // The project must be set before showProjectInfo and notifyDayChanged below, because both
        // reach notifyTotalMoneyChanged, which reads the project's money.
        mPacketTemplate.setProjectCost((ProjectCost) getIntent().getSerializableExtra("param_serializable_2"));


        showProjectInfo();
        notifyDayChanged();
    }

    private void initListener() {

        mTietCostInDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the same text back fires afterTextChanged, which recomputes from the
                // current value, and selectAll then lets the next keystroke replace the whole
                // amount.
                mTietCostInDay.setText(mTietCostInDay.getText().toString());
                mTietCostInDay.selectAll();
            }
        });

        mTietCostInDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {  }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text becomes 0.0, which checkCostInDay then reports as below
                // the minimum instead of throwing.
                mPacketTemplate.setCostInDay(NumberUtil.parseDouble(s.toString(),0.0));
                notifyDayMoneyChanged();

                // When empty, the ".00" part of the unit is swapped for spaces so no decimal
                // suffix trails a blank amount.
                if(s.length() == 0){
                    setUnite(mLineCostInDay, "    元");
                }else {
                    setUnite(mLineCostInDay, ".00 元");
                }
            }
        });

        mTietEnterScale.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {  }

            @Override
            public void afterTextChanged(Editable s) {
                 // A blank or unparsable field counts as 0; values over 100 are flagged here and
                 // flagged again by checkEnterScale on confirm.
                 mPacketTemplate.setEnterScale(NumberUtil.parseInteger(s.toString(),0));
                if(mPacketTemplate.getEnterScale() > 100){
                    mTietEnterScale.setError("比例不能超过100");
                }else {
                    mTietEnterScale.setError(null);
                }
                // Changing the entry scale rewrites the outer scale and resets both packet counts
                // to their new maximums.
                notifyScaleChanged();
            }
        });


        mTietEnterNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {  }

            @Override
            public void afterTextChanged(Editable s) {
                 // Only checks against the current maximum; unlike the cost and scale watchers, it
                 // triggers no other field refresh.
                 mPacketTemplate.setEnterNumber(NumberUtil.parseInteger(s.toString(),0));
                if (mPacketTemplate.getEnterNumber() > mPacketTemplate.getMaxEnterNumber()) {
                    mTietEnterNumber.setError(String.format("红包数不能超过%d个", mPacketTemplate.getMaxEnterNumber()));
                } else {
                    mTietEnterNumber.setError(null);
                }
            }
        });



        mTietOuterNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only checks against the current maximum; unlike the cost and scale watchers, it
                // triggers no other field refresh.
                mPacketTemplate.setOuterNumber(NumberUtil.parseInteger(s.toString(),0));
                if (mPacketTemplate.getOuterNumber() > mPacketTemplate.getMaxOuterNumber()) {
                    mTietOuterNumber.setError(String.format("红包数不能超过%d个", mPacketTemplate.getMaxOuterNumber()));
                } else {
                    mTietOuterNumber.setError(null);
                }
            }
        });

    }


    private void notifyScaleChanged() {
        // Writes the read-only outer-scale field from the template's derived value.
        mTietOuterScale.setText(String.valueOf(mPacketTemplate.getOuterScale()));
        notifyMaxNumberChanged();
    }


    /**
     * Redraws both date rows, the day count and the total cost after either date changes; the end
     * date stays null until the user first opens its picker.
     */
    private void notifyDayChanged() {
        if (mPacketTemplate.getEndDate() != null) {
            // Calendar.MONTH is zero-based, so one is added; a month value of 0 prints as "01".
            mKvlEndTime.setValue(String.format("%04d-%02d-%02d", mPacketTemplate.getEndDate().get(Calendar.YEAR),
                    (mPacketTemplate.getEndDate().get(Calendar.MONTH) + 1),
                    mPacketTemplate.getEndDate().get(Calendar.DAY_OF_MONTH)));
        }

        if (mPacketTemplate.getStartDate() != null) {
            mKvlStartTime.setValue(String.format("%04d-%02d-%02d", mPacketTemplate.getStartDate().get(Calendar.YEAR),
                    (mPacketTemplate.getStartDate().get(Calendar.MONTH) + 1),
                    mPacketTemplate.getStartDate().get(Calendar.DAY_OF_MONTH)));
        }
        mTvTotalDays.setText(String.format("时间共计%d天", mPacketTemplate.getTotalDays()));
        notifyTotalMoneyChanged();
    }

    /**
     * Runs on every edit of the daily amount: it flags an out-of-range value at once, then
     * refreshes the counts and the total that depend on it.
     */
    private void notifyDayMoneyChanged() {
        checkCostInDay();
        notifyMaxNumberChanged();
        notifyTotalMoneyChanged();
    }

    private void notifyMaxNumberChanged() {
        // Overwrites whatever counts the user typed with the new maximums; these setText calls
        // fire the number watchers, which compare the value to the maximum and clear any error.
        mTietEnterNumber.setText(String.valueOf(mPacketTemplate.getMaxEnterNumber()));
        mTietOuterNumber.setText(String.valueOf(mPacketTemplate.getMaxOuterNumber()));
    }

    private void notifyTotalMoneyChanged() {
        // The total field is read-only and always shows two decimals, for example 1500.0 as
        // "1500.00".
        mTietCostTotal.setText(String.format("%.2f", mPacketTemplate.getCostTotal()));
        // project money is stored in cents
        if (mPacketTemplate.getProjectCost().getMoney() / 100d < mPacketTemplate.getCostTotal()) {
            mTvCostTotalError.setVisibility(View.VISIBLE);
        } else {
            mTvCostTotalError.setVisibility(View.INVISIBLE);
        }
    }


    private void initView() {
        // Each row is the same included layout, so the input, label and unit are found by their
        // shared ids inside the given row.
        mTietCostInDay = mLineCostInDay.findViewById(R.id.tiet_value);
        mTietCostInDay.setHint("请输入每天发放金额");
        mTietCostInDay.setText("0");
        setLabel(mLineCostInDay, "每天发放金额");
        setUnite(mLineCostInDay, ".00 元");

        mTietCostTotal =  mLineCostTotal.findViewById(R.id.tiet_value);
        mTietCostTotal.setText("0.00");
        // The total is derived from the daily amount and the dates, so the user cannot edit it.
        ViewHelper.setEditable(mTietCostTotal, false);
        setLabel(mLineCostTotal, "红包总金额");
        setUnite(mLineCostTotal, "元");

        mTietEnterScale =  mLineEnterScale.findViewById(R.id.tiet_value);
        mTietEnterScale.setHint("请输入入场比例");
        mTietEnterScale.setText(mPacketTemplate.getEnterScale()+"");
        setLabel( mLineEnterScale, "入场比例");
        setUnite( mLineEnterScale, "%");

        mTietOuterScale =  mLineOuterScale.findViewById(R.id.tiet_value);
        mTietOuterScale.setHint("出场比例");
        mTietOuterScale.setText(mPacketTemplate.getOuterScale()+ "");
        // The outer scale is derived from the entry scale, so it is display only.
        ViewHelper.setEditable( mTietOuterScale, false);
        setLabel(mLineOuterScale, "出场比例");
        setUnite(mLineOuterScale, "%");

        mTietEnterNumber =  mLineEnterNumber.findViewById(R.id.tiet_value);
        mTietEnterNumber.setHint("请输入入场红包个数");
        mTietEnterNumber.setText( mPacketTemplate.getEnterNumber()+ "");
        setLabel( mLineEnterNumber, "入场红包个数");
        setUnite( mLineEnterNumber, "个");

        mTietOuterNumber =  mLineOuterNumber.findViewById(R.id.tiet_value);
        mTietOuterNumber.setHint("请输入出场红包个数");
        mTietOuterNumber.setText(mPacketTemplate.getOuterNumber() + "");
        setLabel(mLineOuterNumber, "出场红包个数");
        setUnite(mLineOuterNumber, "个");
    }


    /**
     * 设置左边标签的值
     */
    private void setLabel(ConstraintLayout view, String label) {
        TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
        tvLabel.setText(label);
    }


    /**
     * 设置单位
     */
    private void setUnite(ConstraintLayout view, String unite) {
        // Requires the row layout to contain a TextView with id tv_unite.
        TextView tvUnit = (TextView) view.findViewById(R.id.tv_unite);
        tvUnit.setText(unite);
    }

    private void showProjectInfo() {
        // Requires a non-null ProjectCost in the template; it also refreshes the total-cost
        // warning, because a new project brings a different balance.
        mKvlProject.setValue(mPacketTemplate.getProjectCost().getProjectName());
        notifyTotalMoneyChanged();
    }

    @OnClick(R.id.kvl_project)
    public void onMKvlProjectClicked(View v) {
        // The action runs only when DebounceUtil.check returns false, which ignores rapid repeat
        // clicks.
        if (!DebounceUtil.check(v)) {
            Intent intent  = new Intent(this, SimpleChoiceActivity.class);
            intent.putExtra("param_string_1", "项目列表");
            // The list is sent as a Serializable extra, so its runtime type must implement
            // Serializable or putting it in the intent fails.
            intent.putExtra("param_data_resource", (Serializable)mProjectCosts);
            startActivityForResult(intent, REQUEST_CODE_CHOICE_PROJECT);
        }
    }

    @OnClick(R.id.kvl_start_time)
    public void onMKvlStartTimeClicked(View v) {
        if (!DebounceUtil.check(v)) {
            DatePicker picker = new DatePicker(this);
            picker.setCanLoop(true);
            picker.setWheelModeEnable(true);
            picker.setTopPadding(15);
            Calendar rangeStart = Calendar.getInstance();

            // The earliest allowed start is tomorrow; Calendar.add rolls over month ends, so the
            // last day of a month becomes the first of the next.
            rangeStart.add(Calendar.DAY_OF_MONTH,1);

            // The picker takes one-based months, so Calendar's zero-based month gets one added
            // here and one taken off in onDatePicked.
            picker.setRangeStart(rangeStart.get(Calendar.YEAR),rangeStart.get(Calendar.MONTH) + 1,rangeStart.get(Calendar.DAY_OF_MONTH));
            picker.setRangeEnd(2111, 1, 11);
            // Preselects the current start date, so the template must already hold a non-null
            // start date.
            picker.setSelectedItem(mPacketTemplate.getStartDate().get(Calendar.YEAR),mPacketTemplate.getStartDate().get(Calendar.MONTH)  + 1,
                    mPacketTemplate.getStartDate().get(Calendar.DAY_OF_MONTH));
            picker.setWeightEnable(true);
            picker.setLineColor(0xFF000000);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // The existing Calendar is changed in place and then passed back through
                    // setStartDate, so the template is assigned the updated date before
                    // notifyDayChanged redraws the days and totals.
                    mPacketTemplate.getStartDate().set(Calendar.YEAR, Integer.parseInt(year));
                    mPacketTemplate.getStartDate().set(Calendar.MONTH, Integer.parseInt(month) - 1);
                    mPacketTemplate.getStartDate().set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                    mPacketTemplate.setStartDate(mPacketTemplate.getStartDate());
                    notifyDayChanged();
                }
            });

            picker.show();
        }
    }

    @OnClick(R.id.kvl_end_time)
    public void onMKvlEndTimeClicked(View v) {
        if (!DebounceUtil.check(v)) {
            // With no end date yet, it defaults to one day after the start; cloning keeps the
            // start Calendar from being moved. Example: a start on the 10th gives an end on the
            // 11th.
            if(mPacketTemplate.getEndDate() == null){
                Calendar endDate=(Calendar) mPacketTemplate.getStartDate().clone();
                endDate.add(Calendar.DAY_OF_MONTH,1);
                mPacketTemplate.setEndDate(endDate);
            }
            DatePicker picker = new DatePicker(this);
            picker.setCanLoop(true);
            picker.setWheelModeEnable(true);
            picker.setTopPadding(15);
            // The end can be picked from the start date onward, so an end on the same day as the
            // start is allowed here.
            Calendar rangeStart=(Calendar)mPacketTemplate.getStartDate().clone();
            picker.setRangeStart(rangeStart.get(Calendar.YEAR),rangeStart.get(Calendar.MONTH) + 1,rangeStart.get(Calendar.DAY_OF_MONTH));
            picker.setRangeEnd(2111, 1, 11);
            picker.setSelectedItem(mPacketTemplate.getEndDate().get(Calendar.YEAR),mPacketTemplate.getEndDate().get(Calendar.MONTH)  + 1,
                    mPacketTemplate.getEndDate().get(Calendar.DAY_OF_MONTH));
            picker.setWeightEnable(true);
            picker.setLineColor(0xFF000000);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // Updates the end Calendar in place and sends it back through setEndDate, just
                    // as the start picker does with its date.
                    mPacketTemplate.getEndDate().set(Calendar.YEAR, Integer.parseInt(year));
                    mPacketTemplate.getEndDate().set(Calendar.MONTH, Integer.parseInt(month) - 1);
                    mPacketTemplate.getEndDate().set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                    mPacketTemplate.setEndDate(mPacketTemplate.getEndDate());
                    notifyDayChanged();
                }
            });

            picker.show();
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onMBtnConfirmClicked(View v) {
        if (!DebounceUtil.check(v)) {
            // Blank fields are caught before the range checks, because the watchers have already
            // parsed blanks to 0 and the range checks would give a less direct message.
            if (mPacketTemplate.getEndDate() == null) {
                showToast("请选择结束时间");
            } else if (mTietCostInDay.getEditableText().length() < 1) {
                mTietCostInDay.setError("请输入");
            } else if (mTietEnterScale.getEditableText().length() < 1) {
                mTietEnterScale.setError("请输入");
            } else if (mTietEnterNumber.getEditableText().length() < 1) {
                mTietEnterNumber.setError("请输入");
            } else if (mTietOuterNumber.getEditableText().length() < 1) {
                mTietOuterNumber.setError("请输入");
            } else if (!checkCostInDay() && !checkCostTotal() && !checkEnterScale() && !checkEnterNumber() && !checkOutNumber()) {
                hideInputSoftKeyBorad();
                // The fragment takes the whole container and is added to the back stack, so Back
                // returns to this form with its values intact.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, RedPacketSenderFragment.newInstance(mPacketTemplate)).addToBackStack(null).commit();
            }
        }
    }

    protected boolean checkOutNumber() {
       if (mPacketTemplate.getOuterNumber() > mPacketTemplate.getMaxOuterNumber()) {
            mTietOuterNumber.setError(String.format("红包数不能超过%d个", mPacketTemplate.getMaxOuterNumber()));
            return true;
        } else  if (mPacketTemplate.getOuterNumber() < 0) {
            mTietOuterNumber.setError("红包数量不能小于 0 个");
            return true;
        }else  if (mPacketTemplate.getOuterScale() + mPacketTemplate.getOuterNumber() != 0 && mPacketTemplate.getOuterScale() * mPacketTemplate.getOuterNumber() == 0) {
            mTietOuterNumber.setError( "红包数量必须大于 0 个");
            return true;
        } else {
            return false;
        }
    }

    protected boolean checkEnterNumber() {
        if (mPacketTemplate.getEnterNumber() > mPacketTemplate.getMaxEnterNumber()) {
            mTietEnterNumber.setError(String.format("红包数不能超过%d个", mPacketTemplate.getMaxEnterNumber()));
            return true;
        } else  if (mPacketTemplate.getEnterNumber() < 0) {
            mTietEnterNumber.setError("红包数量不能小于 0 个");
            return true;
        }else  if (mPacketTemplate.getEnterScale() + mPacketTemplate.getEnterNumber() != 0 && mPacketTemplate.getEnterScale() * mPacketTemplate.getEnterNumber() == 0) {
            mTietEnterNumber.setError( "红包数量必须大于 0 个");
            return true;
        } else {
            return false;
        }
    }

    protected boolean checkEnterScale() {
        if (mPacketTemplate.getEnterScale() > 100) {
            mTietEnterScale.setError("比例不能超过100");
            return true;
        } else {
            return false;
        }
    }


    /**
     * 检测总金额是否不足
     */
    protected boolean checkCostTotal() {
        // The project balance is in cents while the total is in yuan, so it is divided by 100. A
        // toast is used because the total field is read-only and cannot hold an error.
        if (mPacketTemplate.getCostTotal() > mPacketTemplate.getProjectCost().getMoney() / 100d) {
            showToast("余额不足");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查每日发放金额
     */
    protected boolean checkCostInDay() {
       // Valid daily amounts run from 1.0 to MAX_COST_INF_DAY inclusive; because the message
       // formats MAX_COST_INF_DAY with %d, it must be an integer type.
       if (mPacketTemplate.getCostInDay() > RedPacketTemplate.MAX_COST_INF_DAY) {
            mTietCostInDay.setError(String.format("日发放金额不能超过%d元", RedPacketTemplate.MAX_COST_INF_DAY));
            return true;
        } else if (mPacketTemplate.getCostInDay() < 1.0) {
            mTietCostInDay.setError(String.format("日发放金额不能小于%d元", RedPacketTemplate.MIN_COST_INF_DAY));
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and cancelled choices, leave the template unchanged.
        switch (requestCode) {
            case REQUEST_CODE_CHOICE_PROJECT:
                if (resultCode == RESULT_OK) {
                    // The project is replaced and the display refreshed only when the returned ProjectCost is non-null.
                    ProjectCost projectCost = data == null ? null : (ProjectCost) data.getSerializableExtra("result_data");
                    if(projectCost != null){
                        mPacketTemplate.setProjectCost(projectCost);
                        showProjectInfo();
                    }
                }
                break;
            default:
                break;
        }
    }
}
