/*
 * Picks a manager for a department, building on the invite form of SingleInviteActivity. onCreate
 * reads the department id from the "param_string_1" extra. The commit handler sends that id,
 * together with the form's name and phone, to the presenter, and the presenter's callbacks show a
 * success or failure toast.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.os.Bundle;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R2;
import com.landanor.commorg.persenter.enterprise.DeptSetManagerConstraint;
import com.landanor.commorg.persenter.enterprise.impl.DeptSetManagerPresenter;
import com.landanor.commorg.view.relations.SingleInviteActivity;

/**
 * 部门选择管理员
 */
@Route(path = "/org/dept/set/manager")
public class DeptSetManagerActivity extends SingleInviteActivity<DeptSetManagerConstraint.View, DeptSetManagerConstraint.Presenter>
        implements DeptSetManagerConstraint.View {

    /**
     * Stays null if the extra is missing. It is passed to setDeptManager as it is.
     */
    private String mDeptId;

    @Override
    protected DeptSetManagerConstraint.Presenter createPresenter() {
        return new DeptSetManagerPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("param_string_1")) {
            mDeptId = getIntent().getStringExtra("param_string_1");
        }
    }

    @Override
    @OnClick(R2.id.btn_commit)
    public boolean onMBtnCommitClicked() {
        // The superclass handler runs first. If it returns false, this method also returns false
        // and nothing reaches the presenter.
        if (!super.onMBtnCommitClicked()) return false;

        getPresenter().setDeptManager(mDeptId,getName(),getPhone());
        return true;
    }

    @Override
    public void showSetDeptManagerSuccess() {
        showToast("设置管理员成功");
    }

    @Override
    public void showSetDeptManagerFailed(String msg) {
        // A null msg is replaced by an empty string, so the toast ends with an empty line instead
        // of the word "null".
        showToast(String.format("设置管理员失败\n%s",msg==null?"":msg));
    }
}
