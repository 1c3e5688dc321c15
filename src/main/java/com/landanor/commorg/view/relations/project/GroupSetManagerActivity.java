/*
 * Makes a person vice manager of a group, reusing the name and phone form from
 * SingleInviteActivity. The group id and an optional preselected Member are read from intent
 * extras, and a Member prefills the form. Commit sends the group id, name and phone to the
 * presenter. On success, a new Member holding that name and phone is returned under "result_data"
 * with RESULT_OK, and the screen closes.
 */
package com.landanor.commorg.view.relations.project;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.persenter.project.GroupSetManagerConstraint;
import com.landanor.commorg.persenter.project.impl.GroupSetManagerPresenter;
import com.landanor.commorg.view.relations.SingleInviteActivity;

/**
 * 仅设置管理员
 */
@Route(path = "/org/project/group/set/vice_manager")
public class GroupSetManagerActivity extends SingleInviteActivity<GroupSetManagerConstraint.View, GroupSetManagerConstraint.Presenter> implements GroupSetManagerConstraint.View {

    String mGroupId;
    Member mMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化管理员信息
        if (getIntent().hasExtra("param_string_1")) {
            mGroupId = getIntent().getStringExtra("param_string_1");
        }
        if (getIntent().hasExtra("selected_params")) {
            // The extra must hold a Member, because the cast fails for any other Serializable.
            mMember = (Member) getIntent().getSerializableExtra("selected_params");
        }

        if(mMember != null){
            // A null name or mobile is shown as an empty field instead of the text "null".
            mTietName.setText(mMember.getName() == null ? "" : mMember.getName());
            mTietPhone.setText(mMember.getMobile() == null ? "" : mMember.getMobile());
        }
    }

    @Override
    public boolean onMBtnCommitClicked() {
        // The base class validates the form first; if that check fails, nothing is submitted and
        // false is returned.
        if (!super.onMBtnCommitClicked()) return false;
        // 提交
        getPresenter().setGroupViceManager(mGroupId,getName(),getPhone());
        return true;
    }

    @Override
    public void showSetManagerSuccess() {
        showToast("设置管理员成功");
        // 返回结果
        Intent data = new Intent();
        // The result is built from the form's current values, not from mMember, so any edits the
        // user made before committing are what the caller receives.
        Member member = new Member();
        member.setName(getName());
        member.setMobile(getPhone());
        data.putExtra("result_data",member);
        setResult(RESULT_OK,data);

        finish();
    }

    @Override
    public void showSetManagerFailed(String msg) {
        // A null message becomes empty, because String.format would otherwise print "null" after
        // the line break.
        showToast(String.format("设置管理员失败\n%s",msg == null ? "" : msg));
    }

    @Override
    protected GroupSetManagerConstraint.Presenter createPresenter() {
        return new GroupSetManagerPresenter();
    }
}
