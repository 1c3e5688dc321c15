/*
 * Screen for assigning a supplier unit's administrator, built on the shared single-invite form.
 * onCreate reads the supplier id and an optional current admin Member from the intent and fills
 * the name and phone fields from that Member. On commit, the id and the entered values go to the
 * presenter. On success, the updated Member is returned as the activity result and the screen
 * closes; on failure, a toast is shown and the form stays open.
 */
package com.landanor.commorg.view.relations.project.supplier;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.persenter.project.SupplierSetManagerConstraint;
import com.landanor.commorg.persenter.project.impl.SupplierSetManagerPresenter;
import com.landanor.commorg.view.relations.SingleInviteActivity;

@Route(path = "/org/project/supplier/set/manager")
public class SupplierSetManagerActivity extends SingleInviteActivity<SupplierSetManagerConstraint.View, SupplierSetManagerConstraint.Presenter> implements SupplierSetManagerConstraint.View {


    /**
     * Current admin passed in by the caller under "selected_params"; stays null when none was
     * sent, and the form then starts empty.
     */
    Member mMember;
    /**
     * Passed to the presenter exactly as read from the intent, so it is null when the caller gave
     * no "param_string_1".
     */
    String mSupplierId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra("param_string_1")) {
            mSupplierId = getIntent().getStringExtra("param_string_1");
        }

        if (getIntent().hasExtra("selected_params")) {
            mMember = (Member) getIntent().getSerializableExtra("selected_params");
        }

        // A null name or mobile is replaced by an empty string, so the field is left blank.
        if (mMember != null) {
            mTietName.setText(mMember.getName() == null ? "" : mMember.getName());
            mTietPhone.setText(mMember.getMobile() == null ? "" : mMember.getMobile());
        }
    }

    @Override
    public boolean onMBtnCommitClicked() {
        // The base class validates the form first; when it rejects the input, no request is sent
        // and false goes back to the caller.
        if (!super.onMBtnCommitClicked()) return false;
        getPresenter().setSupplierManager(mSupplierId,getName(), getPhone());
        return true;
    }

    @Override
    public void showSetManagerSuccess() {
        showToast("设置管理员成功");
        Intent intent = new Intent();
        // The passed-in member (a new one when the unit had no admin) is edited in place with the
        // entered values and sent back.
        if (mMember == null) mMember = new Member();
        mMember.setName(getName());
        mMember.setMobile(getPhone());
        // The calling screen reads this Member under "result_data" when it receives RESULT_OK.
        intent.putExtra("result_data", mMember);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showSetManagerFailed(String message) {
        // The ternary keeps String.format from printing the word "null" after the fixed failure
        // text when no message is given.
        showToast(String.format("设置管理员失败\n%s", message == null ? "" : message));
    }

    @Override
    protected SupplierSetManagerConstraint.Presenter createPresenter() {
        return new SupplierSetManagerPresenter();
    }
}
