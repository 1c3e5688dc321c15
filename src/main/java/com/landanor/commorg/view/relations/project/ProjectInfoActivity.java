/*
 * Shows read-only details of one project unit and its post assignments, with a button that opens a
 * modify screen. onCreate binds the views, reads a ProjectInfo and an optional Project from intent
 * extras, renders what it has, then asks the presenter for the unit's posts by id. The presenter's
 * success callback stores the ProjectPost and renders again, so after a successful fetch the
 * screen has been drawn twice. Any activity result triggers the same fetch, which reloads the
 * posts after returning from the modify screen. mProject, mProjectInfo and mProjectPost are the
 * state that showData and onViewClicked read.
 */
package com.landanor.commorg.view.relations.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.ProjectInfo;
import com.landanor.commorg.model.bean.project.ProjectOrg;
import com.landanor.commorg.model.bean.project.ProjectPost;
import com.landanor.commorg.persenter.impl.ProjectInfoPresenter;
import com.landanor.commorg.persenter.project.ProjectInfoConstraint;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;

@Route(path = "/org/project/info/view")
public class ProjectInfoActivity extends MvpActivity<ProjectInfoConstraint.View, ProjectInfoConstraint.Presenter>
        implements ProjectInfoConstraint.View {

    private static final int REQUEST_CODE_MODIFY = 13;

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.tiet_Signatory)
    TextInputEditText mTietSignatory;
    @BindView(R2.id.tiet_performer)
    TextInputEditText mTietPerformer;
    @BindView(R2.id.tiet_administrator)
    TextInputEditText mTietAdministrator;
    @BindView(R2.id.tiet_salary)
    TextInputEditText mTietSalary;
    @BindView(R2.id.tiet_complain)
    TextInputEditText mTietComplain;
    @BindView(R2.id.tiet_complain_handle)
    TextInputEditText mTietComplainHandle;
    @BindView(R2.id.tiet_attenpoint_manager)
    TextInputEditText mTietAttenpointManager;
    @BindView(R2.id.tiet_packet)
    TextInputEditText mTietPacket;
    @BindView(R2.id.tiet_manager)
    TextInputEditText mTietManager;
    @BindView(R2.id.tiet_tech_leader)
    TextInputEditText mTietTechLeader;
    @BindView(R2.id.tiet_safety_leader)
    TextInputEditText mTietSafetyLeader;
    @BindView(R2.id.tiet_production)
    TextInputEditText mTietProduction;
    @BindView(R2.id.sv_project_info)
    ScrollView mSvProjectInfo;
    @BindView(R2.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R2.id.rl_bottom_button_container)
    RelativeLayout mRlBottomButtonContainer;

    /**
     * Optional; it only sets the toolbar title and is passed on to the modify screen.
     */
    private Project mProject;
    private ProjectInfo mProjectInfo;
    /**
     * Null until the presenter reports success, so the post fields start empty.
     */
    private ProjectPost mProjectPost;

    @Override
    protected ProjectInfoConstraint.Presenter createPresenter() {
        return new ProjectInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_project_info);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        loadParams();
        showData();
        // Without a unit there is no id to query, so no fetch runs and the post fields stay blank.
        if (mProjectInfo != null && mProjectInfo.getProjectUnit() != null)
            getPresenter().getProjectOrgPost(mProjectInfo.getProjectUnit().getId());
    }

    private void loadParams() {
        // The project info comes with the intent from ProjectStructureActivity.
        mProjectInfo = (ProjectInfo) getIntent().getSerializableExtra("param_serializable_2");
        // When the extra is absent, mProject stays null and the toolbar title is left as the
        // layout set it.
        if (getIntent().hasExtra("param_serializable_1")) {
            mProject = (Project) getIntent().getSerializableExtra("param_serializable_1");
        }
    }

    /**
     * Safe to call repeatedly: each call re-applies the read-only state and overwrites only the
     * sections whose source object is non-null.
     */
    private void showData() {
        if (mProject != null)
            mToolbarTitle.setText(mProject.getName());

        // All twelve text fields are display only, so each is made non-editable before its text is
        // set.
        setEditable(mTietSalary, false);
        setEditable(mTietComplain, false);
        setEditable(mTietComplainHandle, false);
        setEditable(mTietAttenpointManager, false);
        setEditable(mTietManager, false);
        setEditable(mTietSafetyLeader, false);
        setEditable(mTietProduction, false);
        setEditable(mTietPacket, false);
        setEditable(mTietSignatory, false);
        setEditable(mTietPerformer, false);
        setEditable(mTietAdministrator, false);
        setEditable(mTietTechLeader, false);

        if (mProjectInfo != null && mProjectInfo.getProjectUnit() != null) {
            ProjectOrg projectUnit = mProjectInfo.getProjectUnit();
            // Each missing related object becomes an empty string, so a unit with no enterprise
            // shows a blank field instead of throwing.
            mTietSignatory.setText(projectUnit.getEnterprise() == null ? "" : projectUnit.getEnterprise().getName());
            mTietPerformer.setText(projectUnit.getActualEnterprise() == null ? "" : projectUnit.getActualEnterprise().getName());
            mTietAdministrator.setText(projectUnit.getAdmin() == null ? "" : projectUnit.getAdmin().getName());
        }

        // On the first call from onCreate this is still null, so the post fields are filled only
        // when showGetProjectOrgSuccess calls back in.
        if (mProjectPost != null) {
            mTietSalary.setText(mProjectPost.getPaid() == null ? "" : mProjectPost.getPaid().getName());
            mTietComplain.setText(mProjectPost.getComplaint() == null ? "" : mProjectPost.getComplaint().getName());
            mTietComplainHandle.setText(mProjectPost.getAppeal() == null ? "" : mProjectPost.getAppeal().getName());
            mTietAttenpointManager.setText(mProjectPost.getAttend() == null ? "" : mProjectPost.getAttend().getName());
            mTietManager.setText(mProjectPost.getManager() == null ? "" : mProjectPost.getManager().getName());
            mTietSafetyLeader.setText(mProjectPost.getSafety() == null ? "" : mProjectPost.getSafety().getName());
            mTietProduction.setText(mProjectPost.getProduce() == null ? "" : mProjectPost.getProduce().getName());
            mTietTechLeader.setText(mProjectPost.getTechnique() == null ? "" : mProjectPost.getTechnique().getName());
            mTietPacket.setText(mProjectPost.getPacket() == null ? "" : mProjectPost.getPacket().getName());
        }

        mBtnConfirm.setText(R.string.org_modify);
        // GONE rather than INVISIBLE, so a hidden button also gives up its space in the layout.
        if (mProjectInfo != null && mProjectInfo.isAbleEditPost()) {
            mBtnConfirm.setVisibility(View.VISIBLE);
        } else {
            mBtnConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Removing focusability stops a tap from placing a cursor or raising the keyboard while the
     * text still shows; passing true reverses all three settings.
     */
    public void setEditable(TextInputEditText view, boolean edit){
        view.setCursorVisible(edit);
        view.setFocusable(edit);
        view.setFocusableInTouchMode(edit);
    }

    @OnClick(R2.id.btn_confirm)
    public void onViewClicked() {
        // Sends the project, the current posts and the unit under keys 1 to 3. The posts may still
        // be null if the fetch has not returned. navigation with request code 1 starts the screen
        // for a result, which later calls onActivityResult.
        ARouter.getInstance().build("/org/project/info/modify")
                .withSerializable("param_serializable_1", mProject)
                .withSerializable("param_serializable_2", mProjectPost)
                .withSerializable("param_serializable_3", mProjectInfo.getProjectUnit())
                .navigation(this, 1);
    }

    @Override
    public void showGetProjectOrgSuccess(ProjectPost projectOrg) {
        // Replaces any earlier posts and redraws the whole screen from the current state.
        mProjectPost = projectOrg;
        showData();
    }

    @Override
    public void showGetProjectOrgFailed(String message) {
        // The server's message is filled into the format's placeholder after a line break.
        showToast("获取岗位数据失败\n%s", message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, including a cancelled modify screen, so the
        // posts are refetched on each return.
        if (mProjectInfo != null && mProjectInfo.getProjectUnit() != null)
            getPresenter().getProjectOrgPost(mProjectInfo.getProjectUnit().getId());
    }
}
