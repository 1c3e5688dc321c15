/*
 * Shows one safety deduction event, identified by an id string read from the launching intent.
 * onCreate binds the views, reads the id, sets up a file list and a four-column image grid, asks
 * the presenter to load the event, and registers for EventBus events. The presenter answers
 * through showSafetyDetailView, which stores the event, fills the text views, splits the
 * attachments into images and files, and enables the edit and delete buttons from the event's
 * flags. Edit opens the worker edit route with the stored event, and a later SafetyEditEvent on
 * the bus reloads the same id. A successful delete posts a sticky SafetyChangedEvent and closes
 * the screen.
 */
package com.landanor.commsafety.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.MimeTypeFilter;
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
import com.landanor.commsafety.event.SafetyChangedEvent;
import com.landanor.commsafety.event.SafetyEditEvent;
import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.CheckedUnit;
import com.landanor.commsafety.model.bean.CheckedUser;
import com.landanor.commsafety.model.bean.SafetyEventDetail;
import com.landanor.commsafety.persenter.SafetyEventDetailConstraint;
import com.landanor.commsafety.persenter.impl.SafetyEventDetailPresenter;
import com.landanor.commview.event.BaseEvent;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.ActivityPreviewImages;
import com.landanor.commview.widget.decoration.GridSpacingItemDecoration;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/safety/safety_event/detail")
public class SafetyEventDetailActivity extends MvpActivity<SafetyEventDetailConstraint.View, SafetyEventDetailConstraint
        .Presenter>
        implements
        SafetyEventDetailConstraint.View {

    /**
     * Intent extra key for the event id; the home list passes the id under this key when a row is
     * tapped.
     */
    public static final String PARAM_SAFETY_EVENT_ID = "PARAM_SAFETY_EVENT_ID";
    /**
     * Request code for the file picker, matched in onActivityResult together with RESULT_OK.
     */
    private static final int REQUEST_CODE_FILE = 10;
    /**
     * Passed to navigation when opening the edit screen; no branch in onActivityResult handles it,
     * and the reload after editing comes from SafetyEditEvent on the bus.
     */
    private static final int REQUEST_CODE_EDIT = 11;
    /**
     * Limit handed to the image adapter; the photo picker is allowed this limit minus the images
     * already listed.
     */
    private static final int IMAGE_MAX_SIZE = 0;
    /**
     * Limit handed to the file adapter; the file picker is allowed this limit minus the files
     * already listed.
     */
    private static final int FILE_MAX_SIZE = 0;
    /**
     * Used by both the grid layout manager and the spacing decoration, so the spacing is worked
     * out for the same number of columns that are laid out.
     */
    private static final int IMAGE_COLUMN = 4;
    @BindView(R2.id.tv_remark)
    TextView mTvRemark;
    @BindView(R2.id.tv_score)
    TextView mTvScore;

    @BindView(R2.id.tv_deduction_item)
    TextView mTvDeductionItem;
    @BindView(R2.id.tv_decuction_detail)
    TextView mTvDecuctionDetail;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.tv_org)
    TextView mTvOrg;
    @BindView(R2.id.tv_entity)
    TextView mTvEntity;
    @BindView(R2.id.rv_files)
    RecyclerView mRvFiles;
    @BindView(R2.id.rv_photos)
    RecyclerView mRvPhotos;
    @BindView(R2.id.btn_edit)
    Button mBtnEdit;
    @BindView(R2.id.btn_delete)
    Button mBtnDelete;

    /**
     * Stays null when the intent has no id extra; load is then called with null, and the delete
     * handler does nothing.
     */
    private String mSafetyId;
    private ImagePickerResultAdapter mImageAdapter;
    private FilePickerResultAdapter mFileAdapter;
    /**
     * Last event the presenter delivered; it is null until the first successful load, which keeps
     * the edit button handler from navigating.
     */
    private SafetyEventDetail mSafetyEvent;

    @Override
    protected SafetyEventDetailConstraint.Presenter createPresenter() {
        return new SafetyEventDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_item_detail);

        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        initParams();
        initRecycleVew();

        // The first load starts here, and the result comes back through showSafetyDetailView or
        // showLoadFailedView.
        getPresenter().load(mSafetyId);

        // Paired with the unregister in onDestroy, so bus events reach this activity only while it
        // exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread because the reload ends in view updates; only SafetyEditEvent
     * triggers a reload, and other BaseEvent types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(BaseEvent event) {
        if (event instanceof SafetyEditEvent) {
            if (getPresenter() != null) {
                getPresenter().load(mSafetyId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep calling
        // onDataChanged on it.
        EventBus.getDefault().unregister(this);
    }

    private void initParams() {
        if (getIntent().hasExtra(PARAM_SAFETY_EVENT_ID))
            mSafetyId = getIntent().getStringExtra(PARAM_SAFETY_EVENT_ID);
    }

    private void initRecycleVew() {

        // file

        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Files are listed one per row, separated by the safety divider shape.
        mRvFiles.setLayoutManager(layout);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration
                .VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_safety_divider_vertical_line));
        mRvFiles.addItemDecoration(decor);

        // The listener set next decides what picking and removing do in the file list.
        mFileAdapter = new FilePickerResultAdapter(SafetyEventDetailActivity.this, FILE_MAX_SIZE);
        mFileAdapter.setOnFilePickListener(new FilePickerResultAdapter.OnFilePickListener() {
            @Override
            public void onPick() {
                // Opens a multi-select file picker starting in the public Downloads folder; the
                // chosen paths come back to onActivityResult under REQUEST_CODE_FILE and
                // Constant.RESULT_INFO.
                new LFilePicker()
                        .withActivity(SafetyEventDetailActivity.this)
                        .withRequestCode(REQUEST_CODE_FILE)
                        .withStartPath(Environment.getExternalStoragePublicDirectory(Environment
                                .DIRECTORY_DOWNLOADS).getPath())//指定初始显示路径
                        .withMutilyMode(true)//是否多选
                        .withTitle(getString(R.string.safety_upload_file))
                        .withMaxNum(FILE_MAX_SIZE - mFileAdapter.getData().size())//最多可选文件个数
                        .withIconStyle(0)
                        .start();
            }

            @Override
            public boolean onRemove(int position, Attachment attachment) {
                return true;
            }
        });
        mRvFiles.setAdapter(mFileAdapter);

        // image
        mRvPhotos.setLayoutManager(new GridLayoutManager(this, IMAGE_COLUMN));
        // Spacing comes from a dimension resource, truncated to whole pixels by the int cast.
        mRvPhotos.addItemDecoration(new GridSpacingItemDecoration(IMAGE_COLUMN, (int)
                getResources().getDimension(R.dimen.safety_image_picker_spacing), true));

        mImageAdapter = new ImagePickerResultAdapter(SafetyEventDetailActivity.this, IMAGE_MAX_SIZE);

        mImageAdapter.setOnImagePickListener(new ImagePickerResultAdapter.OnImagePickListener() {
            @Override
            public void onPicker() {
                // The selected photo paths come back to onActivityResult under
                // PhotoPicker.REQUEST_CODE and KEY_SELECTED_PHOTOS.
                PhotoPicker.builder()
                        .setPhotoCount(IMAGE_MAX_SIZE - mImageAdapter.getData().size())
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(SafetyEventDetailActivity.this, PhotoPicker.REQUEST_CODE);
            }

            @Override
            public boolean onRemove(int position, Attachment data) {
                // A remove action on an image opens a full preview of all listed images at the
                // tapped position instead.
                ActivityPreviewImages.startActivity(SafetyEventDetailActivity.this, mImageAdapter.getData(), position);
                return false;
            }
        });

        mRvPhotos.setAdapter(mImageAdapter);
    }


    @OnClick(R2.id.btn_edit)
    public void onMBtnEditClicked() {
        // The whole loaded event is passed serialized under "PARAM_SAFETY_EVENT", so nothing
        // happens until a load has succeeded.
        if (mSafetyEvent != null) {
            ARouter.getInstance()
                    .build("/safety/safety_event/worker/edit")
                    .withSerializable("PARAM_SAFETY_EVENT", mSafetyEvent)
                    .navigation(this, REQUEST_CODE_EDIT);
        }
    }

    @OnClick(R2.id.btn_delete)
    public void onMBtnDeleteClicked() {
        if (mSafetyId != null) {
            // The presenter answers through showDeleteSafetyEventSuccess or
            // showDeleteSafetyEventFailed.
            getPresenter().delete(mSafetyId);
        }
    }

    @Override
    public void showSafetyDetailView(SafetyEventDetail safetyEvent) {
        // Kept so the edit button can pass the current event on.
        mSafetyEvent = safetyEvent;
        showData(safetyEvent);
    }


    private void showData(SafetyEventDetail safetyEvent) {

        mTvOrg.setText(safetyEvent.getProjectName());

        // Checked units take precedence over users: with at least one unit only the first unit's
        // name is shown; otherwise each user becomes "name(org)" followed by two spaces, so users
        // A in group G and B with neither group nor unit give "A(G)  B(未知组织)  ".
        String checkedString = "";
        if (safetyEvent.getCheckedUnits() != null && safetyEvent.getCheckedUnits().size() > 0) {
            List<CheckedUnit> checkedUnits = safetyEvent.getCheckedUnits();
            if (checkedUnits != null && checkedUnits.size() > 0) {
                CheckedUnit orgWrapper = checkedUnits.get(0);
                if (orgWrapper != null)
                    checkedString = orgWrapper.getName();
            }
        } else if (safetyEvent.getCheckedUsers() != null && safetyEvent.getCheckedUsers()
                .size() > 0) {
            List<CheckedUser> checkedUsers = safetyEvent.getCheckedUsers();
            if (checkedUsers != null && checkedUsers.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (CheckedUser worker : checkedUsers) {
                    // Null entries and entries without a user are skipped, and they add nothing to
                    // the text.
                    if (worker != null && worker.getUser() != null) {
                        String orgName = getCheckedUserUniteName(worker);
                        sb.append(String.format("%s(%s)", worker.getUser()
                                .getName(), (orgName != null) ? orgName : "未知组织"))
                                .append("  ");
                    }
                }
                checkedString = sb.toString();
            }
        }

        mTvEntity.setText(checkedString);

        // When the event has no check item these three views keep whatever text they already had.
        CheckItem checkItem = safetyEvent.getCheckItem();
        if (checkItem != null) {
            mTvDeductionItem.setText((checkItem.getCatalog() == null) ? "" : checkItem.getCatalog()
                    .getName());
            mTvDecuctionDetail.setText(checkItem.getDescription());
            // Concatenating with "" turns the score into text, so setText receives a string
            // whatever the score's numeric type.
            mTvScore.setText("" + checkItem.getScore());
        }

        mTvRemark.setText(safetyEvent.getComment());
        List<Attachment> attachments = safetyEvent.getAttachments();
        List<Attachment> images = new ArrayList<>();
        List<Attachment> files = new ArrayList<>();

        for (Attachment attachment : attachments) {
            // Each attachment from the loaded event is marked persistent before it is handed to
            // the adapters.
            attachment.setPersistent(true);

            // The MIME type decides the list: "image/png" goes to the image grid, while
            // "application/pdf" or a missing content type goes to the file list.
            if (attachment.getContentType() != null && MimeTypeFilter.matches(attachment
                    .getContentType(), "image/*")) {
                images.add(attachment);
            } else {
                files.add(attachment);
            }
        }

        // Both lists are rebuilt from the event on every load before being handed to the adapters.
        mImageAdapter.setData(images);
        mFileAdapter.setData(files);

        // The buttons follow the event's flags on every load, so a reload after editing can change
        // them.
        if (safetyEvent.isEditable()) {
            mBtnEdit.setEnabled(true);
        } else {
            mBtnEdit.setEnabled(false);
        }

        if (safetyEvent.isCancelable()) {
            mBtnDelete.setEnabled(true);
        } else {
            mBtnDelete.setEnabled(false);
        }
    }

    /**
     * Prefers the project group's name over the project unit's, and returns null when neither has
     * a name; the caller then shows the placeholder.
     */
    private String getCheckedUserUniteName(CheckedUser worker) {
        String orgName = null;
        if (worker.getProjectGroup() != null && worker.getProjectGroup().getName() != null) {
            orgName = worker.getProjectGroup().getName();
        } else if (worker.getProjectUnit() != null && worker.getProjectUnit().getName() != null) {
            orgName = worker.getProjectUnit().getName();
        }
        return orgName;
    }

    @Override
    public void showLoadFailedView(String errMsg) {
        showToast(String.format("出错啦,\n%s", errMsg));
    }

    @Override
    public void showDeleteSafetyEventFailed(String message) {
        showToast(String.format("出错啦,\n%s", message));
    }

    @Override
    public void showDeleteSafetyEventSuccess() {
        // Posted sticky so a subscriber that registers after this screen closes still receives the
        // change notice.
        EventBus.getDefault().postSticky(new SafetyChangedEvent());

        showToast("撤消安全扣分成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers (any result other than RESULT_OK) add nothing; chosen paths are
        // converted to attachments and appended to the matching adapter.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FILE) {
            List<String> files = data.getStringArrayListExtra(Constant.RESULT_INFO);
            mFileAdapter.addData(Attachment.parseFilePaths(files));
        } else if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            List<String> images = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            mImageAdapter.addData(Attachment.parseFilePaths(images));
        }
    }

}
