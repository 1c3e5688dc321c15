/*
 * Records a safety event against one or more organizations within a project. On create it sets up
 * two grids, one for chosen organizations capped at 4 and one for images capped at 9, and then
 * asks the presenter for the projects the user may check. The first project returned becomes
 * current. The project, organizations and check item are each picked in a separate screen, and the
 * results come back through onActivityResult, told apart by request code. Switching to a project
 * with a different id clears the chosen organizations and check item. Submit checks for a project,
 * at least one organization and a check item, then hands them to the presenter with the trimmed
 * remark and image paths; the presenter answers through the show callbacks.
 */
package com.landanor.commsafety.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.landanor.commsafety.adapter.PickerOrgResultAdapter;
import com.landanor.commsafety.model.bean.CheckItem;
import com.landanor.commsafety.model.bean.Org;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.SafetyEvent;
import com.landanor.commsafety.persenter.OrgSafetyEventAddConstraint;
import com.landanor.commsafety.persenter.impl.OrgSafetyEventAddPresenter;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.SimpleChoiceActivity;
import com.landanor.commview.widget.decoration.GridSpacingItemDecoration;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

@Route(path = "/safety/add/org")
public class OrgSafetyEventAddActivity
        extends MvpActivity<OrgSafetyEventAddConstraint.View, OrgSafetyEventAddConstraint.Presenter>
        implements OrgSafetyEventAddConstraint.View {

    /**
     * These request codes tell results apart in onActivityResult. The photo picker uses
     * PhotoPicker.REQUEST_CODE instead, so none of these may take that value.
     */
    private static final int REQUEST_CODE_PROJECT = 1;
    private static final int REQUEST_CODE_ORG = 2;
    private static final int REQUEST_CODE_SAFETY_ITEM = 3;

    /**
     * Passed both to the organization adapter and to the chooser as param_int_3, so the list and
     * the chooser enforce the same limit.
     */
    private static final int ORG_MAX_SIZE = 4;
    private static final int ORG_COLUMN = 1;

    /**
     * Caps the image adapter and is also the base of the photo count the picker is allowed, see
     * onPicker.
     */
    private static final int IMAGE_MAX_SIZE = 9;
    private static final int IMAGE_COLUMN = 4;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;

    // 项目选择
    @BindView(R.id.tv_project)
    TextView mTvProject;
    // 考核
    @BindView(R.id.rv_worker)
    RecyclerView mRvWorker;
    /**
     * Holds the chosen organizations; its data is both what submit sends and what the chooser
     * receives as the current selection.
     */
    PickerOrgResultAdapter mOrgAdapter;
    // 备注
    @BindView(R.id.tiet_remark)
    TextInputEditText mTietRemark;

    @BindView(R.id.rv_photos)
    RecyclerView mRvPhotos;
    ImagePickerResultAdapter mImageAdapter;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_safety_item)
    TextView mTvSafetyItem;

    /**
     * Null until the presenter returns a non-empty project list or the user picks one; the
     * organization adder and the check item chooser do nothing while it is null.
     */
    private Project mProject;
    /**
     * The last list from the presenter, offered as choices in SimpleChoiceActivity; it stays null
     * until the query answers and may be null or empty afterwards.
     */
    private List<Project> mCheckableProjects;
    /**
     * Set only from the check item chooser's result and cleared when the project changes; submit
     * refuses to run while it is null.
     */
    private CheckItem mCheckItem;


    @Override
    protected OrgSafetyEventAddConstraint.Presenter createPresenter() {
        return new OrgSafetyEventAddPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_add_org_safety_event);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // The project query is issued at the end of initPhotoList, so both adapters exist before
        // the presenter's callback can reach setCurrentProject.
        initWorkerList();
        initPhotoList();
    }

    private void initWorkerList() {
        mRvWorker.setLayoutManager(new GridLayoutManager(this, ORG_COLUMN));
        mRvWorker.addItemDecoration(new GridSpacingItemDecoration(ORG_COLUMN,
                (int) (getResources().getDimension(R.dimen.safety_worker_picker_spacing)), true));
        mOrgAdapter = new PickerOrgResultAdapter(this, ORG_MAX_SIZE);
        mOrgAdapter.setOnOrgAdderListener(new PickerOrgResultAdapter.OnOrgAdderListener() {
            @Override
            public void onAdder() {
                // The chooser lists organizations for a project id, so the adder does nothing
                // until a project is current.
                if (mProject != null){
                    ARouter.getInstance().build("/safety/org/choice")
                            .withString("param_string_1", "选择企业")
                            .withString("param_data_resource", mProject.getId())
                            .withSerializable("param_serializable_1", (Serializable) mOrgAdapter.getData())
                            .withInt("param_int_3", ORG_MAX_SIZE)
                            .navigation(OrgSafetyEventAddActivity.this, REQUEST_CODE_ORG);
                }
            }
        });
        mRvWorker.setAdapter(mOrgAdapter);
    }

    private void initPhotoList() {
        mRvPhotos.setLayoutManager(new GridLayoutManager(this, IMAGE_COLUMN));
        mRvPhotos.addItemDecoration(new GridSpacingItemDecoration(IMAGE_COLUMN,
                (int) (getResources().getDimension(R.dimen.safety_image_picker_spacing)), false));

        mImageAdapter = new ImagePickerResultAdapter(this, IMAGE_MAX_SIZE);
        mImageAdapter.setOnImagePickListener(new ImagePickerResultAdapter.OnImagePickListener() {
            @Override
            public void onPicker() {
                // The picker gets the existing paths as preselected. Its limit subtracts the
                // adapter entries that did not come back as paths: with 5 entries and 3 paths it
                // allows 9 − 2 = 7 selections, 3 of them preselected. When every entry yields a
                // path, the limit is the full 9.
                ArrayList<String> imagesUri = Attachment.convertToFilePaths(mImageAdapter.getData());

                PhotoPicker.builder()
                        .setPhotoCount(IMAGE_MAX_SIZE - (mImageAdapter.getData().size() - imagesUri.size()))
                        .setSelected(imagesUri)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(OrgSafetyEventAddActivity.this, PhotoPicker.REQUEST_CODE);
            }

            @Override
            public boolean onRemove(int position, Attachment data) {
                return true;
            }
        });
        mRvPhotos.setAdapter(mImageAdapter);

        // Asks for the checkable projects; the answer arrives in showCheckableProjectSuccess or
        // showCheckableProjectFailed.
        getPresenter().queryCheckableProject();
    }


    /**
     * Organizations and check item are chosen per project, so they are cleared only when an
     * existing project is replaced by one with a different id. The first assignment, while
     * mProject is null, and reselecting the same id both keep them.
     */
    private void setCurrentProject(@NonNull Project project) {
        if (mProject != null && !TextUtils.equals(mProject.getId(), project.getId())) {
            mOrgAdapter.setData(new ArrayList<Org>());
            mCheckItem = null;
            mTvSafetyItem.setText("");
        }
        mProject = project;
        mTvProject.setText(project.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled child screen leaves the current state
        // untouched. The photo result replaces the whole image list, since the picker was given
        // the existing paths as its preselection.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                mImageAdapter.setData(Attachment.parseFilePaths(photos));
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PROJECT){
            if (data != null){
                Project project = (Project) data.getSerializableExtra("result_data");
                if (project != null){
                    setCurrentProject(project);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ORG){
            if (data != null){
                // A missing list becomes empty, so returning from the chooser with nothing
                // selected clears the organizations.
                List<Org> orgs = (List<Org>) data.getSerializableExtra("result_data");
                if (orgs == null){
                    orgs = new ArrayList<>();
                }
                mOrgAdapter.setData(orgs);
            }
        }  else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SAFETY_ITEM){
            if (data != null){
                // This chooser's result key is upper case, unlike the result_data key the project
                // and organization results use.
                mCheckItem = (CheckItem) data.getSerializableExtra("RESULT_DATA");
                mTvSafetyItem.setText(mCheckItem.getCatalog().getName());
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void onMBtnSubmitClicked() {
        // Checked in order: project, then at least one organization, then check item; the first
        // missing value shows its toast and stops the submit.
        if (mProject == null){
            showToast("请选择项目");
            return;
        }

        List<Org> orgs = mOrgAdapter.getData();
        if (orgs == null || orgs.size() < 1){
            showToast("请选择扣分企业");
            return;
        }

        if (mCheckItem == null){
            showToast("请选择扣分项");
            return;
        }

        // Images go to the presenter as file paths; the remark is trimmed, so a remark of only
        // spaces arrives as an empty string.
        List<String> images = Attachment.convertToFilePaths(mImageAdapter.getData());
        String remark = mTietRemark.getEditableText().toString().trim();
        getPresenter().addSafetyEvent(mProject, orgs, mCheckItem, remark, images);
    }

    @Override
    public void showCheckableProjectFailed(String errMsg) {
        // Shows a fixed message; errMsg is not displayed.
        showToast("没有您可考核的项目");
    }

    @Override
    public void showCheckableProjectSuccess(List<Project> projects) {
        // Stored even when null or empty; only a non-empty list selects a project, and then always
        // the first one.
        mCheckableProjects = projects;
        if (projects != null && projects.size() > 0){
            setCurrentProject(projects.get(0));
        }
    }

    @Override
    public void showAddSafetyEventSuccess(SafetyEvent safetyEvent) {
        showToast("添加成功");
        // The screen closes only on success; on failure it stays open with the inputs kept so the
        // user can retry.
        finish();
    }

    @Override
    public void showAddSafetyEventFailed(String errMsg) {
        showToast(String.format("添加失败 \n%s", errMsg));
    }

    @OnClick(R.id.tv_project)
    public void onProjectItemClicked() {
        Intent intent = new Intent(this, SimpleChoiceActivity.class);
        intent.putExtra("param_string_1", "请先选择考核项目");
        // Both extras may be null if the project query has not answered yet or returned nothing.
        intent.putExtra("param_data_resource", (Serializable) mCheckableProjects);
        intent.putExtra("selected_params", mProject);
        startActivityForResult(intent, REQUEST_CODE_PROJECT);
    }

    @OnClick(R.id.tv_safety_item)
    public void onSafetyItemClicked() {
        if (mProject == null){
            showToast("请先选择考核项目");
            return;
        }

        // The check item chooser is scoped to the current project's id.
        ARouter.getInstance().build("/safety/check_item/choice")
                .withString("PARAM_DATA", mProject.getId())
                .withString("PARAM_TYPE", "ENTERPRISE")
                .navigation(this, REQUEST_CODE_SAFETY_ITEM);
    }
}
