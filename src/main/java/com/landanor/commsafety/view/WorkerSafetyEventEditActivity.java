/*
 * Lets the user edit an existing safety check event: it reads the event from the launching intent
 * and fills in the project name, the checked workers or organisations, the check item, the remark
 * and the attachments, then sends the changes to the presenter. showData decides whether the
 * people list holds organisations or workers from the event's checked units, overriding the type
 * given in the intent. Pickers and choice screens are started with separate request codes, and
 * onActivityResult routes each result to the matching adapter. Attachments loaded from the event
 * are marked persistent, removing one records it in mDeleted, and on commit only non-persistent
 * attachments are sent as new files along with that deleted list.
 */
package com.landanor.commsafety.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.landanor.commsafety.R;
import com.landanor.commsafety.R2;
import com.landanor.commsafety.adapter.FilePickerResultAdapter;
import com.landanor.commsafety.adapter.ImagePickerResultAdapter;
import com.landanor.commsafety.adapter.PickerOrgResultAdapter;
import com.landanor.commsafety.adapter.PickerWorkerResultAdapter;
import com.landanor.commsafety.event.SafetyEditEvent;
import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.CheckedUnit;
import com.landanor.commsafety.model.bean.CheckedUser;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.SafetyEventDetail;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.persenter.SafetyEventEditConstraint;
import com.landanor.commsafety.persenter.impl.SafetyEventEditPresenter;
import com.landanor.commsafety.utils.Utils;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.MineTypeUtil;
import com.landanor.commview.widget.decoration.GridSpacingItemDecoration;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this ARouter path so other screens can open it by path; callers put a
 * SafetyEventDetail under PARAM_SAFETY_EVENT.
 */
@Route(path = "/safety/safety_event/worker/edit")
public class WorkerSafetyEventEditActivity extends MvpActivity<SafetyEventEditConstraint.View, SafetyEventEditConstraint.Presenter> implements SafetyEventEditConstraint.View {

    /**
     * Intent extra keys read in initParams; the event extra must be present, because showData
     * reads its fields with no null check.
     */
    public static final String PARAM_SAFETY_TYPE = "PARAM_SAFETY_TYPE";
    public static final String PARAM_SAFETY_EVENT = "PARAM_SAFETY_EVENT";

    /**
     * Values for mType; showData sets mType to one of these from the event, so the value from the
     * intent only holds until then.
     */
    public static final int TYPE_ORG = 1;
    public static final int TYPE_WORKER = 2;

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;

    @BindView(R2.id.tv_project)
    TextView mTvProject;

    @BindView(R2.id.rv_worker)
    RecyclerView mRvWorker;
    @BindView(R2.id.tv_safety_item)
    TextView mTvSafetyItem;
    @BindView(R2.id.tiet_remark)
    TextInputEditText mTietRemark;
    @BindView(R2.id.rv_files)
    RecyclerView mRvFiles;
    @BindView(R2.id.rv_photos)
    RecyclerView mRvPhotos;
    @BindView(R2.id.btn_commit)
    Button mBtnCommit;

    /**
     * The event being edited; its id goes out on commit and its project id is passed to every
     * choice screen.
     */
    private SafetyEventDetail mSafetyEvent;
    /**
     * Starts as the event's check item and is replaced by the check item screen's result; it stays
     * null if neither gives one, and is then sent as null.
     */
    private CheckItem mCheckItem;

    private FilePickerResultAdapter mFileAdapter;
    private ImagePickerResultAdapter mImageAdapter;
    /**
     * Only one of mWorkerAdapter and mOrgAdapter is created, by initRvWorkers or initRvOrgs
     * according to mType; the other stays null, so code using either must check mType first.
     */
    private PickerWorkerResultAdapter mWorkerAdapter;
    private PickerOrgResultAdapter mOrgAdapter;
    private int mType;

    /**
     * Caps on list sizes; the file and photo caps also set how many more items the pickers let the
     * user choose.
     */
    private static final int FILE_MAX_SIZE = 9;
    private static final int IMAGE_MAX_SIZE = 9;
    private static final int WORKER_MAX_SIZE = 12;
    private static final int ORG_MAX_SIZE = 4;

