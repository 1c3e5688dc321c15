/*
 * Shows one training's details and lets the user edit it, end it, delete it and manage its
 * attachments. onCreate reads a SimpleTrain from the launching intent and asks the presenter for
 * the full detail, which comes back through showTrainDetail and is kept in mTrain. The manage menu
 * offers only the actions the detail's permission flags allow. In edit mode, field taps open
 * dialogs or pickers that change mTrain in place, send the whole object to presenter.edit and
 * redraw that field right away. Attachment picks and removals go through commitAttachments, and
 * the presenter's success callbacks merge the results back into mTrain and the adapter.
 */
package com.landanor.commtrain.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DateTimePicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.event.TrainChangedEvent;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commtrain.persenter.TrainDetailConstraint;
import com.landanor.commtrain.persenter.impl.TrainDetailPresenter;
import com.landanor.commtrain.view.adapter.ImagePickerResultV2Adapter;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.CommonUtils;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.view.ActivityPreviewImages;
import com.landanor.commview.widget.decoration.GridOffsetsItemDecoration;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.dialog.InputDialog;
import com.landanor.commview.widget.dialog.SingleLineInputDialog;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;

public abstract class TrainDetailV2Activity extends MvpActivity<TrainDetailConstraint.View, TrainDetailConstraint.Presenter>
        implements TrainDetailConstraint.View {

    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R2.id.tv_org)
    TextView mTvOrg;
    @BindView(R2.id.tv_worker_count)
    TextView mTvWorkerCount;

    @BindView(R2.id.tv_project)
    TextView mTvProject;

    @BindView(R2.id.tv_date)
    TextView mTvDate;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_year)
    TextView mTvYear;

    @BindView(R2.id.tv_address)
    TextView mTvAddress;

    @BindView(R2.id.tv_comment)
    TextView mTvComment;

    @BindView(R2.id.tv_checker_name)
    TextView mTvCheckerName;

    @BindView(R2.id.tv_type)
    TextView mTvType;

    @BindView(R2.id.tv_lecturer_name)
    TextView mTvLecturerName;

    @BindView(R2.id.iv_lecturer)
    ImageView mIvLecturer;
    @BindView(R2.id.iv_worker)
    ImageView mIvWorker;
    @BindView(R2.id.iv_worker_counter)
    ImageView mIvWorkerCounter;
    @BindView(R2.id.iv_checker)
    ImageView mIvChecker;

    @BindView(R2.id.btn_manage)
    NavigationButton mBtnManage;

    @BindView(R2.id.topBar)
    ConstraintLayout mTopBar;
    @BindView(R2.id.cl_content)
    ConstraintLayout mClContent;

    @BindView(R2.id.view_bg_1)
    View mViewBg1;
    @BindView(R2.id.view_bg_2)
    View mViewBg2;

    /**
     * Full detail from the presenter, null until showTrainDetail runs. Edits change this object
     * directly and then resend all of it, so every view refresh reads from here.
     */
    TrainDetail mTrain;

    /**
     * Summary passed in by the caller. Its id is used for loading, ending, deleting and uploading,
     * and its view-user flag controls access to the trainee list.
     */
    SimpleTrain mSimpleTrain;

    Button mBtnUpload;
    @BindView(R2.id.rv_attachments)
    RecyclerView mRvAttachments;


    /**
     * Span count for the attachment grid. Because the layout manager is horizontal, this means two
     * rows that scroll sideways, not two columns.
     */
    private static final int MAX_COLUMN = 2;
    private ImagePickerResultV2Adapter mAttachmentAdapter;
    private RecyclerView mRvAttachment;

    /**
     * Caps the attachment adapter and also limits how many items each photo or file pick may
     * return.
     */
    private static final int ATTACHMENT_MAX_SIZE = 20;
    /**
     * The four request codes are how onActivityResult tells apart the file picker, the checker
     * picker and the lecturer picker; photo picks use the library's own code.
     */
    private static final int REQUEST_CODE_FILE = 10;
    private static final int REQUEST_CODE_TRAIN_CHECKER = 1;
    private static final int REQUEST_CODE_TRAIN_LECTURER = 2;


    /**
     * Saved attachments the user has removed but the server has not yet confirmed. It grows in
     * onRemove, is sent with every commit and is cleared only in showUploadAttachmentsSuccess.
     */
    private List<Attachment> mDeleteAttachments = new ArrayList<>(0);


    @Override
    protected TrainDetailConstraint.Presenter createPresenter() {
        return new TrainDetailPresenter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout comes from getLayoutResId, so a subclass can supply a different layout.
        // ButterKnife has to bind after inflation, or every @BindView field stays null.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);



        // Precondition: the intent must carry a SimpleTrain under this key. Its id is read
        // straight away to start the detail load.
        mSimpleTrain = (SimpleTrain) getIntent().getSerializableExtra("param_serializable_1");
        getPresenter().getTrainDetail(mSimpleTrain.getId());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public int getLayoutResId() {
        return R.layout.activity_train_train_detail_info;
    }

    /**
     * A marquee scrolls only on a single-line view that is selected, so all these settings are
     * needed together. A repeat limit of -1 makes it scroll forever, and a null view is ignored.
     */
    public static void setTextMarquee(TextView textView) {
        if (textView != null) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setSingleLine(true);
            textView.setSelected(true);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);

            textView.setMarqueeRepeatLimit(-1);
        }
    }


    /**
     * The menu is rebuilt on every tap, so it always matches mTrain's current flags. If the detail
     * has not arrived yet, nothing is shown.
     */
    @OnClick(R2.id.btn_manage)
    public void onViewClicked(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        if (mTrain != null) {
            if (mTrain.isDeletable()) {
                popupMenu.getMenu().add(R.string.comm_delete).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        showDeleteDialog();
                        // Returning false does not consume the click, so the menu's default
                        // handling still runs after the dialog opens.
                        return false;
                    }
                });
            }

            if (mTrain.isEndAble()) {
                popupMenu.getMenu().add(R.string.train_end).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        showEndDialog();
                        return false;
                    }
                });
            }

            if (mTrain.isEditable()) {
                popupMenu.getMenu().add(R.string.train_edit).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Choosing edit hides the manage button and switches the form into edit
                        // mode; nothing else here switches it back.
                        mBtnManage.setVisibility(View.GONE);
                        setMode(true);
                        return false;
                    }
                });
            }
            popupMenu.show();
        }
    }

    /**
     * Toggles the form: edit mode binds the tap handlers and uses one text colour for all fields.
     * View mode removes the handlers and restores the read-only colours, where address and comment
     * get a different colour from the others.
     */
    private void setMode(boolean edit) {
        if (edit) {
            mToolbarTitle.setText("修改培训");
            bindListener();
            mTvOrg.setTextColor(getResources().getColor(R.color.text_color_3));
            mTvType.setTextColor(getResources().getColor(R.color.text_color_3));
            mTvDate.setTextColor(getResources().getColor(R.color.text_color_3));
            mTvTime.setTextColor(getResources().getColor(R.color.text_color_3));
            mTvYear.setTextColor(getResources().getColor(R.color.text_color_3));
            mTvAddress.setTextColor(getResources().getColor(R.color.text_color_3));
            mTvComment.setTextColor(getResources().getColor(R.color.text_color_3));
            mTvCheckerName.setTextColor(getResources().getColor(R.color.text_color_3));
            mTvLecturerName.setTextColor(getResources().getColor(R.color.text_color_3));
        } else  {
            mToolbarTitle.setText("培训详情");
            unbindListener();

            mTvOrg.setTextColor(getResources().getColor(R.color.text_color_2));
            mTvType.setTextColor(getResources().getColor(R.color.text_color_2));
            mTvDate.setTextColor(getResources().getColor(R.color.text_color_2));
            mTvTime.setTextColor(getResources().getColor(R.color.text_color_2));
            mTvYear.setTextColor(getResources().getColor(R.color.text_color_2));
            mTvAddress.setTextColor(getResources().getColor(R.color.text_color_5));
            mTvComment.setTextColor(getResources().getColor(R.color.text_color_5));
            mTvCheckerName.setTextColor(getResources().getColor(R.color.text_color_2));
            mTvLecturerName.setTextColor(getResources().getColor(R.color.text_color_2));
        }
    }

    @Override
    public void showTrainDetail(TrainDetail train) {
        // mTrain is saved before the null check, so a null result clears the detail and only the
        // marquee setup runs.
        mTrain = train;
        showMarquee();
        if (train != null) {

            showTitle(train);
            showProject(train);
            showTrainName(train);
            showTrainTime(train);
            showAddress(train);
            showTrainType(train);

            showComment(train);

            showLecturer(train);
            showChecker(train);

            showWorkerCount(train);

            // Attachment display and the adapter's add/delete rights both depend on mTrain, which
            // is why this runs after it is set.
            initAttachmentRecyclerView(mRvAttachments, train.getAllAttachments());

            // The manage button is hidden when no action is allowed, because the menu would then
            // be empty.
            if (!mTrain.isEditable() && !mTrain.isDeletable() && !mTrain.isEndAble()) {
                mBtnManage.setVisibility(View.GONE);
            } else {
                mBtnManage.setVisibility(View.VISIBLE);
            }

            // This handler is attached only when the detail is non-null, and showTrainees relies
            // on that when it reads mTrain.
            mIvWorker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTrainees();
                }
            });
        }

    }

    private void showWorkerCount(TrainDetail train) {
        // A null log list counts as zero, so a training with no logs shows "0人".
        mTvWorkerCount.setText(String.format("%d人", train.getTrainLogs() == null ? 0 : train.getTrainLogs().size()));
    }

    /**
     * Adds the edit-mode tap handlers. It does nothing when mTrain is null, because every handler
     * reads or writes mTrain.
     */
    private void bindListener() {
        if (mTrain != null) {
            mTvCheckerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectChecker();
                }
            });
            mIvChecker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectChecker();
                }
            });
            mTvLecturerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectLecturer();
                }
            });
            mIvLecturer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectLecturer();
                }
            });

            mTvOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When DebounceUtil.check reports true, the tap is ignored, so a quick double
                    // tap cannot open two dialogs.
                    if (!DebounceUtil.check(v)) {
                        new SingleLineInputDialog(TrainDetailV2Activity.this,
                                "培训名称",
                                "请输培训名称",
                                mTrain.getName(),
                                new InputDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(InputDialog dialog, String option) {
                                        // Update pattern shared by every editable field: change
                                        // mTrain, send the whole object to the presenter, then
                                        // redraw from mTrain. The screen shows the new value
                                        // before the server replies, and a failure only shows a
                                        // toast.
                                        mTrain.setName(option);
                                        getPresenter().edit(mTrain);
                                        showTrainName(mTrain);
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }
            });

            mTvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebounceUtil.check(v)) {
                        new SingleLineInputDialog(TrainDetailV2Activity.this,
                                "培训地址",
                                "请输培训地址",
                                mTrain.getAddress(),
                                new InputDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(InputDialog dialog, String option) {
                                        mTrain.setAddress(option);
                                        getPresenter().edit(mTrain);
                                        showAddress(mTrain);
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }
            });

            mTvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebounceUtil.check(v)) {
                        new InputDialog(TrainDetailV2Activity.this,
                                "培训备注",
                                "请输培训备注",
                                mTrain.getComment(),
                                new InputDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(InputDialog dialog, String option) {
                                        mTrain.setComment(option);
                                        getPresenter().edit(mTrain);
                                        showComment(mTrain);
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }
            });

            // Date, time and year are three parts of one start timestamp, so all three open the
            // same picker.
            mTvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTime();
                }
            });
            mTvTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTime();
                }
            });
            mTvYear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTime();
                }
            });

            mTvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebounceUtil.check(v)) {
                        selectType(mTrain);
                    }
                }
            });
        }
    }

    /**
     * Clears every handler that bindListener set, leaving the fields inert in view mode.
     */
    private void unbindListener() {
        mTvCheckerName.setOnClickListener(null);
        mIvChecker.setOnClickListener(null);

        mTvLecturerName.setOnClickListener(null);
        mIvLecturer.setOnClickListener(null);

        mTvOrg.setOnClickListener(null);

        mTvAddress.setOnClickListener(null);

        mTvComment.setOnClickListener(null);

        mTvDate.setOnClickListener(null);
        mTvTime.setOnClickListener(null);
        mTvYear.setOnClickListener(null);

        mTvType.setOnClickListener(null);
    }

    public void selectLecturer() {
        Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        // Only one worker may be chosen; resetLecturer later uses the first worker returned.
        intent.putExtra("PARAM_MAX_NUMBER", 1);
        intent.putExtra("PARAM_DATA", mTrain.getProject().getId());
        startActivityForResult(intent, REQUEST_CODE_TRAIN_LECTURER);
    }

    public void selectChecker() {
        Intent intent = new Intent(getContext(), WorkerPickerActivity.class);
        // Up to ten checkers may be chosen, and the result replaces the whole checker list in
        // resetChecker.
        intent.putExtra("PARAM_MAX_NUMBER", 10);
        intent.putExtra("PARAM_DATA", mTrain.getProject().getId());
        startActivityForResult(intent, REQUEST_CODE_TRAIN_CHECKER);
    }

    public void selectType(TrainDetail train) {

    }

    /**
     * Kept as a field so the pick callback can write into the same calendar that was seeded from
     * the current start date. Seconds and milliseconds come from that seed, since the callback
     * sets only five fields.
     */
    private Calendar mStartCalendar;
    public void selectTime() {
        mStartCalendar = Calendar.getInstance();
        mStartCalendar.setTime(mTrain.getStartDate());
        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.YEAR_MONTH_DAY, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(2011, 1, 1);
        picker.setDateRangeEnd(2111, 1, 11);
        // Calendar months start at 0 while the picker's start at 1, hence the +1 here and the -1
        // in the callback. For example, March is Calendar.MONTH 2, is shown as 3, and a picked "3"
        // is stored back as 2.
        picker.setSelectedItem(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH) + 1, mStartCalendar.get(Calendar.DAY_OF_MONTH), mStartCalendar.get(Calendar.HOUR_OF_DAY), mStartCalendar.get(Calendar.MINUTE));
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
                // The picker returns each part as a string, which is parsed with Integer.parseInt
                // before being written into the calendar.
                mStartCalendar.set(Calendar.YEAR, Integer.parseInt(year));
                mStartCalendar.set(Calendar.MONTH, Integer.parseInt(month) -1);
                mStartCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                mStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                mStartCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));
                // Saves and redraws the same way as the text fields, but with no debounce check.
                mTrain.setStartDate(mStartCalendar.getTime());
                getPresenter().edit(mTrain);
                showTrainTime(mTrain);
            }
        });
        picker.show();
    }



    /**
     * Opening the trainee list needs the view-user permission on the SimpleTrain. A training that
     * can no longer be ended is passed along to the list screen as finished.
     */
    protected void showTrainees() {
        if (mSimpleTrain != null && mSimpleTrain.isViewUserAble()) {
            ARouter.getInstance()
                    .build("/train/trainee")
                    .withSerializable("param_serializable_1", mSimpleTrain)
                    .withBoolean("param_boolean_1", !mTrain.isEndAble())
                    .navigation();
        } else {
            showToast("你无权查看培训人员");
        }
    }

    @Override
    public void showWorkTypesView(List<WorkType> workTypes) {

    }

    protected void showLecturer(TrainDetail train) {
        // A missing first user clears the lecturer text instead of leaving an old name on screen.
        mTvLecturerName.setText(train.getFirstUser() == null ? null : train.getFirstUser().getName());
    }

    protected void showTrainType(TrainDetail train) {
        mTvType.setText(train.getType());
    }

    protected void showChecker(TrainDetail train) {
        String checker = null;
        // Names are joined with two spaces and the final two spaces are removed. For example, A
        // and B build "A  B  ", which setLength trims to "A  B". A null or empty list sets null
        // text.
        if (train.getCheckUsers() != null && train.getCheckUsers().size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (Worker worker : train.getCheckUsers()) {
                sb.append(worker.getName()).append("  ");
            }
            sb.setLength(sb.length() - 2);
            checker = sb.toString();
        }

        mTvCheckerName.setText(checker);
    }

    protected void showTitle(TrainDetail train) {
        // The title changes only for the ENTER type; other types keep the title already shown.
        if ("ENTER".equals(train.getType())) {
            mToolbarTitle.setText("入场培训");
        }
    }

    protected void showComment(TrainDetail train) {
        mTvComment.setText(train.getComment());

    }

    protected void showAddress(TrainDetail train) {
        mTvAddress.setText(train.getAddress());
    }

    protected void showProject(TrainDetail train) {
        mTvProject.setText(train.getProject().getName());
    }

    /**
     * All three views are formatted from one timestamp: the time as hours and minutes (for example
     * 09:05), then the month and day, then the year, each with its own pattern.
     */
    protected void showTrainTime(TrainDetail train) {

        mTvTime.setText(DateTimeUtil.getStrTime(train.getStartDate().getTime(), "HH:mm"));
        mTvDate.setText(DateTimeUtil.getStrTime(train.getStartDate().getTime(), "MM月dd日"));
        mTvYear.setText(DateTimeUtil.getStrTime(train.getStartDate().getTime(), "yyyy年"));
    }

    protected void showTrainName(TrainDetail train) {
        mTvOrg.setText(train.getName());
    }

    /**
     * Applied on every detail load to the fields that can hold long text.
     */
    protected void showMarquee() {
        setTextMarquee(mTvOrg);
        setTextMarquee(mTvCheckerName);
        setTextMarquee(mTvProject);
        setTextMarquee(mTvAddress);
        setTextMarquee(mTvComment);
        setTextMarquee(mTvLecturerName);
    }

    private ConfirmDialog mEndDialog;
    private ConfirmDialog mDeleteDialog;
    /**
     * The dialog is created once and reused, and the isShowing check stops it from being shown
     * twice. Its listener uses the SimpleTrain id, not mTrain's.
     */
    private void showEndDialog() {
        if (mEndDialog == null) {
            mEndDialog = new ConfirmDialog(getContext(), "结束培训", "结束后将不能继续考勤，是否要结束该培训？", "暂不结束", "是，我要结束", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    getPresenter().endTrain(mSimpleTrain.getId());
                }
            }
            );
        }

        if (!mEndDialog.isShowing()) {
            mEndDialog.show();
        }
    }
    /**
     * Uses the same lazy creation and single-show rule as the end dialog.
     */
    private void showDeleteDialog() {
        if (mDeleteDialog == null) {
            mDeleteDialog = new ConfirmDialog(getContext(), "删除培训", "是否要删除该培训？", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    getPresenter().deleteTrain(mSimpleTrain.getId());
                }
            }
            );
        }

        if (!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showEndTrainFailed(String message) {
        showToast("未能成功结束培训 %s", message);

    }

    /**
     * The event lets other screens listening on EventBus reload. Unlike delete, the screen stays
     * open after ending.
     */
    @Override
    public void showEndTrainSuccess() {
        showToast("已结束");
        EventBus.getDefault().post(new TrainChangedEvent());
    }

    @Override
    public void showDeleteTrainFailed(String message) {
        showToast("删除培训失败 %s", message);

    }

    /**
     * Deleting removes the subject of this screen, so the event is posted and then the activity
     * closes.
     */
    @Override
    public void showDeleteTrainSuccess() {
        showToast("删除培训成功");
        EventBus.getDefault().post(new TrainChangedEvent());
        finish();
    }

    @Override
    public void showEditSuccess() {

    }

    @Override
    public void showEditFailed(String message) {
        showToast("保存失败 %s", message);
    }


    /**
     * Adds the attachments the server returned and removes the confirmed deletions from mTrain.
     * The adapter is then refreshed from mTrain's full attachment list, which also replaces the
     * local, not-yet-saved entries the user had added.
     */
    @Override
    public void showUploadAttachmentsSuccess(List<Attachment> attachments) {
        showToast("附件更新成功");
        if (attachments != null) {
            if (mTrain.getAttachments() == null) {
                mTrain.setAttachments(new ArrayList<>());
            }
            mTrain.getAttachments().addAll(attachments);
        }
        if (mDeleteAttachments != null) {
            mTrain.getAttachments().removeAll(mDeleteAttachments);
        }
        mAttachmentAdapter.setData(mTrain.getAllAttachments());
        // Cleared last so the same deletions are not sent again on the next commit.
        mDeleteAttachments.clear();
    }

    @Override
    public void showUploadAttachmentsFailed(String message) {
        showToast("附件更新失败 %s", message);

    }
    /**
     * Sets up the attachment grid. Adding and deleting are allowed when any one of the four
     * permission flags is set, and are otherwise turned off.
     */
    protected void initAttachmentRecyclerView(RecyclerView rvAttachment, List<Attachment> attachments) {
        mRvAttachment = rvAttachment;
        GridOffsetsItemDecoration offsetsItemDecoration = new GridOffsetsItemDecoration(0);
        offsetsItemDecoration.setVerticalItemOffsets(CommonUtils.dp2px(5));
        offsetsItemDecoration.setHorizontalItemOffsets(CommonUtils.dp2px(5));
        rvAttachment.addItemDecoration(offsetsItemDecoration);

        mAttachmentAdapter = new ImagePickerResultV2Adapter(this, ATTACHMENT_MAX_SIZE);
        if (mTrain.isEditable() || mTrain.isDeletable() || mTrain.isEndAble() || mTrain.isAddVisualAble()) {
            mAttachmentAdapter.setAddable(true);
            mAttachmentAdapter.setDeleteable(true);
        } else {
            mAttachmentAdapter.setAddable(false);
            mAttachmentAdapter.setDeleteable(false);
        }
        mAttachmentAdapter.setOnImagePickListener(new ImagePickerResultV2Adapter.OnImagePickListener() {
            @Override
            public void onPicker() {
                showAttachmentDialog();
            }

            @Override
            public boolean onRemove(int position, Attachment data) {
                // Only saved attachments are queued for server deletion, and a duplicate is not
                // queued or committed again. Unsaved local attachments are not queued at all.
                if (data.isPersistent()) {
                    if (!mDeleteAttachments.contains(data)) {
                        mDeleteAttachments.add(data);
                        commitAttachments();
                    }
                }
                return true;
            }

            @Override
            public void onPreview(int position, Attachment data) {
                // Only saved attachments can be previewed; each preview opens as a one-item list
                // starting at index 0.
                if (data.isPersistent()) {
                    List<Attachment> attachments = new ArrayList<>();
                    attachments.add(data);
                    ActivityPreviewImages.startActivity(TrainDetailV2Activity.this, attachments, 0);
                } else {
                    showToast("还未上传，请上传后重试");
                }
            }
        });
        rvAttachment.setAdapter(mAttachmentAdapter);


        GridLayoutManager layout = new GridLayoutManager(this, MAX_COLUMN, GridLayoutManager.HORIZONTAL, false);
        rvAttachment.setLayoutManager(layout);
        // Sizing stays fixed and nested scrolling is off, so the grid does not take scrolling away
        // from its parent.
        rvAttachment.setHasFixedSize(true);
        rvAttachment.setNestedScrollingEnabled(false);

        mAttachmentAdapter.setData(attachments);
    }


    private void showAttachmentDialog() {
        List<String> menus = new ArrayList<>();
        menus.add("添加图片");
        menus.add("添加文件");

        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String s) {
                // Position 0 opens the photo picker and position 1 opens the document file picker.
                // Both are limited to ATTACHMENT_MAX_SIZE and return through onActivityResult.
                if (position == 0) {
                    PhotoPicker.builder()
                            .setPhotoCount(ATTACHMENT_MAX_SIZE)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(TrainDetailV2Activity.this, PhotoPicker.REQUEST_CODE);
                } else if (position == 1) {
                    new LFilePicker()
                            .withActivity(TrainDetailV2Activity.this)
                            .withRequestCode(REQUEST_CODE_FILE)
                            .withStartPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath())//指定初始显示路径
                            .withMutilyMode(true)
                            .withTitle("选择文件")
                            .withFileFilter(new String[]{".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt"})
                            .withMaxNum(ATTACHMENT_MAX_SIZE)
                            .withIconStyle(0)
                            .start();
                }
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo and file results follow the same path: turn the paths into Attachments, add them
        // to the adapter, upload right away, then request a new layout so the horizontal grid
        // remeasures. Cancelled results are ignored.
        if (resultCode == RESULT_OK && requestCode  == PhotoPicker.REQUEST_CODE) {
            List<String> images = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            ArrayList<Attachment> attachments = Attachment.parseFilePaths(images);
            mAttachmentAdapter.addData(attachments);

            commitAttachments();

            mRvAttachment.requestLayout();

        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILE) {
            List<String> files = data.getStringArrayListExtra(Constant.RESULT_INFO);
            ArrayList<Attachment> attachments = Attachment.parseFilePaths(files);

            mAttachmentAdapter.addData(attachments);

            commitAttachments();

            mRvAttachment.requestLayout();
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TRAIN_CHECKER) {

            // A checker result replaces the full list; a lecturer result keeps only the first
            // worker, and an empty or null list is ignored.
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            resetChecker(workers);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TRAIN_LECTURER) {
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            resetLecturer(workers);
        }
    }

    /**
     * Any list is accepted, including an empty one, and replaces all check users. This is skipped
     * while the detail is not loaded.
     */
    public void resetChecker(List<Worker> workers) {

        if (mTrain != null) {

            mTrain.setCheckUsers(workers);
            getPresenter().edit(mTrain);
            showChecker(mTrain);
        }
    }

    public void resetLecturer(List<Worker> workers) {
        if (mTrain != null && workers != null && workers.size() > 0) {
            mTrain.setFirstUser(workers.get(0));
            getPresenter().edit(mTrain);
            showLecturer(mTrain);
        }
    }

    /**
     * Uploads whatever is not saved yet in the adapter along with the queued deletions, and only
     * when at least one of the two lists is non-empty. For example, one new photo and no deletions
     * sends one upload with an empty delete list.
     */
    void commitAttachments() {
        List<Attachment> newAttachments = new ArrayList<>(0);
        List<Attachment> allImages = mAttachmentAdapter.getData();
        for (Attachment image : allImages) {
            if (!image.isPersistent()) {
                newAttachments.add(image);
            }
        }
        if (mDeleteAttachments.size() >= 1 || newAttachments.size() >= 1) {
            getPresenter().uploadAttachments(mSimpleTrain.getId(), mDeleteAttachments, newAttachments);
        }
    }
}
