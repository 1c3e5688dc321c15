/*
 * Base screen for inviting one person by name and mobile number. onCreate inflates the shared
 * layout, binds the views, then asks for contacts permission and closes the screen if it is
 * refused. The contacts button launches a picker whose result fills both fields. The commit button
 * only validates, returning whether both trimmed fields are non-empty, so subclasses can build and
 * return their own result.
 */
package com.landanor.commorg.view.relations;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanor.commorg.R;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.commview.view.ContactsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public abstract class SingleInviteActivity<V extends MvpView,P extends MvpPresenter> extends MvpActivity<V,P> implements MvpView {

    @BindView(R.id.tiet_name)
    protected TextInputEditText mTietName;
    @BindView(R.id.btn_contacts)
    protected Button mBtnContacts;
    @BindView(R.id.tiet_phone)
    protected TextInputEditText mTietPhone;
    @BindView(R.id.btn_commit)
    protected AppCompatButton mBtnCommit;

    @BindView(R.id.toolbar_title)
    protected TextView mToolbarTitle;

    private final static int REQUEST_CODE_CONTACTS = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound after the layout is set, since binding looks the fields up in it.
        setContentView(R.layout.activity_org_dept_set_manager);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // A denial closes the screen, so the form is never usable without access to the phone
        // contacts.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            showToast("你拒绝了授权，无法使用手机通迅录");
                            finish();
                        }
                    }
                });
    }

    /**
     * Overload taking a String; both variants write into the custom toolbar title view instead of
     * the window title.
     */
    public void setTitle(String title) {
        this.mToolbarTitle.setText(title);
    }

    @Override
    public void setTitle(int titleRes) {
        this.mToolbarTitle.setText(titleRes);
    }

    @OnClick(R.id.btn_contacts)
    public void onMBtnContactsClicked() {
        Intent intent = new Intent(this, ContactsActivity.class);
        intent.putExtra("param_data_resource",true);
        // The request code ties the picker's reply back to onActivityResult below.
        startActivityForResult(intent, REQUEST_CODE_CONTACTS);
    }

    @OnClick(R.id.btn_commit)
    public boolean onMBtnCommitClicked() {
        String name = getName();
        String phone = getPhone();
        // Both checks always run, so when name and phone are both empty each field shows its own
        // error in one pass.
        boolean isReady = true;
        if (TextUtils.isEmpty(name)){
            isReady = false;
            mTietName.setError("姓名不能为空");
        }
        if (TextUtils.isEmpty(phone)) {
            isReady = false;
            mTietPhone.setError("手机号不能为空");
        }
        return isReady;
    }

    @NonNull
    protected String getPhone() {
        // Trimmed, so input made only of spaces counts as empty in the commit check.
        return this.mTietPhone.getEditableText().toString().trim();
    }

    @NonNull
    protected String getName() {
        return this.mTietName.getEditableText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the contacts request that carries a result_data extra
        // overwrites the fields; a cancelled picker leaves the typed values in place.
        if (requestCode == REQUEST_CODE_CONTACTS && resultCode == RESULT_OK && data.hasExtra("result_data")) {
            Linkman linkman = (Linkman) data.getSerializableExtra("result_data");
            this.mTietName.setText(linkman.getName());
            this.mTietPhone.setText(linkman.getPhone());
        }
    }
}