    /**
     * Grid column counts; ORG_COLUMN of one shows organisations as a single column.
     */
    private static final int IMAGE_COLUMN = 4;
    private static final int WORKER_COLUMN = 3;
    private static final int ORG_COLUMN = 1;
    /**
     * The photo picker uses PhotoPicker.REQUEST_CODE. Keep these codes distinct from it.
     */
    private static final int REQUEST_CODE_FILE = 10;
    /**
     * Request codes matched in onActivityResult; each launched screen has its own so its result
     * reaches the right list.
     */
    private static final int REQUEST_CODE_WORKER = 11;
    private static final int REQUEST_CODE_SAFETY_ITEM = 13;
    private static final int REQUEST_CODE_ORG = 12;
    private static final int REQUEST_CODE_FACE = 14;

    /**
     * Persistent attachments removed from either list; the whole list is sent on commit. Nothing
     * takes items out of it once added.
     */
    List<Attachment> mDeleted = new ArrayList<>();

    @Override
    protected SafetyEventEditConstraint.Presenter createPresenter() {
        return new SafetyEventEditPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_item_edit);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);


        // Order matters: views are bound before initRecycleVew uses them, and initParams must run
        // before showData reads mSafetyEvent.
        initParams();
        initRecycleVew();
        showData(mSafetyEvent);
    }

    private void initParams() {
        mSafetyEvent = (SafetyEventDetail) getIntent().getSerializableExtra(PARAM_SAFETY_EVENT);
        // Defaults to TYPE_WORKER when the extra is absent; showData overrides it from the event
        // anyway.
        mType = getIntent().getIntExtra(PARAM_SAFETY_TYPE,TYPE_WORKER);
    }

    private void initRecycleVew() {
        /*附件列表*/
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvFiles.setLayoutManager(layout);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_safety_divider_vertical_line));
        mRvFiles.addItemDecoration(decor);
        // The adapter gets FILE_MAX_SIZE as its cap; the listener below handles its add and remove
        // actions.
        mFileAdapter = new FilePickerResultAdapter(this, FILE_MAX_SIZE);
        mFileAdapter.setOnFilePickListener(new FilePickerResultAdapter.OnFilePickListener() {
            @Override
            public void onPick() {
                // Opens a multi-select file picker in the public Downloads folder, limited to
                // office, PDF and text extensions. maxNum is the room left: with 3 files listed
                // the user may pick 9 - 3 = 6 more. The paths come back under REQUEST_CODE_FILE.
                new LFilePicker()
                        .withActivity(WorkerSafetyEventEditActivity.this)
                        .withRequestCode(REQUEST_CODE_FILE)
                        .withStartPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath())
                        .withMutilyMode(true)
                        .withTitle(getString(R.string.safety_upload_file))
                        .withFileFilter(new String[]{".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt"})
                        .withMaxNum(FILE_MAX_SIZE - mFileAdapter.getData().size())
                        .withIconStyle(0)
                        .start();
            }

            @Override
            public boolean onRemove(int position, Attachment attachment) {
                // Only attachments loaded from the event are recorded for deletion; unsaved ones
                // are just dropped. The listener returns true in every case.
                if(attachment.isPersistent()){
                    mDeleted.add(attachment);
                }
                return true;
            }
        });
        mRvFiles.setAdapter(mFileAdapter);
        /*图片列表*/
        mRvPhotos.setLayoutManager(new GridLayoutManager(this, IMAGE_COLUMN));
        mRvPhotos.addItemDecoration(new GridSpacingItemDecoration(IMAGE_COLUMN, (int) getResources().getDimension(R.dimen.safety_image_picker_spacing), true));
        mImageAdapter = new ImagePickerResultAdapter(this,IMAGE_MAX_SIZE);
        mImageAdapter.setOnImagePickListener(new ImagePickerResultAdapter.OnImagePickListener() {
            @Override
            public void onPicker() {
                // Only images with paths from convertToFilePaths are preselected, so the count
                // subtracts the others: with 5 listed and 3 paths, 9 - (5 - 3) = 7, letting the
                // user keep the 3 and add up to 4.
                ArrayList<String> imagesUri = Attachment.convertToFilePaths(mImageAdapter.getData());
                PhotoPicker.builder()
                        .setPhotoCount(IMAGE_MAX_SIZE-(mImageAdapter.getData().size()-imagesUri.size()))
                        .setSelected(imagesUri)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(WorkerSafetyEventEditActivity.this, PhotoPicker.REQUEST_CODE);
            }

            @Override
            public boolean onRemove(int position, Attachment data) {
                // Same rule as the file list: stored images go to mDeleted so the server copy can
                // be removed on commit.
                if(data.isPersistent()){
                    mDeleted.add(data);
                }
                return true;
            }
        });
        mRvPhotos.setAdapter(mImageAdapter);
    }

    /**
     * Sets mRvWorker up as a three-column worker grid whose add cell opens the two-choice add
     * menu.
     */
    private void initRvWorkers() {
        /*工人列表*/
        mRvWorker.setLayoutManager(new GridLayoutManager(this, WORKER_COLUMN));
        mRvWorker.addItemDecoration(new GridSpacingItemDecoration(WORKER_COLUMN, (int) getResources().getDimension(R.dimen.safety_worker_picker_spacing), true));
        mWorkerAdapter = new PickerWorkerResultAdapter(this, WORKER_MAX_SIZE);
        mWorkerAdapter.setOnWorkerAdderListener(new PickerWorkerResultAdapter.OnWorkerAdderListener() {
            @Override
            public void onAdder() {
                showAddWorkMenu();
            }
        });
        mRvWorker.setAdapter(mWorkerAdapter);
    }

    /**
     *  RecycleView 初始化
     */
    private void initRvOrgs() {
        /*企业列表*/
        mRvWorker.setLayoutManager(new GridLayoutManager(this, ORG_COLUMN));
        // mRvWorker is shared with the worker grid; showData calls only one of initRvOrgs and
        // initRvWorkers, so only one decoration and adapter are attached.
        mRvWorker.addItemDecoration(new GridSpacingItemDecoration(ORG_COLUMN, (int) getResources().getDimension(R.dimen.safety_worker_picker_spacing), true));
        mOrgAdapter = new PickerOrgResultAdapter(this, ORG_MAX_SIZE);
        mOrgAdapter.setOnOrgAdderListener(new PickerOrgResultAdapter.OnOrgAdderListener() {

            @Override
            public void onAdder() {
                // Opens the organisation choice screen with a title, the project id, the current
                // selection and ORG_MAX_SIZE; its list comes back under REQUEST_CODE_ORG and
                // replaces the current one.
                ARouter.getInstance().build("/safety/org/choice")
                        .withString("param_string_1", "选择企业")
                        .withString("param_data_resource", mSafetyEvent.getProjectId())
                        .withSerializable("param_serializable_1", (Serializable) mOrgAdapter.getData())
                        .withInt("param_int_3", ORG_MAX_SIZE)
                        .navigation(WorkerSafetyEventEditActivity.this, REQUEST_CODE_ORG);
            }
        });
        mRvWorker.setAdapter(mOrgAdapter);
    }

    /**
     * Two-item menu: position 0 opens the worker list screen, position 1 the face photo screen;
     * the dialog is dismissed after either choice.
     */
    private void showAddWorkMenu() {
        List<String> menus = new ArrayList<>();
        menus.add("列表选择");
        menus.add("拍照添加");
        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String s) {
                if(position==0){
                    // The list screen receives the whole current selection and the cap, so its
                    // result replaces the adapter data rather than adding to it.
                    ARouter.getInstance().build("/safety/worker/choice")
                            .withString("param_data_resource",mSafetyEvent.getProjectId())
                            .withSerializable("param_serializable_1",(Serializable) mWorkerAdapter.getData())
                            .withInt("param_int_3",WORKER_MAX_SIZE)
                            .navigation(WorkerSafetyEventEditActivity.this,REQUEST_CODE_WORKER);
                }else if (position==1){
                    // Face capture is offered only while there is room; at 12 workers a toast with
                    // the limit is shown instead.
                    if (mWorkerAdapter.getData().size() < WORKER_MAX_SIZE) {
                        // The recognised workers come back under REQUEST_CODE_FACE and are added to
                        // the workers already chosen.
                        PhotographFaceActivity.startAcitvity(mSafetyEvent.getProjectId(), WorkerSafetyEventEditActivity.this, REQUEST_CODE_FACE);
                    } else {
                        showToast(String.format("最多不能超过%d个工人", WORKER_MAX_SIZE));
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showData(SafetyEventDetail safetyEvent) {
        /*工程项目名称*/
        mTvProject.setText(safetyEvent.getProjectName());
        /*workers*/
        if(safetyEvent.getCheckedUnits()!=null && safetyEvent.getCheckedUnits().size()>0){
            mType = TYPE_ORG;
        } else {
            mType = TYPE_WORKER;
        }

        if (mType==TYPE_ORG){
            initRvOrgs();
            List<CheckedUnit> checkedUnits = safetyEvent.getCheckedUnits();
            List<Org> orgs = new ArrayList<>();
            // addAll accepts the CheckedUnit list because CheckedUnit is a subtype of Org; the
            // copy keeps the event's own list out of the adapter.
            orgs.addAll(checkedUnits);
            mOrgAdapter.setData(orgs);
        }else if (TYPE_WORKER == mType){
            initRvWorkers();
            // The checked users list is iterated without a null check, so a worker event must
            // carry one; each wrapper is unwrapped to its Worker.
            List<CheckedUser> checkedUserWrappers = safetyEvent.getCheckedUsers();
            List<Worker> workers = new ArrayList<>();
            for (CheckedUser wrapper:checkedUserWrappers) {
                workers.add(wrapper.getUser());
            }
            mWorkerAdapter.setData(workers);
        }

        /*检查项*/
        mCheckItem = safetyEvent.getCheckItem();
        if (mCheckItem != null) {
            // getCatalog() is read without a check, so a non-null check item must have a catalog.
            mTvSafetyItem.setText(mCheckItem.getCatalog().getName());
        }
        mTietRemark.setText(safetyEvent.getComment());

        /*附件数据准备*/
        List<Attachment> attachments = safetyEvent.getAttachments();
        List<Attachment> images = new ArrayList<>();
        List<Attachment> files = new ArrayList<>();
        for (Attachment attachment : attachments) {
            // Marking loaded attachments persistent lets onRemove put them in mDeleted and keeps
            // them out of newFiles on commit.
            attachment.setPersistent(true);
            // A missing content type counts as a file; only types MineTypeUtil accepts as images
            // go to the photo grid.
            if (attachment.getContentType() == null || !MineTypeUtil.isImage(attachment.getContentType())) {
                files.add(attachment);
            } else {
                images.add(attachment);
            }
        }
        mImageAdapter.setData(images);
        mFileAdapter.setData(files);
        setRvFilesVisible();
        setRvPhotosVisiable();
    }

    private void setRvPhotosVisiable() {
        if (mImageAdapter.getData().size() < 0) {
            mRvPhotos.setVisibility(android.view.View.GONE);
        } else {
            mRvPhotos.setVisibility(android.view.View.VISIBLE);
        }
    }

    private void setRvFilesVisible() {
        if (mFileAdapter.getData().size() < 0) {
            mRvFiles.setVisibility(android.view.View.GONE);
        } else {
            mRvFiles.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void showModifySuccess() {
        showToast("修改成功");
        // Posted sticky so a subscriber that registers after this activity finishes still gets the
        // SafetyEditEvent.
        EventBus.getDefault().postSticky(new SafetyEditEvent());
        finish();
    }

    @Override
    public void showModifyFailed(String errMsg) {
        // The screen stays open so the user can commit again; the error text follows a fixed
        // prefix on a new line.
        showToast(String.format("出错啦,\n%s", errMsg));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch requires RESULT_OK, so a cancelled screen leaves the lists unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILE) {
            List<String> files = data.getStringArrayListExtra(Constant.RESULT_INFO);
            // New paths are added after the existing files as unsaved attachments.
            mFileAdapter.addData(Attachment.parseFilePaths(files));
            setRvFilesVisible();
        } else if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            List<String> images = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // The picker returns every unsaved image (it got them as preselection), so they
            // replace the unsaved ones and the stored ones stay.
            List<Attachment> kept = new ArrayList<>(mImageAdapter.getData());
            // removeAll compares with equals, so the attachments rebuilt from the unsaved paths
            // must equal those in the list. Example: 2 stored and 3 unsaved, picker returns 4
            // paths, result is 2 stored then 4 new.
            kept.removeAll(Attachment.parseFilePaths(Attachment.convertToFilePaths(kept)));
            kept.addAll(Attachment.parseFilePaths(images));
            mImageAdapter.setData(kept);
            setRvPhotosVisiable();
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_WORKER) {
            // The worker screen was given the current list, so its result replaces the data.
            List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
            mWorkerAdapter.setData(workers);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FACE) {
            List<Worker> workers = new ArrayList<>(mWorkerAdapter.getData());
            // Whatever Utils.distinct returns for the current and recognised workers is appended,
            // then the list is cut to WORKER_MAX_SIZE: with 10 listed and 4 returned, the first 12
            // are kept and the last 2 are dropped.
            workers.addAll(Utils.distinct(workers, (List<Worker>) data.getSerializableExtra("result_data")));
            mWorkerAdapter.setData(workers.subList(0, Math.min(workers.size(), WORKER_MAX_SIZE)));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SAFETY_ITEM) {
            if (data != null) {
                // This screen returns its item under RESULT_DATA, a different key from the
                // result_data the other choice screens use.
                mCheckItem = (CheckItem) data.getSerializableExtra("RESULT_DATA");
                mTvSafetyItem.setText(mCheckItem.getCatalog().getName());
            }
        }else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ORG) {
            if(data!=null){
                // The chosen organisations replace the current list.
                List<Org> orgs = (List<Org>) data.getSerializableExtra("result_data");
                mOrgAdapter.setData(orgs);
            }
        }
    }

    @OnClick(R2.id.tv_safety_item)
    public void onMTvSafetyItemClicked() {
        // Passes the project id and ENTERPRISE for organisation events or USER for worker events;
        // the item returns under REQUEST_CODE_SAFETY_ITEM.
        ARouter.getInstance().build("/safety/check_item/choice")
                .withString("PARAM_DATA", mSafetyEvent.getProjectId())
                .withString("PARAM_TYPE", mType == TYPE_ORG ? "ENTERPRISE" : "USER")
                .navigation(this, REQUEST_CODE_SAFETY_ITEM);
    }

    @OnClick(R2.id.btn_commit)
    public void onMBtnCommitClicked() {
        CheckItem checkItem = mCheckItem;
        // The remark is trimmed, so a remark of only spaces is sent as an empty string.
        String comment = mTietRemark.getEditableText().toString().trim();
        List<Attachment> newFiles = new ArrayList<>();

        List<Attachment> allFiles = mFileAdapter.getData();

        // Only unsaved files and images are collected as new; stored ones still listed are not
        // sent again, and removed ones travel in mDeleted.
        for (Attachment file:allFiles) {
            if(!file.isPersistent()){
                newFiles.add(file);
            }
        }
        List<Attachment> allImages = mImageAdapter.getData();

        for (Attachment image:allImages) {
            if(!image.isPersistent()){
                newFiles.add(image);
            }
        }

        // Calls the presenter method for the current type with the event id, the chosen people,
        // the check item, the remark, the deleted attachments and the new ones.
        if (mType == TYPE_ORG) {
            List<Org> orgs = mOrgAdapter.getData();
            getPresenter().editOrgEvent(mSafetyEvent.getId(), orgs, checkItem,comment,mDeleted,newFiles);
        }else if(mType == TYPE_WORKER){
            List<Worker> workers = mWorkerAdapter.getData();
            getPresenter().editWorkerEvent(mSafetyEvent.getId(), workers, checkItem,comment,mDeleted,newFiles);
        }
    }
}
