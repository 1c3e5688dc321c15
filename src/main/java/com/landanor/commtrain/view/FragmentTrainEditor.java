/*
 * Loads an existing training into the edit form and sends the changed values to the presenter's
 * modify. initViews takes the TrainDetail from the arguments set by newInstance and shows it. The
 * time wheel and two worker pickers update the start time, the checkers and the lecturer. The
 * commit button validates the form and calls modify, adding getSafetyType and getWorkType from the
 * subclass. The presenter replies through showModifyTrainSuccess or showModifyTrainFailed.
 */
package com.landanor.commtrain.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DateTimePicker;

import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commtrain.persenter.TrainEditorConstraint;
import com.landanor.commtrain.persenter.impl.TrainEditorPresenter;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The form that edits a training: name, start time, checkers, lecturer, address and summary. The
 * safety and technique editors extend it with their type field; getSafetyType and getWorkType
 * give what they picked (null here, so the server keeps the old value).
 */
public class FragmentTrainEditor
        extends MvpFragment<TrainEditorConstraint.View, TrainEditorConstraint.Presenter>
        implements TrainEditorConstraint.View {

    @BindView(R2.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R2.id.tiet_train_name)
    TextInputEditText mTietTrainName;
    @BindView(R2.id.tv_project_time)
    TextView mTvProjectTime;
    @BindView(R2.id.tv_checker)
    TextView mTvChecker;
    @BindView(R2.id.tv_lecturer)
    TextView mTvLecturer;
    @BindView(R2.id.tiet_train_address)
    TextInputEditText mTietTrainAddress;
    @BindView(R2.id.tiet_train_summery)
    TextInputEditText mTietTrainSummery;
    @BindView(R2.id.btn_commit)
    Button mBtnCommit;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * The two request codes let onActivityResult tell the checker pick from the lecturer pick.
     */
    private static final int REQUEST_CODE_TRAIN_CHECKER = 1;
    private static final int REQUEST_CODE_TRAIN_LECTURER = 2;

    /**
     * Set only in initViews; its id and project drive the pickers and the commit.
     */
    private TrainDetail mTrainDetail;
    /**
     * Seeded from the training's start date, or created on the first time-wheel open, and then
     * changed in place by each pick.
     */
    private Calendar mStartCalendar;
    private List<Worker> mCheckers = new ArrayList<>();
    /**
     * Stays null when the training has no first user and none is picked; modify receives it as it
     * is.
     */
    private Worker mLecturer;

    /**
     * Passes the training in the arguments under the same key that initViews reads back.
     */
    public static FragmentTrainEditor newInstance(TrainDetail trainDetail) {
        Bundle args = new Bundle();
        args.putSerializable("param_serializable_1", trainDetail);
        FragmentTrainEditor fragment = new FragmentTrainEditor();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_train_editor;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            mTrainDetail = (TrainDetail) getArguments().getSerializable("param_serializable_1");
        }
        // With no arguments or no training, showData returns at once and the form stays blank.
        showData(mTrainDetail);
    }

    /**
     * A missing project shows an empty header, and a missing start date leaves mStartCalendar
     * null, so commit still demands a time. The first user becomes the lecturer.
     */
    protected void showData(TrainDetail trainDetail) {
        if (trainDetail == null) {
            return;
        }
        mTvProjectName.setText(trainDetail.getProject() == null ? "" : trainDetail.getProject().getName());
        mTietTrainName.setText(trainDetail.getName());
        if (trainDetail.getStartDate() != null) {
            mStartCalendar = Calendar.getInstance();
            mStartCalendar.setTime(trainDetail.getStartDate());
            mTvProjectTime.setText(DateTimeUtil.getyyyyMMddHHmm(trainDetail.getStartDate().getTime()));
        }
        if (trainDetail.getCheckUsers() != null) {
            mCheckers.addAll(trainDetail.getCheckUsers());
        }
        showChecker();
        mLecturer = trainDetail.getFirstUser();
        mTvLecturer.setText(mLecturer == null ? "" : mLecturer.getName());
        mTietTrainAddress.setText(trainDetail.getAddress());
        mTietTrainSummery.setText(trainDetail.getComment());
    }

    protected String getSafetyType() {
        return null;
    }

    protected String getWorkType() {
        return null;
    }

    @OnClick(R2.id.tv_project_time)
    public void onViewTimeClicked() {
        // When no time has been saved yet, the wheel opens on now.
        if (mStartCalendar == null) {
            mStartCalendar = Calendar.getInstance();
        }
        DateTimePicker picker = new DateTimePicker(getActivity(), DateTimePicker.YEAR_MONTH_DAY, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(2011, 1, 1);
        picker.setDateRangeEnd(2111, 1, 11);
        // Calendar months count from zero and the wheel's count from one, so a calendar month of 2
        // is shown as 3, and a picked "03" is stored back as 2.
        picker.setSelectedItem(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH) + 1, mStartCalendar.get(Calendar.DAY_OF_MONTH),
                mStartCalendar.get(Calendar.HOUR_OF_DAY), mStartCalendar.get(Calendar.MINUTE));
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);
        config.setAlpha(120);
        config.setVisible(true);
        picker.setLineConfig(config);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                mStartCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                mStartCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mStartCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                mStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                mStartCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));
                mTvProjectTime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            }
        });
        picker.show();
    }

    @OnClick(R2.id.tv_checker)
    public void onMTvCheckerClicked() {
        Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        intent.putExtra("PARAM_MAX_NUMBER", 10);
        // The worker picker is scoped by the project id, so without a project the user gets a
        // toast and no picker opens; at most ten checkers may be picked.
        if (mTrainDetail.getProject() == null) {
            showToast("缺少项目信息");
            return;
        }
        intent.putExtra("PARAM_DATA", mTrainDetail.getProject().getId());
        startActivityForResult(intent, REQUEST_CODE_TRAIN_CHECKER);
    }

    @OnClick(R2.id.tv_lecturer)
    public void onMTvLecturerClicked() {
        Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        // The lecturer pick allows a single worker.
        intent.putExtra("PARAM_MAX_NUMBER", 1);
        if (mTrainDetail.getProject() == null) {
            showToast("缺少项目信息");
            return;
        }
        intent.putExtra("PARAM_DATA", mTrainDetail.getProject().getId());
        startActivityForResult(intent, REQUEST_CODE_TRAIN_LECTURER);
    }

    @OnClick(R2.id.btn_commit)
    public void onMBtnNextClicked() {
        // Only the name, the start time and at least one checker are required; the address and
        // summary may be empty, and the lecturer is not checked.
        String trainName = mTietTrainName.getEditableText().toString().trim();
        if (TextUtils.isEmpty(trainName)) {
            showToast("培训名称不能为空");
            return;
        }
        if (mStartCalendar == null) {
            showToast("请选开始时间");
            return;
        }
        if (mCheckers.size() < 1) {
            showToast("请选择考勤人员");
            return;
        }
        String startTime = DateTimeUtil.getyyyyMMddHHmm(mStartCalendar.getTime().getTime());
        // Unlike the creator, modify takes the checker list and the lecturer as Worker objects
        // rather than joined ids.
        getPresenter().modify(mTrainDetail.getId(), trainName, startTime, mCheckers, mLecturer,
                mTietTrainSummery.getEditableText().toString().trim(),
                mTietTrainAddress.getEditableText().toString().trim(),
                getSafetyType(), getWorkType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results for the two request codes are handled, and an empty pick keeps the
        // current value; the super call runs for every result.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRAIN_CHECKER) {
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            if (workers.size() > 0) {
                // A new pick replaces the checkers.
                mCheckers.clear();
                mCheckers.addAll(workers);
                showChecker();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRAIN_LECTURER) {
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            if (workers.size() > 0) {
                // Only the first picked worker is kept, which matches the picker's limit of one.
                mLecturer = workers.get(0);
                mTvLecturer.setText(mLecturer.getName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showChecker() {
        // Commas go only between names, so no trailing comma needs cutting; an empty list gives an
        // empty label.
        StringBuilder sb = new StringBuilder();
        for (Worker worker : mCheckers) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(worker.getName());
        }
        mTvChecker.setText(sb.toString());
    }

    @Override
    public void showModifyTrainSuccess() {
        showToast("修改培训成功");
        // The host activity closes right after the toast, so the editor ends on success.
        getActivity().finish();
    }

    @Override
    public void showModifyTrainFailed(String msg) {
        // A null message leaves the text after the comma empty.
        showToast(String.format("修改培训失败，%s", msg == null ? "" : msg));
    }

    @Override
    protected TrainEditorConstraint.Presenter createPresenter() {
        return new TrainEditorPresenter();
    }
}
