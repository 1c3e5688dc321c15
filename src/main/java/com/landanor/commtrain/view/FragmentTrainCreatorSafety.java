/*
 * Runs the safety-train step of a container activity's train-creation flow. It shows the project
 * and safety catalog passed in its arguments, takes a typed name, address and summary, and gets
 * checkers and one lecturer from WorkerPickerActivity plus a start time from a date-time picker.
 * Picker results come back through onActivityResult into mCheckers and mLecturer, and the chosen
 * time is kept in mStartCalendar; onMBtnNextClicked validates these and submits them to a
 * TrainCreatorPresenter. The presenter answers through showCreateTrainSuccess or
 * showCreateTrainFailed. Success offers either finishing the activity or going to the invite
 * screen through ARouter.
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
import com.landanor.commtrain.model.bean.SafetyCatalog;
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

@Route(path = "/train/creator/safety")
public class FragmentTrainCreatorSafety extends MvpFragment<TrainCreatorConstraint.View, TrainCreatorConstraint.Presenter>
        implements TrainCreatorConstraint.View, ICreator {

    /**
     * Creates the fragment with an empty arguments bundle; the data initViews reads must be placed
     * under PARAM_DATA in those arguments before the view is created.
     */
    public static FragmentTrainCreatorSafety newInstance() {
        Bundle args = new Bundle();
        FragmentTrainCreatorSafety fragment = new FragmentTrainCreatorSafety();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R2.id.tv_project)
    TextView mTvProject;

    @BindView(R2.id.tv_safety_type)
    TextView mTvSafetyType;

    @BindView(R2.id.tiet_train_name)
    TextInputEditText mTietTrainName;

    @BindView(R2.id.tv_checker)
    TextView mTvChecker;

    @BindView(R2.id.tv_lecturer)
    TextView mTvLecturer;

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


    /**
     * Read from the arguments in initViews; its id scopes both worker pickers and is sent with the
     * commit.
     */
    private CreatableTrainProject mTrainProject;

    /**
     * Safety catalog from the arguments; its name is displayed and its id is sent with the commit.
     */
    private SafetyCatalog mSafetyCatalog;

    /**
     * Worker from the latest lecturer pick; stays null if none was picked, in which case the
     * commit gets a null lecturer id.
     */
    private Worker mLecturer;

    private MsgDialog mCreateDialog;
    /**
     * Train from the most recent success, read by the dialog's invite button at click time.
     */
    private SimpleTrain mCreatedTrain;



    /**
     * onActivityResult uses these request codes to tell a checker pick from a lecturer pick, so
     * the two must differ.
     */
    private int REQUEST_CODE_TRAIN_CHECKER = 26;
    private int REQUEST_CODE_TRAIN_LECTURER = 27;

    /**
     * Checkers gathered across picks. The code here only appends to it, so the list grows for the
     * fragment's lifetime and no checker can be removed.
     */
    private ArrayList<Worker> mCheckers = new ArrayList<>(0);

    /**
     * Null until the user confirms a time in the picker; onMBtnNextClicked refuses to submit while
     * it is null.
     */
    private Calendar mStartCalendar;
    /**
     * First start date from the arguments; it is formatted as yyyy-MM-dd when submitting.
     */
    private Date mTrainStartDate;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_train_creator_safety;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Missing arguments or a missing PARAM_DATA bundle leave the three fields null. The
        // project and catalog are dereferenced right below, so both must be supplied.
        if (getArguments() != null) {
            Bundle bundle = getArguments().getBundle("PARAM_DATA");
            if (bundle != null) {
                mTrainProject = (CreatableTrainProject) bundle.getSerializable("PARAM_PROJECT");
                mSafetyCatalog = (SafetyCatalog) bundle.getSerializable("PARAM_TYPE_SAFETY");
                mTrainStartDate = (Date)bundle.getSerializable("PARAM_START_TIME");
            }
        }

        mTvProject.setText(mTrainProject.getName());
        mTvSafetyType.setText(mSafetyCatalog.getName());
    }

    @OnClick(R2.id.tv_checker)
    public void onMTvCheckerClicked() {
        Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        // Sends 10 as PARAM_MAX_NUMBER and the project id as PARAM_DATA; the picked workers come
        // back in onActivityResult under REQUEST_CODE_TRAIN_CHECKER.
        intent.putExtra("PARAM_MAX_NUMBER", 10);
        intent.putExtra("PARAM_DATA", mTrainProject.getId());
        startActivityForResult(intent, REQUEST_CODE_TRAIN_CHECKER);
    }

    @OnClick(R2.id.tv_lecturer)
    public void onMTvLecturerClicked() {
        Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        // Same picker with PARAM_MAX_NUMBER 1; onActivityResult keeps only the first returned
        // worker as the lecturer.
        intent.putExtra("PARAM_MAX_NUMBER", 1);
        intent.putExtra("PARAM_DATA", mTrainProject.getId());
        startActivityForResult(intent, REQUEST_CODE_TRAIN_LECTURER);
    }

    @OnClick(R2.id.tv_project_time)
    public void onMTvProjectTimeClicked() {
        // Reuses mStartCalendar when a time was already chosen, so the picker opens on it;
        // otherwise it starts from the current time.
        final Calendar calendar = mStartCalendar == null ? Calendar.getInstance() : mStartCalendar;
        DateTimePicker picker = new DateTimePicker(getActivity(), DateTimePicker.YEAR_MONTH_DAY, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(2011, 1, 1);
        picker.setDateRangeEnd(2111, 1, 11);
        // Calendar.MONTH counts from 0 while the picker counts from 1, hence +1 here and -1 in the
        // callback: a Calendar MONTH of 2 shows as 3, and a picked month "03" is stored back as 2.
        picker.setSelectedItem(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH) + 1,calendar.get(Calendar.DAY_OF_MONTH),calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));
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
                // The picked values are written into the calendar the picker opened with. Fields
                // not set here, such as seconds, keep their earlier values, which on the first
                // pick come from getInstance.
                mStartCalendar = calendar;
                mStartCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                mStartCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                mStartCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                mStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                mStartCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));
                // The label shows the picker's strings as returned, while the submission formats
                // mStartCalendar separately.
                mTvProjectTime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            }
        });
        picker.show();
    }

    @OnClick(R2.id.btn_previous)
    public void onMBtnPreviousClicked() {
        // The host activity must implement IContainer, or this cast throws ClassCastException.
        IContainer container = (IContainer) getActivity();
        container.previous();
    }

    @OnClick(R2.id.btn_next)
    public void onMBtnNextClicked() {
        // Inputs are trimmed, so a name of only whitespace counts as empty in the check below.
        final String trainName = mTietTrainName.getEditableText().toString().trim();
        final String trainAddress = mTietTrainAddress.getEditableText().toString().trim();
        final String trainSummery = mTietTrainSummery.getEditableText().toString().trim();

        // The checks run in the order name, start time, checkers; only the first failure is
        // toasted, and nothing is submitted.
        if (TextUtils.isEmpty(trainName)) {
            showToast("培训名称不能为空");
        } else if (mStartCalendar == null) {
            showToast("请选开始时间");
        } else if (mCheckers.size() < 1) {
            showToast("请选择考勤人员");
        } else {
            final String startTime = DateTimeUtil.getyyyyMMddHHmm(mStartCalendar.getTime().getTime());
            String checker = null;
            // Always true after the checks above. It joins checker ids with commas and then
            // deletes the trailing comma, so ids a and b become "a,b".
            if (mCheckers.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (Worker worker : mCheckers) {
                    sb.append(worker.getId()).append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
                checker = sb.toString();
            }
            // mTrainStartDate must have come from the arguments; if it is null, this line throws.
            final String firstStartDate = DateTimeUtil.getStrTime(mTrainStartDate.getTime(),"yyyy-MM-dd");
            // Submits with the type string SAFETY, passing a null lecturer id when no lecturer was
            // picked; the outcome returns through showCreateTrainSuccess or showCreateTrainFailed.
            getPresenter().commit(mTrainProject.getId(),trainName,startTime,firstStartDate,checker,trainSummery,trainAddress,mLecturer == null ? null : mLecturer.getId(),mSafetyCatalog.getId(),null,"SAFETY");
        }
    }

    @Override
    public String getCurrentRoute() {
        return "/train/creator/safety";
    }

    @Override
    public void showCreateTrainSuccess(final SimpleTrain simpleTrain) {
        // The dialog is built once and reused. Its invite button uses the simpleTrain from the
        // latest success, and later calls only reshow the dialog.
        mCreatedTrain = simpleTrain;
        if (mCreateDialog == null) {
            mCreateDialog = new MsgDialog(getContext());
            mCreateDialog.setTitle("创建培训成功");
            mCreateDialog.setMessage("创建培训成功，是否邀请人员参与培训？");
            // Declining finishes the host activity and ends the creation flow.
            mCreateDialog.setButton1("暂不邀请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            });
            mCreateDialog.setButton2("是,前去邀请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The handler does not dismiss the dialog itself; the activity finishes only
                    // if navigation arrives.
                    gotoInviteTrainee(mCreatedTrain);
                }
            });
        }
        if (!mCreateDialog.isShowing()) {
            mCreateDialog.show();
        }
    }

    private void gotoInviteTrainee(SimpleTrain simpleTrain) {
        // Opens the member filter route with the new train's id and the SAFETY type. Only
        // onArrival finishes the host activity, so if the route is lost or interrupted the user
        // stays on this screen.
        ARouter.getInstance().build("/train/member/filter")
                .withString("param_string_1", simpleTrain.getId())
                .withString("param_string_2", "SAFETY")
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
        // A null errMsg becomes an empty suffix instead of the text "null".
        showToast(String.format("创建培训失败，%s", errMsg == null ? "" : errMsg));
    }

    @Override
    protected TrainCreatorConstraint.Presenter createPresenter() {
        return new TrainCreatorPresenter();
    }


    /**
     * Shows checker names joined by commas, so names A and B give "A,B"; with an empty list the
     * label text is set to null.
     */
    private void showChecker() {
        String checker = null;
        if (mCheckers.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (Worker worker : mCheckers) {
                sb.append(worker.getName()).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            checker = sb.toString();
        }
        mTvChecker.setText(checker);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result counts only with RESULT_OK, and both branches read the workers from the
        // result_data extra.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRAIN_CHECKER) {
            List<Worker> list = (List<Worker>) data.getSerializableExtra("result_data");
            if (list.size() > 0) {
                // The returned list is passed through Utils.distinct with mCheckers before being
                // appended, and then the label is rebuilt from the whole list.
                list = Utils.distinct(mCheckers, list);
                mCheckers.addAll(list);
                showChecker();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRAIN_LECTURER) {
            List<Worker> list = (List<Worker>) data.getSerializableExtra("result_data");
            if (list.size() > 0) {
                // Takes the first returned worker and replaces any earlier lecturer.
                mLecturer = list.get(0);
                mTvLecturer.setText(mLecturer.getName());
            }
        }


        // Forwarded to the superclass after the local handling, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
