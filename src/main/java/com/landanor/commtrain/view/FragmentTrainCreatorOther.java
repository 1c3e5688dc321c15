/*
 * Collects the details of an OTHER-type training and submits it. initViews reads the project, the
 * type label and the start date that an earlier step put under PARAM_DATA in the arguments. The
 * user then types a name, address and summary, picks a start time on a wheel picker, and picks
 * checkers and a lecturer in WorkerPickerActivity, whose results come back through
 * onActivityResult. The next button validates these fields, joins the checker ids and calls the
 * presenter's commit, which answers through showCreateTrainSuccess or showCreateTrainFailed. On
 * success a dialog offers to invite trainees on the member filter route; declining, or arriving at
 * that route, finishes the activity.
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
import com.landanor.commtrain.R2;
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

@Route(path = "/train/creator/other")
public class FragmentTrainCreatorOther
        extends MvpFragment<TrainCreatorConstraint.View, TrainCreatorConstraint.Presenter>
        implements TrainCreatorConstraint.View, ICreator {


    @BindView(R2.id.tiet_train_name)
    TextInputEditText mTietTrainName;

    @BindView(R2.id.tv_project_time)
    TextView mTvProjectTime;

    @BindView(R2.id.tiet_train_address)
    TextInputEditText mTietTrainAddress;

    @BindView(R2.id.tiet_train_summery)
    TextInputEditText mTietTrainSummery;

    @BindView(R2.id.btn_previous)
    Button mBtnPrevious;

    @BindView(R2.id.btn_next)
    Button mBtnNext;

    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;

    @BindView(R2.id.tv_project)
    TextView mTvProject;

    @BindView(R2.id.tv_lecturer)
    TextView mTvLecturer;

    @BindView(R2.id.tv_safety_type)
    TextView mTvOtherType;


    @BindView(R2.id.tv_checker)
    TextView mTvChecker;

    /**
     * Request codes that tell onActivityResult which picker is returning: checkers or lecturer.
     */
    private static final int REQUEST_CODE_TRAIN_CHECKER = 1;
    private static final int REQUEST_CODE_TRAIN_LECTURER = 2;


    private CreatableTrainProject mTrainProject;
    private String mOtherType;
    private Date mTrainDate;
    private Calendar mStartCalendar;
    /**
     * Starts empty and grows across checker picks; new picks are appended, never replaced.
     */
    private List<Worker> mCheckers = new ArrayList<>();
    private Worker mLecturer;
    private MsgDialog mCreateDialog;
    /**
     * Kept in a field because the dialog and its listeners are built only once; the invite button
     * reads whichever train was created last.
     */
    private SimpleTrain mCreatedTrain;


    public static FragmentTrainCreatorOther newInstance() {

        Bundle args = new Bundle();

        FragmentTrainCreatorOther fragment = new FragmentTrainCreatorOther();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_train_creator_other;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Precondition: the arguments must hold a PARAM_DATA bundle with PARAM_PROJECT, otherwise
        // mTrainProject stays null and setText below throws a NullPointerException.
        if (getArguments() != null) {
            Bundle bundle = getArguments().getBundle("PARAM_DATA");
            if (bundle != null) {
                mTrainProject = (CreatableTrainProject) bundle.getSerializable("PARAM_PROJECT");
                mOtherType = (String) bundle.getSerializable("PARAM_TYPE_OTHER");
                // mTrainDate is needed later by onMBtnNextClicked, which formats it without a null
                // check.
                mTrainDate = (Date) bundle.getSerializable("PARAM_START_TIME");
            }
        }

        mTvProject.setText(mTrainProject.getName());
        mTvOtherType.setText(mOtherType);
    }

    @OnClick(R2.id.tv_checker)
    public void onTvCheckerClicked() {
        Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        // Passes 10 as PARAM_MAX_NUMBER for checkers, against 1 for the lecturer picker below,
        // along with the project id under PARAM_DATA.
        intent.putExtra("PARAM_MAX_NUMBER", 10);
        intent.putExtra("PARAM_DATA", mTrainProject.getId());
        this.startActivityForResult(intent, REQUEST_CODE_TRAIN_CHECKER);
    }

    @OnClick(R2.id.tv_lecturer)
    public void onTvLecturerClicked() {
        Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        intent.putExtra("PARAM_MAX_NUMBER", 1);
        intent.putExtra("PARAM_DATA", mTrainProject.getId());
        this.startActivityForResult(intent, REQUEST_CODE_TRAIN_LECTURER);
    }


    @OnClick(R2.id.tv_project_time)
    public void onTvProjectTimeClicked() {
        // Until the first pick the picker starts at the current time; later opens start at the
        // last pick.
        final Calendar calendar = mStartCalendar == null ? Calendar.getInstance() : mStartCalendar;
        // 初始化日期时间滚轮
        DateTimePicker picker = new DateTimePicker(getActivity(), DateTimePicker.YEAR_MONTH_DAY, DateTimePicker.HOUR_24);
        // The picker takes months as 1 to 12, so this range is given as year, month and day in
        // that form.
        picker.setDateRangeStart(2011, 1, 1);
        picker.setDateRangeEnd(2111, 1, 11);
        // Calendar months are zero based, so one is added here: a calendar month of 0 is shown as
        // 1.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        // Any minute of the day, 00:00 to 23:59, may be chosen.
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setTitleText("请选择");
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        config.setVisible(true);
        picker.setLineConfig(config);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                showToast(year + "-" + month + "-" + day + " " + hour + ":" + minute);

                //保存用户选择的时间
                mStartCalendar = calendar;
                // The picked strings are parsed back into the same calendar object the picker
                // opened with. The month has one taken off to return to Calendar's zero base, so 3
                // becomes 2. Seconds and milliseconds are left as the calendar held them.
                mStartCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                mStartCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mStartCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                mStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                mStartCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));

                // The label shows the picker's strings directly, not a formatting of
                // mStartCalendar.
                mTvProjectTime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            }
        });

        picker.show();
    }


    @OnClick(R2.id.btn_previous)
    public void onMBtnPreviousClicked() {

        // Going back is left to the host activity, which must implement IContainer.
        IContainer iContainer = (IContainer) getActivity();
        iContainer.previous();
    }

    @OnClick(R2.id.btn_next)
    public void onMBtnNextClicked() {
        // Input is trimmed, so a name of only spaces counts as empty; address and summary may be
        // empty.
        String trainName = mTietTrainName.getEditableText().toString().trim();
        String address = mTietTrainAddress.getEditableText().toString().trim();
        String summery = mTietTrainSummery.getEditableText().toString().trim();
        if (TextUtils.isEmpty(trainName)) {
            showToast("培训名称不能为空");
            return;
        }
        // mStartCalendar is set only when a time is picked, so this catches a picker that was
        // never opened or was cancelled.
        if (mStartCalendar == null) {
            showToast("请选开始时间");
            return;
        }
        // At least one checker is required; a lecturer is optional and is sent as null when none
        // was picked.
        if (mCheckers.size() < 1) {
            showToast("请选择考勤人员");
            return;
        }

        // The start time is passed to DateTimeUtil as the millisecond value of the picked
        // calendar.
        String startTime = DateTimeUtil.getyyyyMMddHHmm(mStartCalendar.getTime().getTime());

        String checkerIds = null;
        if (mCheckers.size() > 0) {
            // Ids are joined with commas and the trailing comma is removed, so workers with ids 3
            // and 7 give "3,7". The list is not empty here, so deleteCharAt always has a character
            // to remove.
            StringBuffer sb = new StringBuffer();
            for (Worker worker : mCheckers) {
                sb.append(worker.getId()).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            checkerIds = sb.toString();
        }

        // Only the day part of the date from the earlier step is sent, as yyyy-MM-dd.
        String firstStartDate = DateTimeUtil.getStrTime(mTrainDate.getTime(), "yyyy-MM-dd");
        // Arguments in order: project id, name, start time, first start date, checker ids,
        // summary, address, lecturer id or null, two nulls, and the type tag OTHER.
        getPresenter().commit(mTrainProject.getId(), trainName, startTime, firstStartDate,
                checkerIds, summery, address, mLecturer == null ? null : mLecturer.getId(), null, null, "OTHER");
    }

    @Override
    public String getCurrentRoute() {
        return "/train/creator/other";
    }

    @Override
    public void showCreateTrainSuccess(final SimpleTrain simpleTrain) {
        mCreatedTrain = simpleTrain;
        // The dialog is built on the first success and then reused; the isShowing check keeps a
        // repeated callback from showing it twice.
        if (mCreateDialog == null) {
            mCreateDialog = new MsgDialog(getContext());
            mCreateDialog.setTitle("创建培训成功");
            mCreateDialog.setMessage("创建培训成功，是否邀请人员参与培训？");
            mCreateDialog.setButton1("暂不邀请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Declining to invite closes the whole creator activity.
                    getActivity().finish();
                }
            });
            mCreateDialog.setButton2("是,前去邀请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    gotoInviteTrainee(mCreatedTrain);
                }
            });
        }
        if (!mCreateDialog.isShowing()) {
            mCreateDialog.show();
        }
    }

    private void gotoInviteTrainee(SimpleTrain simpleTrain) {
        // Opens the member filter with the new train's id and the OTHER tag. The activity finishes
        // only in onArrival, so if the route is lost or interrupted the creator stays open.
        ARouter.getInstance().build("/train/member/filter")
                .withString("param_string_1", simpleTrain.getId())
                .withString("param_string_2", "OTHER")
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
        // A null error message leaves only the fixed prefix.
        showToast(String.format("创建培训失败，%s", errMsg == null ? "" : errMsg));
    }


    @Override
    protected TrainCreatorConstraint.Presenter createPresenter() {
        return new TrainCreatorPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches act only on RESULT_OK and then read the picker's list from the result_data
        // extra, so a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRAIN_CHECKER) {
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            if (workers.size() > 0) {
                // New workers pass through Utils.distinct together with the current checkers
                // before being appended, and the label is then rebuilt from the whole list.
                workers = Utils.distinct(mCheckers, workers);
                mCheckers.addAll(workers);
                showChecker();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRAIN_LECTURER) {
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            if (workers.size() > 0) {
                // Only the first returned worker is used, and it replaces any earlier lecturer.
                mLecturer = workers.get(0);
                mTvLecturer.setText(mLecturer.getName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showChecker() {
        // Names are joined with commas like the ids in onMBtnNextClicked; with no checkers the
        // text is set to null, which clears the label.
        String checkerNames = null;
        if (mCheckers.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (Worker worker : mCheckers) {
                sb.append(worker.getName()).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            checkerNames = sb.toString();
        }
        mTvChecker.setText(checkerNames);
    }

}
