/*
 * Collects the inputs for a technique-type training on one screen of a multi-step creator and
 * submits them through the presenter. The project, work type and a training date arrive in the
 * arguments when the views are set up. Attendance checkers and the lecturer come back from a
 * worker picker activity through onActivityResult, and the start time comes from a date-time
 * picker dialog. The next button checks the fields in a fixed order, turns the picks into strings
 * and calls commit. The presenter then reports back through showCreateTrainSuccess or
 * showCreateTrainFailed, and on success the user is offered a route on to inviting trainees.
 */
package com.landanor.commtrain.view;

import android.app.Activity;
import android.content.DialogInterface;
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

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.CreatableTrainProject;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.persenter.TrainCreatorConstraint;
import com.landanor.commtrain.persenter.impl.TrainCreatorPresenter;
import com.landanor.commsafety.utils.Utils;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.dialog.MsgDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 专业技术培训
 */
@Route(path = "/train/creator/technique")
public class FragmentTrainCreatorTechnique extends MvpFragment<TrainCreatorConstraint.View, TrainCreatorConstraint.Presenter>
        implements TrainCreatorConstraint.View,ICreator {

    /**
     * Built on the first success callback and reused afterwards; mCreatedTrain holds the train
     * that its invite button acts on.
     */
    private MsgDialog mCreateDialog;
    private SimpleTrain mCreatedTrain;

    @BindView(R.id.tv_project) TextView mTvProject;
    @BindView(R.id.tv_technique_type) TextView mTvTechniqueType;
    @BindView(R.id.tiet_train_name) TextInputEditText mTietTrainName;
    @BindView(R.id.tv_checker) TextView mTvChecker;
    @BindView(R.id.tv_lecturer) TextView mTvLecturer;
    @BindView(R.id.label_lecturer) TextView mLabelLecturer;
    @BindView(R.id.tv_project_time) TextView mTvProjectTime;
    @BindView(R.id.tiet_train_address) TextInputEditText mTietTrainAddress;
    @BindView(R.id.tiet_train_summery) TextInputEditText mTietTrainSummery;

    @BindView(R.id.btn_previous) Button mBtnPrevious;
    @BindView(R.id.btn_next) Button mBtnNext;
    @BindView(R.id.ll_bottom) LinearLayout mLlBottom;
    
    /**
     * Request codes that tell onActivityResult whether a picker result is for the checkers or for
     * the lecturer.
     */
    private static final int REQUEST_CODE_TRAIN_CHECKER = 0x0001;
    private static final int REQUEST_CODE_TRAIN_LECTURER = 0x0002;

    private CreatableTrainProject mTrainProject;
    /**
     * Accumulates checkers across picks; it starts empty so the size checks in onMBtnNextClicked
     * and showChecker work before any pick.
     */
    private List<Worker> mCheckers = new ArrayList<>(0);
    private Worker mLecturer;
    private String mWorkType;
    /**
     * Null until a time is picked; onMBtnNextClicked refuses to submit while it is null.
     */
    private Calendar mStartCalendar;

    /**
     * Only read from the arguments; its date part is sent as the first start date on commit.
     */
    private Date mTrainDate;

    /**
     * The argument Bundle starts empty; initViews reads its values from a Bundle stored in it
     * under PARAM_DATA.
     */
    public static FragmentTrainCreatorTechnique newInstance() {

        final Bundle args = new Bundle();
        final FragmentTrainCreatorTechnique fragment = new FragmentTrainCreatorTechnique();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_train_creator_technique;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Reads project, work type and training date from the nested PARAM_DATA Bundle; each is
        // read by key, so a missing key leaves that field null.
        if (getArguments() != null) {
            final Bundle bundle = getArguments().getBundle("PARAM_DATA");
            if (bundle != null) {
                mTrainProject = (CreatableTrainProject) bundle.getSerializable("PARAM_PROJECT");
                mWorkType = (String) bundle.getSerializable("PARAM_TYPE_TECHNIQUE");
                mTrainDate = (Date) bundle.getSerializable("PARAM_START_TIME");
            }
        }

        // The project read here is used again: its id goes to both picker launches and to commit.
        mTvProject.setText(mTrainProject.getName());
        mTvTechniqueType.setText(mWorkType);
        mLabelLecturer.setText("交底人");
    }

    //选择考勤人
    @OnClick(R.id.tv_checker) public void onTvCheckerClicked() {
        // Opens the worker picker for the current project with a cap of ten per pick; results come
        // back under REQUEST_CODE_TRAIN_CHECKER.
        final Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        intent.putExtra("PARAM_MAX_NUMBER", 10);
        intent.putExtra("PARAM_DATA", mTrainProject.getId());
        startActivityForResult(intent, REQUEST_CODE_TRAIN_CHECKER);
    }

    //选择教员
    @OnClick(R.id.tv_lecturer) public void onTvLecturerClicked() {
        // Same picker with a cap of one; onActivityResult keeps only the first worker returned.
        final Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        intent.putExtra("PARAM_MAX_NUMBER", 1);
        intent.putExtra("PARAM_DATA", mTrainProject.getId());
        startActivityForResult(intent, REQUEST_CODE_TRAIN_LECTURER);
    }

    //选择计划开始时间
    @OnClick(R.id.tv_project_time) public void onTvProjectTimeClicked() {
        // Set on the first pick and kept afterwards, so reopening the picker preselects the last
        // chosen time.
        final Calendar calendar = mStartCalendar == null ? Calendar.getInstance() : mStartCalendar;
        // Offers year-month-day plus 24-hour time; dates outside the set range and times outside
        // 00:00 to 23:59 cannot be chosen.
        DateTimePicker picker  = new DateTimePicker(getActivity(), DateTimePicker.YEAR_MONTH_DAY, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(2011, 1, 1);
        picker.setDateRangeEnd(2111, 1, 11);
        // Calendar months count from 0 but the picker counts from 1, so March is Calendar.MONTH 2
        // and is preselected as 3.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        final LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);
        picker.setLineConfig(config);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                showToast(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                mStartCalendar = calendar;
                // Writes the picked strings into the same Calendar that preselected the picker;
                // the month is shifted back, so a picked "3" stores Calendar.MONTH 2. Seconds and
                // milliseconds keep whatever value the Calendar already had.
                mStartCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                mStartCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mStartCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                mStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                mStartCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));
                // The label shows the picker's strings as given, not a reformatted Calendar.
                mTvProjectTime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            }
        });
        picker.show();
    }

    @OnClick(R.id.btn_previous) public void onMBtnPreviousClicked() {
        // The host activity must implement IContainer, otherwise the cast fails; stepping back is
        // left to the host.
        IContainer container = (IContainer) getActivity();
        container.previous();
    }

    @OnClick(R.id.btn_next) public void onMBtnNextClicked() {
        final String trainName = mTietTrainName.getEditableText().toString().trim();
        final String trainAddress = mTietTrainAddress.getEditableText().toString().trim();
        final String trainSummery = mTietTrainSummery.getEditableText().toString().trim();

        // Checks run in order and only the first failing one is reported: name, start time, at
        // least one checker, then the lecturer. Address and summary may be empty.
        if (TextUtils.isEmpty(trainName)) {
            showToast("培训名称不能为空");
        } else if (mStartCalendar == null){
            showToast("请选开始时间");
        } else if (mCheckers.size() < 1) {
            showToast("请选择考勤人员");
        } else if (mLecturer == null) {
            showToast("请选择交底人员");
        } else {

           // The start time is derived from the picked Calendar's epoch milliseconds.
           String startTime = DateTimeUtil.getyyyyMMddHHmm(mStartCalendar.getTime().getTime());
            String checker =  null;
            if (mCheckers.size() > 0) {
                // Joins checker ids with commas and then drops the trailing comma, so ids a and b
                // give "a,b".
                final StringBuffer sb = new StringBuffer();
                for (Worker worker : mCheckers) {
                    sb.append(worker.getId()).append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
                checker = sb.toString();
            }

            // Only the date part of the training date from the arguments is sent, formatted as
            // yyyy-MM-dd.
            String firstStartDate = DateTimeUtil.getStrTime(mTrainDate.getTime(), "yyyy-MM-dd");
            // Argument order: project id, name, start time, first start date, checker ids,
            // summary, address, lecturer id, null, work type, and the fixed type string TECHNIQUE,
            // which is also passed to the invite route.
            getPresenter().commit(mTrainProject.getId(),
                    trainName, startTime, firstStartDate, checker, trainSummery,
                    trainAddress,
                    mLecturer.getId(), null, mWorkType, "TECHNIQUE");
        }

    }

    @Override
    public String getCurrentRoute() {
        return "/train/creator/technique";
    }

    @Override
    public void showCreateTrainSuccess(final SimpleTrain simpleTrain) {
        // The dialog is built only once; its invite button uses the simpleTrain from the latest
        // call.
        mCreatedTrain = simpleTrain;
        if (mCreateDialog == null) {
            mCreateDialog = new MsgDialog(getContext());
            mCreateDialog.setTitle("创建培训成功");
            mCreateDialog.setMessage("创建培训成功，是否邀请人员参与培训？");
            // Declining dismisses the dialog and finishes the host activity.
            mCreateDialog.setButton1("暂不邀请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            });
            // Accepting leaves the dialog open and starts navigation; the host is finished only
            // once the route arrives.
            mCreateDialog.setButton2("是,前去邀请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    gotoInviteTrainee(mCreatedTrain);
                }
            });
        }
        if (!mCreateDialog.isShowing()) {
            mCreateDialog.show();
        }
    }

    /**
     * Routes to the member filter with the train id and the TECHNIQUE type as string params. Only
     * onArrival acts, finishing the host activity, so a lost or interrupted route leaves this
     * screen in place.
     */
    private void gotoInviteTrainee(SimpleTrain simpleTrain) {
        ARouter.getInstance()
                .build("/train/member/filter")
                .withString("param_string_1", simpleTrain.getId())
                .withString("param_string_2", "TECHNIQUE")
                .navigation(getActivity(), new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        getActivity().finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
    }

    @Override
    public void showCreateTrainFailed(String errMsg) {
        // A null message becomes an empty string, so the toast never shows the word null.
        showToast(String.format("创建培训失败，%s", errMsg == null ? "":errMsg));
    }

    @Override
    protected TrainCreatorConstraint.Presenter createPresenter() {
        return new TrainCreatorPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, or an unknown request code, is ignored apart from the
        // super call.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRAIN_CHECKER) {
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            if (workers.size() > 0) {
                // The new picks are passed with the current list through Utils.distinct, only what
                // it returns is appended, and then the label is redrawn.
                workers = Utils.distinct(mCheckers, workers);
                mCheckers.addAll(workers);
                showChecker();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRAIN_LECTURER) {
            final List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            if (workers.size() > 0) {
                // Replaces any earlier lecturer with the first worker returned.
                mLecturer = workers.get(0);
                mTvLecturer.setText(mLecturer.getName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Joins the checker names with commas, so names A and B show as "A,B". An empty list sets
     * null, which a TextView shows as empty.
     */
    private void showChecker() {
        String checker =  null;
        if (mCheckers.size() > 0) {
            final StringBuffer sb = new StringBuffer();
            for (Worker worker : mCheckers) {
                sb.append(worker.getName()).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            checker = sb.toString();
        }
        mTvChecker.setText(checker);
    }
}
