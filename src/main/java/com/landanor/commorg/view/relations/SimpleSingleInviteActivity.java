/*
 * Invite form reachable by route that prefills name and phone from a serialized Employee extra.
 * Once the inherited validation passes, it hands the entered contact back to the caller as a
 * Member in the activity result. It uses the plain SimplePresenter rather than a screen-specific
 * one.
 */
package com.landanor.commorg.view.relations;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.model.bean.Employee;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.SimplePresenter;

@Route(path = "/org/invite/single/simple")
public class SimpleSingleInviteActivity extends SingleInviteActivity {

    private Employee mEmployee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("selected_params")) {
            mEmployee = (Employee) getIntent().getSerializableExtra("selected_params");
        }
        // The employee stays null when the extra is absent, and a null name or mobile becomes
        // empty text.
        if (mEmployee != null) {
            mTietName.setText(mEmployee.getName() == null ? "" : mEmployee.getName());
            mTietPhone.setText(mEmployee.getMobile() == null ? "" : mEmployee.getMobile());
        }
    }

    @Override
    public boolean onMBtnCommitClicked() {
        // Stops if either field is empty, because the base method has already marked the errors on
        // the fields.
        if (!super.onMBtnCommitClicked()) return false;
        Member linkman = new Member();
        linkman.setName(getName());
        linkman.setMobile(getPhone());

        Intent intent = new Intent();
        intent.putExtra("result_data", linkman);
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return new SimplePresenter();
    }
}
