/*
 * Records a safety event against workers of a project. The user picks a project, a worker list
 * capped at twelve, a check item, an optional remark and up to nine photos, then submits them
 * through the presenter. Each chooser is started for a result under its own request code, and
 * onActivityResult routes the returned extras back into the adapters and the project and
 * check-item fields. The overridden View callbacks receive the project query and add results; the
 * first checkable project is selected on load, and a successful add closes the screen.
 */
package com.landanor.commsafety.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commsafety.R;
import com.landanor.commsafety.adapter.ImagePickerResultAdapter;
import com.landanor.commsafety.adapter.PickerWorkerResultAdapter;
import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.persenter.WorkerSafeyEventAddConstraint;
import com.landanor.commsafety.persenter.impl.WorkerSafetyEventAddPresenter;
import com.landanor.commsafety.utils.Utils;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.SimpleChoiceActivity;
import com.landanor.commview.widget.decoration.GridSpacingItemDecoration;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

@Route(path = "/safety/add/worker")
public class WorkerSafetyEventAddActivity extends MvpActivity<WorkerSafeyEventAddConstraint.View,WorkerSafeyEventAddConstraint.Presenter> implements WorkerSafeyEventAddConstraint.View {

    /**
     * Request codes that tell onActivityResult which chooser a result came from; photo picker
     * results arrive under PhotoPicker.REQUEST_CODE instead.
     */
    private static final int REQUEST_CODE_PROJECT = 1;
    private static final int REQUEST_CODE_WORKER = 2;
    private static final int REQUEST_CODE_SAFETY_ITEM = 3;
    private static final int REQUEST_CODE_FACE = 4;

