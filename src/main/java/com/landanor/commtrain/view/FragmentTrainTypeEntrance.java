/*
 * Acts as one step of a train-creation flow hosted by an activity implementing IContainer. It lets
 * the user choose which of three training levels (enterprise, project, group) apply to a
 * CreatableTrainProject, and gives each chosen level a date and, for the first two, a lecturer.
 * The project arrives in the arguments and decides which level rows are visible, and each checkbox
 * mirrors into a selected flag and enables that row's inputs. Dates come from DatePicker dialogs
 * into per-level Calendars, and lecturers come from picker activities returned through
 * onActivityResult. Next validates the choices and hands the project plus one SafetyType per
 * level, null when unselected, to container.next; Previous calls container.previous.
 */
package com.landanor.commtrain.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.model.bean.SafetyType;
import com.landanor.commview.base.BaseFragment;

import java.util.Calendar;
import java.util.List;

/**
 * The route path here is the same string getCurrentRoute returns.
 */
@Route(path = "/train/creator/type/entrance")
public class FragmentTrainTypeEntrance extends BaseFragment implements ICreator {
    @BindView(R2.id.ll_enterprise)
    LinearLayout mLlEnterprise;
    @BindView(R2.id.ll_project)
    LinearLayout mLlProject;
    @BindView(R2.id.ll_group)
    LinearLayout mLlGroup;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;

    @BindView(R2.id.btn_next)
    Button mBtnNext;
    @BindView(R2.id.btn_previous)
    Button mBtnPrevious;

    @BindView(R2.id.cb_enterprise)
    CheckBox mCbEnterprise;
    @BindView(R2.id.cb_project)
    CheckBox mCbProject;
    @BindView(R2.id.cb_group)
    CheckBox mCbGroup;

