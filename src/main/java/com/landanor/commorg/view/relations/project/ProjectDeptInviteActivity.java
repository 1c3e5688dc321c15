/*
 * The project version of the department invite screen: it keeps EnterpriseDeptInviteActivity's
 * screen and flow, and only swaps in ProjectDeptInvitePresenter through createPresenter.
 */
package com.landanor.commorg.view.relations.project;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.persenter.InviteConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectDeptInvitePresenter;
import com.landanor.commorg.view.relations.EnterpriseDeptInviteActivity;

@Route(path = "/org/project/dept/invite_members")
public class ProjectDeptInviteActivity extends EnterpriseDeptInviteActivity{

    @Override
    protected InviteConstraint.Presenter createPresenter() {
        return new ProjectDeptInvitePresenter();
    }
}
