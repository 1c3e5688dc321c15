/*
 * Sets a manager for a project department, reusing SingleInviteActivity's name and phone entry.
 * The department comes from the "param_serializable_1" extra. On commit the parent's check runs
 * first, and only when it passes are the department id and the entered name and phone handed to
 * the presenter, whose outcome is shown as a success or failure toast.
 */
package com.landanor.commorg.view.relations.project;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.persenter.project.ProjectDeptSetManagerConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectDeptSetManagerPresenter;
import com.landanor.commorg.view.relations.SingleInviteActivity;

@Route(path = "/org/project/dept/set/manager")
public class ProjectDeptSetManagerActivity extends SingleInviteActivity<ProjectDeptSetManagerConstraint.View, ProjectDeptSetManagerConstraint.Presenter>
        implements ProjectDeptSetManagerConstraint.View
{

    /**
     * Null if the extra was absent.
     */
    ProjectDept mProjectDept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra("param_serializable_1")) {
            mProjectDept = (ProjectDept) getIntent().getSerializableExtra("param_serializable_1");
        }
    }

    @Override
    public boolean onMBtnCommitClicked() {
        // Returning false passes the parent's rejection on, and the presenter is not called.
        if (!super.onMBtnCommitClicked()) return false;
        getPresenter().setDeptManager(mProjectDept.getId(), getName(), getPhone());
        return true;
    }

    @Override
    public void showSetDeptManagerSuccess() {
        showToast("设置管理员成功");
    }

    @Override
    public void showSetDeptManagerFailed(String message) {
        // A null message becomes an empty string, so the toast never shows "null".
        showToast(String.format("设置管理员失败\n%s", message == null ? "" : message));
    }

    @Override
    protected ProjectDeptSetManagerConstraint.Presenter createPresenter() {
        return new ProjectDeptSetManagerPresenter();
    }
}
