/*
 * Collects the final details of an entrance training and sends them to the presenter to create it.
 * initViews reads the chosen project and the enterprise, project and group levels from the
 * arguments. The time wheel, the worker picker result and the text fields fill in the rest, and
 * the next button validates the form and calls commit. The presenter answers through
 * showCreateTrainSuccess, which offers to invite trainees, or through showCreateTrainFailed. The
 * previous button hands control back to the host activity.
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
import com.landanor.commtrain.model.bean.SafetyType;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.persenter.TrainCreatorEntranceConstraint;
import com.landanor.commtrain.persenter.impl.TrainCreatorEntrancePresenter;
import com.landanor.commsafety.utils.Utils;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.dialog.MsgDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The last step of an entrance training: name, start time, checkers, address and summary. The
 * levels chosen in the step before (enterprise, project, group) come in PARAM_DATA with their
 * dates and lecturers.
 */
@Route(path = "/train/creator/entrance")
public class FragmentTrainCreatorEntrance
        extends MvpFragment<TrainCreatorEntranceConstraint.View, TrainCreatorEntranceConstraint.Presenter>
        implements TrainCreatorEntranceConstraint.View, ICreator {

    @BindView(R2.id.tv_project_name)
    TextView mTvProjectName;

    @BindView(R2.id.ll_written)
    LinearLayout mLlWritten;

    @BindView(R2.id.tiet_train_name)
    TextInputEditText mTietTrainName;

    @BindView(R2.id.tv_project_time)
    TextView mStartTime;

    @BindView(R2.id.tv_checker)
    TextView mTvChecker;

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

    /**
     * Request code that lets onActivityResult tell the checker picker's result from any other.
     */
    private static final int REQUEST_CODE_TRAIN_CHECKER = 1;

    /**
     * Set only from the arguments; its id scopes the worker picker and the commit, and its name
     * fills the header.
     */
    private CreatableTrainProject mTrainProject;
    /**
     * Each level stays null when the bundle lacks its key, and the two level helpers below accept
     * null.
     */
    private SafetyType mEnterprise;
    private SafetyType mProject;
    private SafetyType mGroup;
    /**
     * Null until the user confirms a time in the wheel; commit refuses to run while it is null.
     */
    private Calendar mStartCalendar;
    /**
     * Grows across picker visits; its order is the order of both the names shown and the ids sent.
     */
    private List<Worker> mCheckers = new ArrayList<>();
    /**
     * Built on the first success and then reused, so repeated success callbacks never stack
     * dialogs.
     */
    private MsgDialog mCreateDialog;
    /**
     * Read by the invite button when it is clicked, so it names the latest created training rather
     * than the one from the call that built the dialog.
     */
    private SimpleTrain mCreatedTrain;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_train_creator_entrance;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The arguments nest a bundle under PARAM_DATA; a missing outer or inner bundle leaves all
        // four fields null.
        if (getArguments() != null) {
            Bundle bundle = getArguments().getBundle("PARAM_DATA");
            if (bundle != null) {
                mTrainProject = (CreatableTrainProject) bundle.getSerializable("PARAM_PROJECT");
                mEnterprise = (SafetyType) bundle.getSerializable("PARAM_TYPE_ENTERPRISE");
                mProject = (SafetyType) bundle.getSerializable("PARAM_TYPE_PROJECT");
                mGroup = (SafetyType) bundle.getSerializable("PARAM_TYPE_GROUP");
            }
        }

        mTvProjectName.setText(mTrainProject.getName());
    }

    @OnClick(R2.id.tv_checker)
    public void onMTvCheckerClicked() {
        // The picker allows at most ten workers and is scoped by the project id; its answer
        // returns to onActivityResult under REQUEST_CODE_TRAIN_CHECKER.
        Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        intent.putExtra("PARAM_MAX_NUMBER", 10);
        intent.putExtra("PARAM_DATA", mTrainProject.getId());
        this.startActivityForResult(intent, REQUEST_CODE_TRAIN_CHECKER);
    }

    @OnClick(R2.id.tv_project_time)
    public void onViewTimeClicked() {
        // On the first open the wheel edits a fresh calendar set to now, and mStartCalendar takes
        // it only when a time is picked, so cancelling leaves the start time unset. Later opens
        // edit the stored calendar in place.
        final Calendar calendar = mStartCalendar == null ? Calendar.getInstance() : mStartCalendar;
        // 初始化日期时间滚轮
        DateTimePicker picker = new DateTimePicker(getActivity(), DateTimePicker.YEAR_MONTH_DAY, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(2011, 1, 1);
        picker.setDateRangeEnd(2111, 1, 11);
        // Calendar months count from zero but the wheel's count from one, so a calendar month of 2
        // is passed as 2 + 1 = 3.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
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
                mStartCalendar = calendar;
                mStartCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                // The reverse step: a picked month of "03" parses to 3 and is stored as 3 - 1 = 2.
                mStartCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mStartCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                mStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                mStartCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));

                // The label shows the wheel's own strings, while commit formats the calendar
                // itself through DateTimeUtil.
                mStartTime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            }
        });

        picker.show();
    }


    @OnClick(R2.id.btn_previous)
    public void onMBtnPreviousClicked() {
        // The host activity must implement IContainer; any other host fails this cast.
        IContainer iContainer = (IContainer) getActivity();
        iContainer.previous();
    }

    @OnClick(R2.id.btn_next)
    public void onMBtnNextClicked() {
        // All three fields are trimmed, so a name made only of spaces counts as empty and is
        // refused.
        String trainName = mTietTrainName.getEditableText().toString().trim();
        String address = mTietTrainAddress.getEditableText().toString().trim();
        String summery = mTietTrainSummery.getEditableText().toString().trim();
        // The checks run in order and stop at the first failure, each with its own toast: name,
        // then start time, then at least one checker.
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

        // Ids are joined with commas: checkers with ids a and b give "a,b," and then "a,b" once
        // the trailing comma is cut. The size check above guarantees there is a comma to cut.
        StringBuffer sb = new StringBuffer();
        for (Worker worker : mCheckers) {
            sb.append(worker.getId()).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        String checkerIds = sb.toString();

        // A level that was not chosen sends neither date nor lecturer; the group level has no
        // lecturer.
        getPresenter().commit(mTrainProject.getId(), trainName,
                getLevelDate(mEnterprise), getLevelLecturer(mEnterprise),
                getLevelDate(mProject), getLevelLecturer(mProject),
                getLevelDate(mGroup), startTime, checkerIds, summery, address);
    }

    private String getLevelDate(SafetyType level) {
        // Formats the level's date as year-month-day; a missing level, or a level without a date,
        // gives null.
        return level == null || level.getTime() == null ? null : DateTimeUtil.getStrTime(level.getTime().getTime(), "yyyy-MM-dd");
    }

    private String getLevelLecturer(SafetyType level) {
        // Gives the lecturer's id, or null when the level or its lecturer is absent.
        return level == null || level.getLecturer() == null ? null : level.getLecturer().getId();
    }

    @Override
    public String getCurrentRoute() {
        // Returns the same path as the @Route annotation on this class.
        return "/train/creator/entrance";
    }

    @Override
    public void showCreateTrainSuccess(final SimpleTrain simpleTrain) {
        mCreatedTrain = simpleTrain;
        if (mCreateDialog == null) {
            mCreateDialog = new MsgDialog(getContext());
            mCreateDialog.setTitle("创建培训成功");
            mCreateDialog.setMessage("创建培训成功，是否邀请人员参与培训？");
            // Declining closes the dialog and finishes the host activity, which ends the creator.
            mCreateDialog.setButton1("暂不邀请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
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
        // A second success while the dialog is open only refreshes mCreatedTrain.
        if (!mCreateDialog.isShowing()) {
            mCreateDialog.show();
        }
    }

    private void gotoInviteTrainee(SimpleTrain simpleTrain) {
        // Opens the trainee filter for the new training, passing its id and the mode string ENTER.
        // The host activity finishes only when navigation arrives, so a lost or interrupted route
        // leaves the creator open.
        ARouter.getInstance().build("/train/member/filter")
                .withString("param_string_1", simpleTrain.getId())
                .withString("param_string_2", "ENTER")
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
        // A null message shows the failure text with an empty tail instead of the word null.
        showToast(String.format("创建培训失败，%s", errMsg == null ? "" : errMsg));
    }

    @Override
    protected TrainCreatorEntranceConstraint.Presenter createPresenter() {
        return new TrainCreatorEntrancePresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the checker request is handled; the super call runs for every
        // result.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRAIN_CHECKER) {
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            // An empty pick changes nothing. Otherwise the picked list goes through Utils.distinct
            // together with the current checkers, and what it returns is appended, so checkers
            // build up over several picks instead of being replaced.
            if (workers.size() > 0) {
                workers = Utils.distinct(mCheckers, workers);
                mCheckers.addAll(workers);
                showChecker();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showChecker() {
        // With no checkers the label is set to null, which clears it; otherwise the names are
        // comma-joined the same way as the ids in the commit.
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