    /**
     * Caps and grid widths: nine photos in four columns and twelve workers in three columns. The
     * worker cap is passed to the list chooser and enforced again when face results are merged.
     */
    private static final int IMAGE_MAX_SIZE = 9;
    private static final int IMAGE_COLUMN = 4;
    private static final int WORKER_COLUMN = 3;
    private static final int WORKER_MAX_SIZE = 12;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.rv_worker)
    RecyclerView mRvWorker;
    @BindView(R.id.tiet_remark)
    TextInputEditText mTietRemark;
    @BindView(R.id.rv_photos)
    RecyclerView mRvPhotos;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_safety_item)
    TextView mTvSafetyItem;

    /**
     * These adapters hold the current worker and photo selections; submit reads their data
     * directly.
     */
    PickerWorkerResultAdapter mWorkertAdapter;
    ImagePickerResultAdapter mImageAdapter;
    /**
     * Set from the project query result; null until it arrives, and passed unchanged to the
     * project chooser.
     */
    private List<Project> mCheckableProjects;
    /**
     * Current project; null until a query result or the chooser sets it. It is checked before the
     * worker menu, the check-item chooser and submission.
     */
    private Project mProject;
    private CheckItem mCheckItem;

    @Override
    protected WorkerSafeyEventAddConstraint.Presenter createPresenter() {
        return new WorkerSafetyEventAddPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_add_worker_safety_event);

        // Views must be bound before the init methods, which configure the bound recycler views.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        initWorkerList();

        initPhotoList();
    }

    private void initWorkerList() {

        mRvWorker.setLayoutManager(new GridLayoutManager(this,WORKER_COLUMN));
        mRvWorker.addItemDecoration(new GridSpacingItemDecoration(WORKER_COLUMN,(int)getResources().getDimension(R.dimen.safety_worker_picker_spacing),true));
        mWorkertAdapter = new PickerWorkerResultAdapter(this,WORKER_MAX_SIZE);
        mWorkertAdapter.setOnWorkerAdderListener(new PickerWorkerResultAdapter.OnWorkerAdderListener() {
            @Override
            public void onAdder() {
                // Taps on the add slot do nothing until a project is set, because both menu
                // entries need its id.
                if (mProject != null) {
                    showAddWorkMenu();
                }
            }
        });
        mRvWorker.setAdapter(mWorkertAdapter);
    }

    private void initPhotoList() {
        mRvPhotos.setLayoutManager(new GridLayoutManager(this, IMAGE_COLUMN));
        mRvPhotos.addItemDecoration(new GridSpacingItemDecoration(IMAGE_COLUMN, (int) getResources().getDimension(R.dimen.safety_image_picker_spacing), false));
        mImageAdapter = new ImagePickerResultAdapter(this, IMAGE_MAX_SIZE);
        mImageAdapter.setOnImagePickListener(new ImagePickerResultAdapter.OnImagePickListener() {
            @Override
            public void onPicker() {
                // The picker's count is the cap minus any attachments that yield no file path.
                // With 6 attachments of which 4 convert to paths, it is 9 - (6 - 4) = 7, and those
                // 4 paths are passed as preselected.
                ArrayList<String> imagesUri = Attachment.convertToFilePaths(mImageAdapter.getData());
                PhotoPicker.builder()
                        .setPhotoCount(IMAGE_MAX_SIZE - (mImageAdapter.getData().size() - imagesUri.size()))
                        .setSelected(imagesUri)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(WorkerSafetyEventAddActivity.this, PhotoPicker.REQUEST_CODE);
            }

            // Answers true for every position, with no check or side effect of its own.
            @Override
            public boolean onRemove(int position, Attachment data) {
                return true;
            }
        });
        mRvPhotos.setAdapter(mImageAdapter);
        // Starts the project query once both lists exist, since its success path reaches
        // setCurrentProject, which can reset the worker adapter.
        getPresenter().queryCheckableProject();
    }

    private void showAddWorkMenu() {

        List<String> menus = new ArrayList<>();
        menus.add("列表选择");
        menus.add("拍照添加");

        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String s) {
                // Position 0 opens the list chooser with the current workers and the cap; it
                // returns under REQUEST_CODE_WORKER. Position 1 opens face photographing, whose
                // workers come back under REQUEST_CODE_FACE and are added to those chosen.
                if (position == 0) {
                    ARouter.getInstance()
                            .build("/safety/worker/choice")
                            .withString("param_data_resource", mProject.getId())
                            .withSerializable("param_serializable_1", (Serializable) mWorkertAdapter.getData())
                            .withInt("param_int_3",WORKER_MAX_SIZE)
                            .navigation(WorkerSafetyEventAddActivity.this, REQUEST_CODE_WORKER);
                } else if (position == 1) {

                    // Face photographing is only started while below the cap; its results are
                    // still truncated on return.
                    if (mWorkertAdapter.getData().size() < WORKER_MAX_SIZE) {
                        PhotographFaceActivity.startAcitvity(mProject.getId(), WorkerSafetyEventAddActivity.this, REQUEST_CODE_FACE);
                    } else {
                        showToast(String.format("最多不能超过%d个工人", WORKER_MAX_SIZE));
                    }
                }

                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Switching to a project with a different id clears the workers, the check item and its label.
     * The first assignment, or reselecting the same id, keeps them; for example, moving from
     * project A to B empties the worker grid, while choosing A again does not.
     */
    private void setCurrentProject(Project mProject) {
        if (this.mProject != null && !TextUtils.equals(this.mProject.getId(), mProject.getId())) {
            mWorkertAdapter.setData(new ArrayList<Worker>());
            mCheckItem = null;
            mTvSafetyItem.setText("");
        }
        this.mProject = mProject;
        mTvProject.setText(mProject.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK and a non-null intent, so cancelled results leave the screen
        // unchanged. The picker result replaces the whole photo list; the current paths were sent
        // to the picker as preselected.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                mImageAdapter.setData(Attachment.parseFilePaths(photos));
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PROJECT) {
            if (data != null) {
                Project mProject = (Project)data.getSerializableExtra("result_data");
                if (mProject != null) {
                    setCurrentProject(mProject);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_WORKER) {
            if (data != null) {
                // List chooser results replace the workers outright, since that chooser started
                // from the current list and the cap.
                List<Worker> workers = (List<Worker>) data.getSerializableExtra("result_data");
                mWorkertAdapter.setData(workers);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FACE) {
            if (data != null) {
                List<Worker> workers = new ArrayList<>(mWorkertAdapter.getData());
                workers.addAll(Utils.distinct(workers, (List<Worker>) data.getSerializableExtra("result_data")));
                // Merged face results are cut to the cap. For example, 10 current workers plus 4
                // appended gives 14; subList keeps the first 12, so the last two appended are
                // dropped.
                mWorkertAdapter.setData(workers.subList(0, Math.min(workers.size(), WORKER_MAX_SIZE)));
            }
        } else  if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SAFETY_ITEM ){
            if (data != null) {
                // Check-item results use the upper-case extra key, unlike the other choosers'
                // result_data.
                mCheckItem = (CheckItem) data.getSerializableExtra("RESULT_DATA");
                mTvSafetyItem.setText(mCheckItem.getCatalog().getName());
            }
        }
        }

    @OnClick(R.id.btn_submit)
    public void onMBtnSubmitClicked() {
        // Validates in order: project, at least one worker, then check item, stopping with a toast
        // at the first one missing. The remark is trimmed and photos are sent as file paths.
        if (mProject == null) {
            showToast("请选择项目");
            return ;
        }

        List<Worker> workers = mWorkertAdapter.getData();
        if (workers == null || workers.size() < 1) {
            showToast("请选择扣分人员");
            return ;
        }

        if (mCheckItem == null) {
            showToast("请选择扣分项");
            return ;
        }

        List<String> images = Attachment.convertToFilePaths(mImageAdapter.getData());
        String remark = mTietRemark.getEditableText().toString().trim();
        getPresenter().addSafetyEvent(mProject, workers, mCheckItem, remark,images);
    }

    @Override
    public void showCheckableProjectFailed(String errMsg) {
        // The error message is ignored; every failure shows the same toast.
        showToast("没有您可考核的项目");
    }

    @Override
    public void showCheckableProjectSuccess(List<Project> projects) {
        // Selects the first project; a null or empty list leaves the current project as it was.
        mCheckableProjects = projects;
        if (mCheckableProjects != null && mCheckableProjects.size() > 0) {
            setCurrentProject(projects.get(0));
        }
    }

    @Override
    public void showAddSafetyEventSuccess(SafetyEvent safetyEvent) {
        // Closes the screen only on success; a failure just shows the message and keeps the form
        // filled.
        showToast("添加成功");
        finish();
    }

    @Override
    public void showAddSafetyEventFailed(String errMsg) {
        showToast(String.format("添加失败 \n%s",errMsg));
    }

    @OnClick(R.id.tv_project)
    public void onProjectItemClicked() {
        // The chooser gets the project list, which is still null if the query has not returned,
        // and the current project as its preselection. Its choice returns under
        // REQUEST_CODE_PROJECT.
        Intent intent = new Intent(this, SimpleChoiceActivity.class);
        intent.putExtra("param_string_1","请先选择考核项目");
        intent.putExtra("param_data_resource", (Serializable) mCheckableProjects);
        intent.putExtra("selected_params",mProject);
        startActivityForResult(intent, REQUEST_CODE_PROJECT);
    }

    @OnClick(R.id.tv_safety_item)
    public void onSafetyItemClicked() {
        if (mProject == null) {
            showToast("请先选择考核项目");
        } else {
            // Check items are requested for the current project id with type USER, and the choice
            // returns under REQUEST_CODE_SAFETY_ITEM.
            ARouter.getInstance()
                    .build("/safety/check_item/choice")
                    .withString("PARAM_DATA", mProject.getId())
                    .withString("PARAM_TYPE", "USER")
                    .navigation(this, REQUEST_CODE_SAFETY_ITEM);
        }
    }
}
