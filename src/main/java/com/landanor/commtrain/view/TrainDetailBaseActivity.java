/*
 * Shared base for training detail screens: it reads the train passed in the launching intent, asks
 * the presenter for its full detail and handles the presenter's callbacks for ending, deleting,
 * editing and uploading attachments. The brief SimpleTrain from the intent supplies the id for
 * every presenter request. The TrainDetail stored by showTrainDetail decides which manage actions
 * appear and whether attachments may change. Attachment edits are staged locally: new picks go
 * into the adapter and removed uploaded items are queued, and both are sent together when upload
 * is pressed.
 */
package com.landanor.commtrain.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.landanor.commtrain.R;
import com.landanor.commtrain.R2;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commtrain.model.bean.TrainDetail;
import com.landanor.commtrain.persenter.TrainDetailConstraint;
import com.landanor.commtrain.persenter.impl.TrainDetailPresenter;
import com.landanor.commtrain.view.adapter.ImagePickerResultAdapter;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.ActivityPreviewImages;
import com.landanor.commview.widget.decoration.GridSpacingItemDecoration;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public abstract  class TrainDetailBaseActivity extends MvpActivity<TrainDetailConstraint.View, TrainDetailConstraint.Presenter >
        implements TrainDetailConstraint.View {

    /**
     * Supplies the layout set in onCreate; it must contain the toolbar, manage and upload views
     * bound here, since binding throws when a required view is missing.
     */
    public abstract int getLayoutResId();

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.btn_manage)
    NavigationButton mBtnManage;
    @BindView(R2.id.btn_upload)
    Button mBtnUpload;

    /**
     * Brief train from the intent extra param_serializable_1; its id is used for every presenter
     * request, and it stays null if the extra is absent.
     */
    SimpleTrain mSimpleTrain;
    /**
     * Full detail, null until showTrainDetail runs; the manage menu and attachment setup read its
     * permission flags.
     */
    TrainDetail mTrain;

    /**
     * Each confirmation dialog is created on first use and reused afterwards.
     */
    private ConfirmDialog mEndDialog;
    private ConfirmDialog mDeleteDialog;

    @Override
    protected TrainDetailConstraint.Presenter createPresenter() {
        return new TrainDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // Launchers such as the daily creator put the train under this key.
        mSimpleTrain = (SimpleTrain) getIntent().getSerializableExtra("param_serializable_1");

        loadData();
    }

    private void loadData() {
        // Skipped when no train was passed, so nothing is requested; also called again after a
        // train is ended to refresh its state.
        if(mSimpleTrain != null)
            getPresenter().getTrainDetail(mSimpleTrain.getId());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R2.id.btn_manage)
    public void onViewClicked(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        // Before the detail arrives the click shows nothing, because which items exist depends on
        // the loaded train's flags.
        if (mTrain != null) {
            createManageMenu(popupMenu, mTrain);
            popupMenu.show();
        }
    }

    /**
     * Items are added in the order delete, end, edit, each only when the loaded train allows it;
     * subclasses call this first and append their own items.
     */
    protected void createManageMenu(PopupMenu popupMenu, TrainDetail train) {
        if(mTrain.isDeletable()) {
            popupMenu.getMenu().add(R.string.comm_delete).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    showDeleteDialog();
                    return false;
                }
            });
        }

        if(mTrain.isEndAble()) {
            popupMenu.getMenu().add(R.string.train_end).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    showEndDialog();
                    return false;
                }
            });
        }

        if(mTrain.isEditable()) {
            popupMenu.getMenu().add(R.string.train_edit).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Opens the editor with the full TrainDetail under the same extra key used for
                    // detail screens.
                    ARouter.getInstance()
                            .build("/train/editor")
                            .withSerializable("param_serializable_1", mTrain)
                            .navigation();
                    return false;
                }
            });
        }
    }

    @Override
    public void showWorkTypesView(List<WorkType> workTypes) {

    }

    @Override
    public void showTrainDetail(TrainDetail train) {
        mTrain = train;
    }

    protected void showEndDialog(){
        // Built once; confirming calls endTrain with the intent train's id, and success comes back
        // through showEndTrainSuccess.
        if(mEndDialog == null) {
            mEndDialog = new ConfirmDialog(getContext(), "结束培训", "结束后将不能继续考勤，是否要结束该培训？",
                    "暂不结束", "是，我要结束",
                    new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            getPresenter().endTrain(mSimpleTrain.getId());
                        }
                    });
        }

        // Avoids a second show if the menu item is tapped while the dialog is already open.
        if(!mEndDialog.isShowing()) {
            mEndDialog.show();
        }
    }

    protected void showDeleteDialog() {
        if(mDeleteDialog == null) {
            mDeleteDialog = new ConfirmDialog(getContext(), "删除培训", "是否要删除该培训？",
                    new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Success lands in showDeleteTrainSuccess, which closes this screen.
                            getPresenter().deleteTrain(mSimpleTrain.getId());
                        }
                    });
        }

        if(!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

    @Override
    public void showError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void showEditSuccess() {

    }

    @Override
    public void showEditFailed(String errMsg) {
        showToast("保存失败 %s", errMsg);
    }

    @Override
    public void showEndTrainFailed(String errMsg) {
        showToast("未能成功结束培训 %s", errMsg);
    }

    @Override
    public void showEndTrainSuccess() {
        showToast("已结束");
        // Reloads the detail so the flags, such as whether ending is still offered, reflect the
        // ended train.
        loadData();
    }

    @Override
    public void showDeleteTrainFailed(String errMsg) {
        showToast("删除培训失败 %s", errMsg);
    }

    @Override
    public void showDeleteTrainSuccess() {
        showToast("删除培训成功");
        finish();
    }

    @Override
    public void showUploadAttachmentsSuccess(List<Attachment> attachments) {
        showToast("附件更新成功");
        // Merges the result into the cached train. Example: the train has A and B, the user
        // removed B and picked C, and the presenter returns [C]. Appending gives A, B, C; removing
        // queued B leaves A, C; the queue is then emptied so B is not sent again.
        if(attachments != null) {
            // A train without attachments gets a fresh list so addAll has a list to add to.
            if (mTrain.getAttachments() == null)
                mTrain.setAttachments(new ArrayList<Attachment>());

            mTrain.getAttachments().addAll(attachments);
            mTrain.getAttachments().removeAll(mDeleteAttachments);
            mDeleteAttachments.clear();
            mAttachmentAdapter.setData(mTrain.getAllAttachments());
        }
        // Disabled in every case, including a null result, until another pick or removal enables
        // it again.
        mBtnUpload.setEnabled(false);
    }

    @Override
    public void showUploadAttachmentsFailed(String errMsg) {
        showToast("附件更新失败 %s", errMsg);

    }

    //<editor-fold desc="附件类">
    private RecyclerView mRvAttachment;
    /**
     * Column count used both for the spacing decoration and for the GridLayoutManager, so the two
     * agree.
     */
    private static final int MAX_COLUMN = 4;
    /**
     * Cap passed to the adapter and to both pickers as their selection limit.
     */
    private static final int ATTACHMENT_MAX_SIZE = 20;
    /**
     * Must differ from PhotoPicker.REQUEST_CODE, the request code given to the photo picker.
     * onActivityResult tells the two results apart by this code.
     */
    private static final int REQUEST_CODE_FILE = 10;
    /**
     * Created in initAttachmentRecyclerView; the methods using it assume that call has already
     * happened.
     */
    private ImagePickerResultAdapter mAttachmentAdapter;

    // 删除的附件，包括图片和文件 => 包括文件大小，名称等信息
    private List<Attachment> mDeleteAttachments = new ArrayList<>(0);

    /**
     * Must be called after mTrain is set, since it reads its permission flags; the daily subclass
     * calls it from showTrainDetail. Each call creates a new adapter holding the given attachments
     * and replaces the previous one.
     */
    protected void initAttachmentRecyclerView(RecyclerView rvAttachment, List<Attachment> attachments) {
        mRvAttachment = rvAttachment;

        //recyclerview
        rvAttachment.addItemDecoration(new GridSpacingItemDecoration(MAX_COLUMN,
                (int) getResources().getDimension(R.dimen.train_image_picker_spacing), false));
        mAttachmentAdapter = new ImagePickerResultAdapter(this, ATTACHMENT_MAX_SIZE);
        // Read-only only when the train allows none of edit, delete, end or adding visuals: the
        // adapter refuses add and delete and the upload button is hidden. Any one flag enables
        // both.
        if(!this.mTrain.isEditable() && !this.mTrain.isDeletable() && !this.mTrain.isEndAble()
                && !this.mTrain.isAddVisualAble()) {
            mAttachmentAdapter.setAddable(false);
            mAttachmentAdapter.setDeleteable(false);

            mBtnUpload.setVisibility(View.GONE);
        } else {
            mAttachmentAdapter.setAddable(true);
            mAttachmentAdapter.setDeleteable(true);

            mBtnUpload.setVisibility(View.VISIBLE);
        }

        mAttachmentAdapter.setOnImagePickListener(new ImagePickerResultAdapter.OnImagePickListener() {
            @Override
            public void onPicker() {
                showAttachmentDialog();
            }

            @Override
            public boolean onRemove(int position, Attachment data) {
                // Only already uploaded items are queued for server-side deletion and enable
                // upload; a pick not yet uploaded has nothing on the server to delete.
                if (data.isPersistent()){
                    // 当删除已上传成功的文件时，提交按钮应该是可用的
                    mDeleteAttachments.add(data);
                    mBtnUpload.setEnabled(true);
                }
                return true;
            }

            @Override
            public void onPreview(int position, Attachment data) {
                // Only uploaded items can be previewed, each shown alone as a one-item list
                // starting at index 0.
                if (data.isPersistent()) {
                    List<Attachment> list = new ArrayList<>();
                    list.add(data);
                    ActivityPreviewImages.startActivity(TrainDetailBaseActivity.this, list,
                            0);
                } else {
                    showToast("还未上传，请上传后重试");
                }
            }

        });
        rvAttachment.setAdapter(mAttachmentAdapter);
        GridLayoutManager layout = new GridLayoutManager(this, MAX_COLUMN);
        rvAttachment.setLayoutManager(layout);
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
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String item) {
                // Position 0 opens the photo picker and position 1 the file picker; each returns
                // its selection to onActivityResult under its own request code.
                if (position == 0) {
                    // 从相册中添加
                    PhotoPicker.builder()
                            .setPhotoCount(ATTACHMENT_MAX_SIZE)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(TrainDetailBaseActivity.this, PhotoPicker.REQUEST_CODE);
                }
                else if (position == 1) {
                    //文件选择
                    new LFilePicker()
                            .withActivity(TrainDetailBaseActivity.this)
                            .withRequestCode(REQUEST_CODE_FILE)
                            .withStartPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath())//指定初始显示路径
                            .withMutilyMode(true)//是否多选
                            .withTitle("选择文件")
                            .withFileFilter(new String[]{".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf",
                                    ".txt"})
                            .withMaxNum(ATTACHMENT_MAX_SIZE)
                            .withIconStyle(0)
                            .start();
                }
                // Dismissed after either choice, since the pickers run as separate activities.
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a different result code and are ignored, leaving the adapter
        // and button untouched.
        if (resultCode == RESULT_OK
                && requestCode == PhotoPicker.REQUEST_CODE) {
            // 从相册中返回结果
            Logger.d("1a:" + System.currentTimeMillis());
            List<String> images = data.getStringArrayListExtra("SELECTED_PHOTOS");
            Logger.d("1b:" + System.currentTimeMillis());
            // Each picked path becomes an Attachment added to the adapter; enabling upload lets
            // the user send them.
            ArrayList<Attachment> attachments = Attachment.parseFilePaths(images);
            Logger.d("1c:" + System.currentTimeMillis());
            mAttachmentAdapter.addData(attachments);
            Logger.d("1d:" + System.currentTimeMillis());
            mBtnUpload.setEnabled(true);

            // Asks the grid to lay itself out again after items were added, because the list has
            // fixed size and nested scrolling off.
            mRvAttachment.requestLayout();
        }
        else if( resultCode == RESULT_OK
                && requestCode == REQUEST_CODE_FILE) {
            //文件返回
            Logger.d("a:" + System.currentTimeMillis());
            // The file picker returns its paths under its own result key, not the photo picker's.
            List<String> files = data.getStringArrayListExtra(Constant.RESULT_INFO);
            Logger.d("b:" + System.currentTimeMillis());
            ArrayList<Attachment> attachments = Attachment.parseFilePaths(files);
            Logger.d("c:" + System.currentTimeMillis());
            mAttachmentAdapter.addData(attachments);
            Logger.d("d:" + System.currentTimeMillis());
            mBtnUpload.setEnabled(true);

            mRvAttachment.requestLayout();
        }
    }

    @OnClick(R2.id.btn_upload)
    void onCommitAttachment() {
        List<Attachment> newAttachments = new ArrayList<>(0);

        // Items not marked persistent are the picks added since the last upload. Example: the
        // adapter holds A (uploaded) and C (new) with nothing queued; newAttachments becomes [C]
        // and the request goes ahead.
        List<Attachment> allImages = mAttachmentAdapter.getData();
        for (Attachment image : allImages) {
            if (!image.isPersistent()) {
                newAttachments.add(image);
            }
        }

        if (mDeleteAttachments.size() < 1 && newAttachments.size() < 1) {
            // 没有任何修改，不做响应
            return;
        }
        // The delete queue is passed as is and cleared only in showUploadAttachmentsSuccess, so
        // after a failed upload it stays in place for another try.
        getPresenter().uploadAttachments(mSimpleTrain.getId(), mDeleteAttachments, newAttachments);
    }

    //</editor-fold>

}