    @BindView(R2.id.tv_enterprise_time)
    TextView mTvEnterpriseTime;
    @BindView(R2.id.tiet_enterprise_lecturer)
    TextView mTietEnterpriseLecturer;
    @BindView(R2.id.tv_project_time)
    TextView mTvProjectTime;
    @BindView(R2.id.tv_lecturer)
    TextView mTietProjectLecturer;
    @BindView(R2.id.tv_group_time)
    TextView mTvGroupTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_type_selector_entrance;
    }

    /**
     * 是否选中
     */
    boolean mEnterpriseSelected;
    /**
     * These flags mirror the checkboxes and are the only selection state onMBtnNextClicked reads;
     * they start false, so a level counts as chosen only after its box reports a checked change.
     */
    boolean mProjectSelected;
    boolean mGroupSelected;

    /**
     * 培训日期
     */
    Calendar mEnterpriseCalendar = null;
    /**
     * Each Calendar stays null until its date picker is first opened, and null is what
     * onMBtnNextClicked treats as no date chosen.
     */
    Calendar mProjectCalendar = null;
    Calendar mGroupCalendar = null;

    /**
     * Set once in initViews from the arguments; the lecturer pickers read its id, so they rely on
     * it being non-null.
     */
    CreatableTrainProject mTrainProject;

    @Override
    protected void initViews() {
        super.initViews();

        //获取项目
        if (getArguments() != null) {
            // Expects a nested bundle: the arguments hold a "PARAM_DATA" bundle, which holds the
            // serializable "PARAM_PROJECT"; any missing link leaves mTrainProject null.
            Bundle bundle = getArguments().getBundle("PARAM_DATA");
            if (bundle != null) mTrainProject = (CreatableTrainProject) bundle.getSerializable("PARAM_PROJECT");
        }
        // Without a project the step cannot work, so it steps back through the container and
        // returns before any listener is attached.
        if (mTrainProject == null) {
            showToast("none selected project");
            onMBtnPreviousClicked();
            return;
        }

        //控制类型
        if (!mTrainProject.isSupportEnterprise()) mLlEnterprise.setVisibility(View.GONE);
        if (!mTrainProject.isSupportProject()) mLlProject.setVisibility(View.GONE);
        if (!mTrainProject.isSupportGroup()) mLlGroup.setVisibility(View.GONE);

        //根据点击情况
        mCbEnterprise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Besides recording the choice, enabling or disabling the time and lecturer views
                // decides whether they react to taps, since a disabled Android view does not
                // deliver click events.
                if (isChecked) mEnterpriseSelected = true;
                else mEnterpriseSelected = false;
                mTvEnterpriseTime.setEnabled(isChecked);
                mTietEnterpriseLecturer.setEnabled(isChecked);
            }
        });
        mCbProject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) mProjectSelected = true;
                else mProjectSelected = false;
                mTvProjectTime.setEnabled(isChecked);
                mTietProjectLecturer.setEnabled(isChecked);
            }
        });
        mCbGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The group level has no lecturer, so only its time view is toggled.
                if (isChecked) mGroupSelected = true;
                else mGroupSelected = false;
                mTvGroupTime.setEnabled(isChecked);
            }
        });
    }

    @OnClick(R2.id.tv_enterprise_time)
    public void onMTvEnterpriseTimeClicked() {
        // The calendar is created here, before the user picks anything. Once this dialog has been
        // opened, the date counts as set in onMBtnNextClicked and defaults to the current day.
        if (mEnterpriseCalendar == null) mEnterpriseCalendar = Calendar.getInstance();

        DatePicker picker = new DatePicker(getActivity());
        picker.setCanLoop(true);//是否可循环滚动
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2016, 8, 29);//开始日期
        picker.setRangeEnd(2111, 1, 11);//结束日期
        // Calendar.MONTH counts from 0 while the picker counts from 1, hence +1 here and -1 on
        // pick: a March date is stored as MONTH 2 and shown as month 3, and a picked "3" is stored
        // back as 2.
        picker.setSelectedItem(mEnterpriseCalendar.get(Calendar.YEAR), mEnterpriseCalendar.get(Calendar.MONTH) + 1, mEnterpriseCalendar.get(Calendar.DAY_OF_MONTH));
        picker.setWeightEnable(true);
        picker.setLineColor(0xFF000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mEnterpriseCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                mEnterpriseCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mEnterpriseCalendar.set(Calendar.DATE, Integer.parseInt(day));
                // The label joins the picker's strings with '-', so month "3" and day "5" give
                // "<year>-3-5"; any zero padding comes from whatever strings the picker passes.
                mTvEnterpriseTime.setText(String.format("%s-%s-%s", year, month, day));
            }
        });
        picker.show();
    }

    @OnClick(R2.id.tv_project_time)
    public void onMTvProjectTimeClicked() {
        // Same picker setup as the enterprise one, bound to mProjectCalendar and its label.
        if (mProjectCalendar == null) mProjectCalendar = Calendar.getInstance();

        DatePicker picker = new DatePicker(getActivity());
        picker.setCanLoop(true);//是否可循环滚动
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2016, 8, 29);//开始日期
        picker.setRangeEnd(2111, 1, 11);//结束日期
        picker.setSelectedItem(mProjectCalendar.get(Calendar.YEAR), mProjectCalendar.get(Calendar.MONTH) + 1, mProjectCalendar.get(Calendar.DAY_OF_MONTH));
        picker.setWeightEnable(true);
        picker.setLineColor(0xFF000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mProjectCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                mProjectCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mProjectCalendar.set(Calendar.DATE, Integer.parseInt(day));
                mTvProjectTime.setText(String.format("%s-%s-%s", year, month, day));
            }
        });
        picker.show();
    }

    @OnClick(R2.id.tv_group_time)
    public void onMTvGroupTimeClicked() {
        // Same picker setup again, bound to mGroupCalendar and its label.
        if (mGroupCalendar == null) mGroupCalendar = Calendar.getInstance();

        DatePicker picker = new DatePicker(getActivity());
        picker.setCanLoop(true);//是否可循环滚动
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2016, 8, 29);//开始日期
        picker.setRangeEnd(2111, 1, 11);//结束日期
        picker.setSelectedItem(mGroupCalendar.get(Calendar.YEAR), mGroupCalendar.get(Calendar.MONTH) + 1, mGroupCalendar.get(Calendar.DAY_OF_MONTH));
        picker.setWeightEnable(true);
        picker.setLineColor(0xFF000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mGroupCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                mGroupCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mGroupCalendar.set(Calendar.DATE, Integer.parseInt(day));
                mTvGroupTime.setText(String.format("%s-%s-%s", year, month, day));
            }
        });
        picker.show();
    }

    @OnClick(R2.id.btn_previous)
    public void onMBtnPreviousClicked() {
        // Relies on the hosting activity implementing IContainer; this cast is what ties the step
        // to the flow.
        IContainer container = (IContainer) getActivity();
        container.previous();
    }

    @OnClick(R2.id.btn_next)
    public void onMBtnNextClicked() {
        // Validation runs in a fixed order: at least one level, then for each chosen level its
        // date and then its lecturer. The first gap shows a toast and stops without calling next.
        if (!mEnterpriseSelected && !mProjectSelected && !mGroupSelected) {//没有选
            showToast("请至少选择一项");
            return;
        }

        // Levels left unchecked keep a null SafetyType, and that null is put into the bundle as it
        // is.
        SafetyType type1 = null;
        SafetyType type2 = null;
        SafetyType type3 = null;

        if (mEnterpriseSelected) {
            if (mEnterpriseCalendar == null) {
                showToast("请选择企业培训时间");
                return;
            }
            if (mEnterpriseWorker == null) {
                showToast("请选择企业教育人");
                return;
            }
            type1 = new SafetyType("ENTERPRISE");
            type1.setTime(mEnterpriseCalendar.getTime());
            type1.setLecturer(mEnterpriseWorker);
        }
        if (mProjectSelected) {
            if (mProjectCalendar == null) {
                showToast("请选择项目培训时间");
                return;
            }
            if (mProjectWorker == null) {
                showToast("请选择项目教育人");
                return;
            }
            type2 = new SafetyType("PROJECT");
            type2.setTime(mProjectCalendar.getTime());
            type2.setLecturer(mProjectWorker);
        }
        // The group level needs only a date.
        if (mGroupSelected) {
            if (mGroupCalendar == null) {
                showToast("请选择班组培训时间");
                return;
            }
            type3 = new SafetyType("GROUP");
            type3.setTime(mGroupCalendar.getTime());
        }

        IContainer container = (IContainer) getActivity();
        // The bundle carries the project and one entry per level, under keys the next step reads.
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAM_PROJECT", mTrainProject);
        bundle.putSerializable("PARAM_TYPE_ENTERPRISE", type1);
        bundle.putSerializable("PARAM_TYPE_PROJECT", type2);
        bundle.putSerializable("PARAM_TYPE_GROUP", type3);
        container.next(this, bundle);
    }

    @Override
    public String getCurrentRoute() {
        return "/train/creator/type/entrance";
    }

    /**
     * The two request codes tell onActivityResult which lecturer picker returned.
     */
    private static final int REQUEST_CODE_ENTERPRISE_WORKER = 10;
    private static final int REQUEST_CODE_PROJECT_WORKER = 11;

    /**
     * Hold the chosen lecturers; each stays null until its picker returns a non-empty list, and
     * onMBtnNextClicked refuses a checked level whose lecturer is still null.
     */
    private Worker mEnterpriseWorker;
    private Worker mProjectWorker;

    @OnClick(R2.id.tiet_enterprise_lecturer)
    public void onTietEnterpriseLecturerClicked() {
        // Opens the enterprise worker picker, limited to one pick and scoped by the project's id.
        Intent intent = new Intent(getContext(), EnterpriseWorkerPickerActivity.class);
        intent.putExtra("PARAM_MAX_NUMBER", 1);
        intent.putExtra("PARAM_DATA", mTrainProject.getId());
        startActivityForResult(intent, REQUEST_CODE_ENTERPRISE_WORKER);
    }

    @OnClick(R2.id.tv_lecturer)
    public void onTietProjectLecturerClicked() {
        // Project lecturers come from a different picker activity, with the same one-worker limit
        // and project id.
        Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        intent.putExtra("PARAM_MAX_NUMBER", 1);
        intent.putExtra("PARAM_DATA", mTrainProject.getId());
        startActivityForResult(intent, REQUEST_CODE_PROJECT_WORKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are used, so a cancelled pick keeps the previous lecturer. The
        // first worker of the returned list wins, and an empty list changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ENTERPRISE_WORKER) {
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            if (workers.size() > 0) {
                mEnterpriseWorker = workers.get(0);
                mTietEnterpriseLecturer.setText(mEnterpriseWorker.getName());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PROJECT_WORKER) {
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            if (workers.size() > 0) {
                mProjectWorker = workers.get(0);
                mTietProjectLecturer.setText(mProjectWorker.getName());
            }
        }


        // The base class still receives every result after this fragment has handled its own
        // codes.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
