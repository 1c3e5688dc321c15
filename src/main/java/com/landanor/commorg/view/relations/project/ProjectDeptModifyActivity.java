/*
 * Shows an existing project department for editing and sends the edited name, tag ids and remark
 * to the presenter. onCreate reads a ProjectDeptWrapper from the "param_serializable_1" extra,
 * makes the work-range field non-typable and fills the fields from the wrapper's department.
 * Tapping the work-range field opens the tag picker route with the current tags. Its result
 * replaces the department's tag list, and both the shown tag names and the submitted tag ids are
 * built from that list. On success an OrgChangedEvent is posted on the default EventBus and the
 * screen closes; on failure a toast shows the message.
 */
package com.landanor.commorg.view.relations.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.event.OrgChangedEvent;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commorg.model.bean.project.ProjectDeptWrapper;
import com.landanor.commorg.persenter.project.ProjectDeptModifyConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectDepModifyPresenter;
import com.landanor.commview.mvp.MvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other screens open it by path and pass the wrapper
 * as an extra.
 */
@Route(path = "/org/project/dept/modify")
public class ProjectDeptModifyActivity extends MvpActivity<ProjectDeptModifyConstraint.View, ProjectDeptModifyConstraint.Presenter>
        implements ProjectDeptModifyConstraint.View{

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.tiet_name)
    TextInputEditText mTietName;
    @BindView(R2.id.tiet_work_range)
    TextInputEditText mTietWorkRange;
    @BindView(R2.id.tiet_remark)
    TextInputEditText mTietRemark;
    @BindView(R2.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    /**
     * Stays null if the extra is absent, in which case show() leaves the fields empty; its
     * department's tag list is changed in place when tags are picked.
     */
    private ProjectDeptWrapper mDeptWrapper;

    @Override
    protected ProjectDeptModifyConstraint.Presenter createPresenter() {
        return new ProjectDepModifyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_project_dept_add);
        // Order matters: views must be bound before initView and show touch them, and show needs
        // mDeptWrapper already set by loadParams.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        loadParams();
        initView();
        show();
    }

    private void show() {
        // The confirm button starts hidden and is shown only when the wrapper reports
        // isAbleDelete(), so without a wrapper it stays hidden and nothing can be committed.
        mBtnConfirm.setVisibility(View.GONE);
        if (mDeptWrapper != null) {
            mToolbarTitle.setText(mDeptWrapper.getName());
            if (mDeptWrapper.isAbleDelete()) {
                mBtnConfirm.setVisibility(View.VISIBLE);
            }
            ProjectDept department = mDeptWrapper.getDepartment();
            mTietName.setText(department.getName());
            // Tags are shown as their names joined by commas.
            mTietWorkRange.setText(getDeptTagString(department.getTags()));
            mTietRemark.setText(department.getComment());
        }
    }

    private void loadParams() {
        if (getIntent().hasExtra("param_serializable_1")) {
            mDeptWrapper = (ProjectDeptWrapper) getIntent().getSerializableExtra("param_serializable_1");
        }
    }

    private void initView() {
        // With focus and cursor turned off the field cannot be typed into, so a tap reaches
        // onMTietWorkRangeClicked, which opens the tag picker.
        mTietWorkRange.setCursorVisible(false);
        mTietWorkRange.setFocusable(false);
        mTietWorkRange.setFocusableInTouchMode(false);
    }

    @OnClick(R2.id.tiet_work_range)
    public void onMTietWorkRangeClicked() {
        // The current tag list goes out under the same extra key this screen reads, and the
        // picker's answer comes back under REQUEST_CODE_DEPT_TAGS.
        ARouter.getInstance()
                .build("/org/project/dept/tags")
                .withSerializable("param_serializable_1", (Serializable)mDeptWrapper.getDepartment().getTags())
                .navigation(this, REQUEST_CODE_DEPT_TAGS);
    }

    /**
     * Request code 10, matched in onActivityResult to recognise the tag picker's result.
     */
    private static final int REQUEST_CODE_DEPT_TAGS = 0x0a;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked tags replace the department's, so the field and the commit both use them.
        if (requestCode == REQUEST_CODE_DEPT_TAGS && resultCode == RESULT_OK) {
            // The department is changed before anything is saved, so a later confirm sends these
            // tags' ids.
            mDeptWrapper.getDepartment().setTags((ArrayList<ProjectDeptTag>) data.getSerializableExtra("result_data"));
            mTietWorkRange.setText(getDeptTagString(mDeptWrapper.getDepartment().getTags()));
        }
    }

    @OnClick(R2.id.btn_confirm)
    public void onMBtnConfirmClicked() {

        // Only the name is required; a name of only spaces trims to empty and gets an inline
        // error, and nothing is sent.
        String name = mTietName.getEditableText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            mTietName.setError(getString(R.string.org_project_tips_dept_name_not_null));
            return;
        }
        String tags = getDeptTagIdString(mDeptWrapper.getDepartment().getTags());
        String deptRemark = mTietRemark.getEditableText().toString().trim();


        // The id comes from the wrapper rather than any field, so the department that was opened
        // is the one modified; the outcome reaches showModifyDeptSuccess or showModifyDeptFailed.
        getPresenter().modifyDept(mDeptWrapper.getDepartment().getId(), name, tags, deptRemark);
    }

    @NonNull
    private String getDeptTagString(List<ProjectDeptTag> deptTags) {
        // Joins the names with commas and no spaces: tags named A and B give "A,B"; an empty list
        // gives an empty string.
        StringBuffer tags = new StringBuffer();
        for (int i = 0; i < deptTags.size(); i++) {
            if (i > 0) {
                tags.append(",");
            }
            tags.append(deptTags.get(i).getName());
        }
        return tags.toString();
    }

    @NonNull
    private String getDeptTagIdString(List<ProjectDeptTag> deptTags) {
        // Same joining as getDeptTagString but with ids: tags with ids 3 and 7 give "3,7".
        StringBuffer tags = new StringBuffer();
        for (int i = 0; i < deptTags.size(); i++) {
            if (i > 0) {
                tags.append(",");
            }
            tags.append(deptTags.get(i).getId());
        }
        return tags.toString();
    }

    @Override
    public void showModifyDeptSuccess(Dept dept) {
        // Subscribers to OrgChangedEvent are told before the screen finishes; the returned Dept is
        // not used here.
        EventBus.getDefault().post(new OrgChangedEvent());
        showToast(R.string.org_modify_success);
        finish();
    }

    @Override
    public void showModifyDeptFailed(String message) {
        // The failure message is inserted into a formatted string resource.
        showToast(getString(R.string.org_modify_failed_format, message));
    }
}
