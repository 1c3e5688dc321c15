/*
 * Shows a project supplier's details and lets the user edit its name, remark and administrator. It
 * uses the same view/edit pattern as the group screen. onCreate reads the supplier wrapper and
 * edit flag from the Intent, initView sets which fields take input, and show fills the fields and
 * keeps the original name, comment and admin member. Confirm first enters edit mode; pressed
 * again, onModify compares the fields with those originals and calls the presenter's modify only
 * on a difference. Success posts a change event and closes the screen; failure shows a toast and
 * keeps edit mode.
 */
package com.landanor.commorg.view.relations.project.supplier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.event.OrgChangedEvent;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commorg.persenter.project.SupplierDetailConstraint;
import com.landanor.commorg.persenter.project.impl.SupplierDetailPresenter;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.ContactsActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/org/project/supplier/view&modify")
public class SupplierDetailActivity
        extends MvpActivity<SupplierDetailConstraint.View, SupplierDetailConstraint.Presenter>
        implements SupplierDetailConstraint.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    AppToolBar mToolbar;

    @BindView(R.id.tiet_signatory)
    TextInputEditText mTietSignatory;
    @BindView(R.id.tiet_org_remark)
    TextInputEditText mTietOrgRemark;
    @BindView(R.id.tiet_org_name)
    TextInputEditText mTietOrgName;
    @BindView(R.id.tiet_manager_phone)
    TextInputEditText mTietManagerPhone;
    @BindView(R.id.tiet_manager_name)
    TextInputEditText mTietManagerName;
    @BindView(R.id.tiet_org_type)
    TextInputEditText mTietOrgType;
    @BindView(R.id.btn_manager)
    TextView mBtnManager;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R.id.rl_bottom_button_container)
    RelativeLayout mRlBottomButtonContainer;

    /**
     * Matches the contact picker's result in onActivityResult to the admin request.
     */
    private static final int REQUEST_CODE_MANAGER = 1;

    /**
     * Null when the Intent lacks the extra; show then fills nothing and the confirm button stays
     * hidden.
     */
    private SupplierWrapper mSupplierWrapper;
    private boolean mEditable = false; // 是否是编辑模式
    /**
     * The supplier's admin as loaded, or null. onModify treats a null admin, or a null name or
     * mobile, as "".
     */
    private Member mManager;
    private String mName;
    private String mComment;

    @Override
    protected SupplierDetailConstraint.Presenter createPresenter() {
        return new SupplierDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_org_project_supplier_detail);

        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // loadParams must run before initView and show, which both read mSupplierWrapper and
        // mEditable.
        loadParams();
        initView();
        show();
    }

    private void show() {
        // 1、显示基本信息
        if (mSupplierWrapper != null) {
            // The title becomes the supplier's name. Edit mode replaces it, and view mode in
            // initView restores it when the name is non-empty.
            mToolbarTitle.setText(mSupplierWrapper.getName());
            if (mSupplierWrapper.isAbleEditDetail()) {
                mBtnConfirm.setVisibility(View.VISIBLE);
            }
            Supplier supplier = mSupplierWrapper.getTarget();
            mTietSignatory.setText(supplier.getEnterprise().getName());
            ProjectOrgType.getType(supplier.getType());
            mTietOrgType.setText(supplier.getType());
            // 2、显示管理员
            mManager = supplier.getAdmin();
            // 3、显示Org name、comment
            mName = supplier.getName();
            mComment = supplier.getComment();

            mTietOrgName.setText(mName == null ? "" : mName);
            mTietOrgRemark.setText(mComment == null ? "" : mComment);
            // With no admin the manager fields keep their empty text, which onModify compares as
            // "".
            if (mManager != null) {
                mTietManagerName.setText(mManager.getName() == null ? "" : mManager.getName());
                mTietManagerPhone.setText(mManager.getMobile() == null ? "" : mManager.getMobile());
            }
        }
    }

    private void loadParams() {
        if (getIntent().hasExtra("param_serializable_1")) {
            mSupplierWrapper = (SupplierWrapper) getIntent()
                    .getSerializableExtra("param_serializable_1");
        }

        if (getIntent().hasExtra("param_boolean_1")) {
            mEditable = getIntent().getBooleanExtra("param_boolean_1", false);
        }
    }

    private void initView() {
        // Enterprise and type are read-only in both modes; name, remark and the manager fields
        // follow mEditable.
        setEditable(mTietSignatory, false);
        setEditable(mTietOrgType, false);
        setEditable(mTietOrgName, mEditable);
        setEditable(mTietOrgRemark, mEditable);
        setEditable(mTietManagerName, mEditable);
        setEditable(mTietManagerPhone, mEditable);

        // The confirm button's visibility depends only on the edit-detail permission. Without it,
        // edit mode cannot be entered from this screen.
        if (mSupplierWrapper != null && mSupplierWrapper.isAbleEditDetail()) {
            mBtnConfirm.setVisibility(View.VISIBLE);
        } else {
            mBtnConfirm.setVisibility(View.GONE);
        }

        if (mEditable) {
            mBtnManager.setVisibility(View.VISIBLE);
            mBtnConfirm.setText(R.string.org_finish);
            mToolbarTitle.setText(R.string.org_project_supplier_modify);
        } else {
            mBtnManager.setVisibility(View.GONE);
            mBtnConfirm.setText(R.string.org_modify);
            // Puts the supplier name back as the title whenever view mode is set up, undoing the
            // edit-mode title.
            if (mSupplierWrapper != null && !TextUtils.isEmpty(mSupplierWrapper.getName())) {
                mToolbarTitle.setText(mSupplierWrapper.getName());
            }
        }

        if (mEditable) {
            mTietSignatory.setHint(R.string.org_hint_project_supplier_enterprise);
            mTietOrgType.setHint(R.string.org_hint_project_supplier_type);
            mTietOrgName.setHint(R.string.org_hint_project_supplier_name);
            mTietOrgRemark.setHint(R.string.org_hint_project_supplier_remark);
            mTietManagerName.setHint(R.string.org_hint_project_supplier_manager_name);
            mTietManagerPhone.setHint(R.string.org_hint_project_supplier_manager_phone);
        } else {
            mTietSignatory.setHint(R.string.org_hint_un_set);
            mTietOrgType.setHint(R.string.org_hint_un_set);
            mTietOrgName.setHint(R.string.org_hint_un_set);
            mTietOrgRemark.setHint(R.string.org_hint_un_set);
            mTietManagerName.setHint(R.string.org_hint_un_set);
            mTietManagerPhone.setHint(R.string.org_hint_un_set);
        }
    }

    public void setEditable(TextInputEditText view, boolean edit) {
        view.setCursorVisible(edit);
        view.setFocusable(edit);
        view.setFocusableInTouchMode(edit);
    }

    @OnClick(R.id.btn_confirm)
    public void onMBtnConfirmClicked() {
        if (mEditable) { // 已经处于编辑状态
            // 发修改请求
            onModify();
        } else { // 由详情进入修改
            mEditable = true;
            initView();
        }
    }

    private void onModify() {
        // 1、检验信息是否有修改
        String managerName = mTietManagerName.getEditableText().toString().trim();
        String managerMobile = mTietManagerPhone.getEditableText().toString().trim();
        String name = mTietOrgName.getEditableText().toString().trim();
        String comment = mTietOrgRemark.getEditableText().toString().trim();
        // 2、无修改，提示
        if (managerName.equals(mManager == null || mManager.getName() == null ? "" : mManager.getName())
                && managerMobile.equals(mManager == null || mManager.getMobile() == null ? "" : mManager.getMobile())
                && name.equals(mName == null ? "" : mName)
                && comment.equals(mComment == null ? "" : mComment)) {
            showToast(R.string.org_modify_none_modified);
        } else { // 3、有修改，发送请求
            // Unlike the group screen, blank manager fields are sent as empty strings rather than
            // null.
            getPresenter().modify(mSupplierWrapper.getTarget().getId(),
                    name,
                    comment,
                    managerName,
                    managerMobile);
        }
    }

    @NonNull
    private String getDeptTagString(List<ProjectDeptTag> deptTags) {
        // Joins tag names with commas and no trailing separator: tags named x and y give "x,y",
        // and an empty list gives "".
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
        // Same joining as getDeptTagString, but with each tag's id.
        StringBuffer tags = new StringBuffer();
        for (int i = 0; i < deptTags.size(); i++) {
            if (i > 0) {
                tags.append(",");
            }
            tags.append(deptTags.get(i).getId());
        }
        return tags.toString();
    }

    @OnClick(R.id.btn_manager)
    public void onViewClicked() {
        // The chosen contact returns through onActivityResult under REQUEST_CODE_MANAGER.
        Intent data = new Intent(this, ContactsActivity.class);
        data.putExtra("param_data_resource", true);
        startActivityForResult(data, REQUEST_CODE_MANAGER);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the admin picker is used. Null name or phone is shown as "", and
        // mManager is not changed, so onModify sees the pick as a change.
        if (requestCode == REQUEST_CODE_MANAGER
                && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("result_data")) {
                Linkman linkman = (Linkman) data
                        .getSerializableExtra("result_data");
                mTietManagerName.setText(linkman.getName() == null ? "" : linkman.getName());
                mTietManagerPhone.setText(linkman.getPhone() == null ? "" : linkman.getPhone());
            }
        }
    }

    @Override
    public void showModifySuccess() {
        // Posts the change event so other screens can reload. The screen then leaves edit mode and
        // closes, so the stored originals never need refreshing.
        EventBus.getDefault().post(new OrgChangedEvent());
        showToast(R.string.org_modify_success);

        mEditable = false;
        initView();
        finish();
    }

    @Override
    public void showModifyFailed(String errMsg) {
        // The screen stays open in edit mode, so the user can retry.
        showToast(getString(R.string.org_modify_failed_format), errMsg);
    }
}
