/*
 * Shows one project group's details and lets the user edit its name, remark and vice manager,
 * switching between read-only and edit mode on the same screen. onCreate reads the group wrapper
 * and the edit flag from the launching Intent, initView sets which fields take input, and showData
 * fills the fields and keeps a snapshot of the original values. The confirm button first switches
 * to edit mode; pressed again, onModify compares the fields with the snapshot and calls the
 * presenter only when something differs. The presenter answers through showModifySuccess or
 * showModifyFailed; on success the snapshot takes the saved text and the screen returns to
 * read-only mode.
 */
package com.landanor.commorg.view.relations.project.supplier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.bean.project.ProjectGroupWrapper;
import com.landanor.commorg.persenter.project.GroupDetailConstraint;
import com.landanor.commorg.persenter.project.impl.GroupDetailPresenter;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.ContactsActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/org/project/group/view&modify")
public class ProjectGroupDetailActivity
        extends MvpActivity<GroupDetailConstraint.View, GroupDetailConstraint.Presenter>
        implements GroupDetailConstraint.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.tiet_work_type)
    TextInputEditText mTietWorkType;
    @BindView(R.id.tiet_manager_name)
    TextInputEditText mTietManagerName;
    @BindView(R.id.btn_manager)
    TextView mBtnManager;
    @BindView(R.id.tiet_manager_phone)
    TextInputEditText mTietManagerPhone;
    @BindView(R.id.tiet_group_name)
    TextInputEditText mTietGroupName;
    @BindView(R.id.tiet_vice_manager_name)
    TextInputEditText mTietViceManagerName;
    @BindView(R.id.btn_vice_manager)
    TextView mBtnViceManager;
    @BindView(R.id.tiet_vice_manager_phone)
    TextInputEditText mTietViceManagerPhone;
    @BindView(R.id.tiet_remark)
    TextInputEditText mTietRemark;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R.id.rl_bottom_button_container)
    RelativeLayout mRlBottomButtonContainer;

    /**
     * Passed to startActivityForResult in onViewClicked and matched in onActivityResult; it only
     * has to differ from this activity's other request codes.
     */
    private static final int REQUEST_CODE_VICE_MANAGER = 1;

    /**
     * Stays null when the Intent lacks the extra; then showData fills nothing and initView hides
     * the confirm button.
     */
    private ProjectGroupWrapper mSupplierWrapper;
    /**
     * Starts from the Intent extra. The confirm button sets it to true and a successful modify
     * sets it back to false. initView reads it on every call.
     */
    private boolean mEditable = false;
    /**
     * mViceManager holds the vice manager loaded in showData. mName, mComment, mViceName and
     * mViceMobile hold the original values and are refreshed after a successful modify. onModify
     * compares the edited text against them to decide whether anything changed.
     */
    private Member mViceManager;
    private String mName;
    private String mComment;
    private String mViceName;
    private String mViceMobile;

    @Override
    protected GroupDetailConstraint.Presenter createPresenter() {
        return new GroupDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_project_supplier_group_detail);
        // Binding must come before loadParams, initView and showData, because they use the bound
        // views. loadParams must run before the other two, which read mSupplierWrapper and
        // mEditable.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        loadParams();
        initView();
        showData();
    }

    private void showData() {
        if (mSupplierWrapper != null) {
            if (mSupplierWrapper.isAbleSetViceManager()) {
                mBtnConfirm.setVisibility(View.VISIBLE);
            }
            ProjectGroup group = mSupplierWrapper.getTarget();
            mTietWorkType.setText(group.getWorkType());
            mTietManagerName.setText(group.getManager().getName());
            mTietManagerPhone.setText(group.getManager().getMobile());
            // 1、显示副组长
            mViceManager = group.getViceManager();
            mViceName = mViceManager == null ? null : mViceManager.getName();
            mViceMobile = mViceManager == null ? null : mViceManager.getMobile();
            // 2、显示组名、描述
            mName = group.getName();
            mComment = group.getComment();
            mTietGroupName.setText(mName == null ? "" : mName);
            mTietRemark.setText(mComment == null ? "" : mComment);
            // Missing values are shown as "", so an untouched form trims to the same text that
            // emptyIfNull gives for the null snapshot, and counts as unchanged.
            mTietViceManagerName.setText(getOriginViceName() == null ? "" : getOriginViceName());
            mTietViceManagerPhone.setText(getOriginViceMobile() == null ? "" : getOriginViceMobile());
        }
    }

    private void loadParams() {
        if (getIntent().hasExtra("param_serializable_1")) {
            mSupplierWrapper = (ProjectGroupWrapper) getIntent()
                    .getSerializableExtra("param_serializable_1");
        }
        if (getIntent().hasExtra("param_boolean_1")) {
            mEditable = getIntent().getBooleanExtra("param_boolean_1", false);
        }
    }

    private void initView() {
        // Work type and manager are read-only in both modes. Only group name, the vice manager
        // fields and the remark follow mEditable.
        setEditable(mTietWorkType, false);
        setEditable(mTietManagerName, false);
        setEditable(mTietManagerPhone, false);
        mBtnManager.setVisibility(View.GONE);

        setEditable(mTietGroupName, mEditable);
        setEditable(mTietViceManagerName, mEditable);
        setEditable(mTietViceManagerPhone, mEditable);
        setEditable(mTietRemark, mEditable);

        // The button's visibility depends only on the wrapper's permission, not on the mode.
        // Without the permission, neither mode can be entered from this screen.
        if (mSupplierWrapper != null && mSupplierWrapper.isAbleSetViceManager()) {
            mBtnConfirm.setVisibility(View.VISIBLE);
        } else {
            mBtnConfirm.setVisibility(View.GONE);
        }

        // In edit mode the button reads "finish" and sends the change. In view mode it reads
        // "modify" and enters edit mode. The title is set only here, so returning to view mode
        // keeps the modify title.
        if (mEditable) {
            mBtnViceManager.setVisibility(View.VISIBLE);
            mBtnConfirm.setText(R.string.org_finish);
            mToolbarTitle.setText(R.string.org_title_project_group_modify);
        } else {
            mBtnViceManager.setVisibility(View.GONE);
            mBtnConfirm.setText(R.string.org_modify);
        }

        // Edit mode shows a prompt per field. View mode shows the un-set hint, which appears only
        // on fields whose text is empty.
        if (mEditable) {
            mTietWorkType.setHint(R.string.org_hint_project_supplier_group_work_type);
            mTietGroupName.setHint(R.string.org_hint_project_supplier_group_name);
            mTietRemark.setHint(R.string.org_hint_project_supplier_group_remark);
            mTietManagerName.setHint(R.string.org_hint_project_supplier_group_manager_name);
            mTietManagerPhone.setHint(R.string.org_hint_project_supplier_group_manager_phone);

            mTietViceManagerName.setHint(R.string.org_hint_project_supplier_group_view_manager_name);
            mTietViceManagerPhone.setHint(R.string.org_hint_project_supplier_group_view_manager_phone);
        } else {
            mTietWorkType.setHint(R.string.org_hint_un_set);
            mTietGroupName.setHint(R.string.org_hint_un_set);
            mTietRemark.setHint(R.string.org_hint_un_set);
            mTietManagerName.setHint(R.string.org_hint_un_set);
            mTietManagerPhone.setHint(R.string.org_hint_un_set);

            mTietViceManagerName.setHint(R.string.org_hint_un_set);
            mTietViceManagerPhone.setHint(R.string.org_hint_un_set);
        }

    }

    /**
     * Makes a field read-only by removing the cursor and both key and touch focus, so tapping it
     * cannot start editing; passing true reverses this.
     */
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
            // Entering edit mode only re-runs initView. The text already in the fields stays as it
            // is.
            mEditable = true;
            initView();
        }
    }

    private void onModify() {
        // 1、检验信息是否有修改
        String managerName = mTietViceManagerName.getEditableText().toString().trim();
        String managerMobile = mTietViceManagerPhone.getEditableText().toString().trim();
        String name = mTietGroupName.getEditableText().toString().trim();
        String comment = mTietRemark.getEditableText().toString().trim();
        // 2、无修改，提示
        if (managerMobile.equals(emptyIfNull(getOriginViceMobile()))
                && managerName.equals(emptyIfNull(getOriginViceName()))
                && name.equals(emptyIfNull(mName))
                && comment.equals(emptyIfNull(mComment))) {
            showToast(R.string.org_modify_none_modified);
        } else { // 3、有修改，发送请求
            // Blank vice manager fields are sent as null. Name and comment are sent as trimmed
            // strings even when empty.
            if (TextUtils.isEmpty(managerName)) {
                managerName = null;
            }
            if (TextUtils.isEmpty(managerMobile)) {
                managerMobile = null;
            }
            // 3.4、发送修改请求
            getPresenter().modify(mSupplierWrapper.getTarget().getId(),
                    name,
                    comment,
                    managerName,
                    managerMobile);
        }
    }

    /**
     * Lets a missing snapshot value and a blank field compare as equal.
     */
    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Returns the snapshot, which showData sets and showModifySuccess overwrites.
     */
    private String getOriginViceMobile() {
        return mViceMobile;
    }

    private String getOriginViceName() {
        return mViceName;
    }

    @OnClick(R.id.btn_vice_manager)
    public void onViewClicked() {
        // The contact picker's result comes back to onActivityResult under
        // REQUEST_CODE_VICE_MANAGER.
        Intent data = new Intent(this, ContactsActivity.class);
        data.putExtra("param_data_resource", true);
        startActivityForResult(data, REQUEST_CODE_VICE_MANAGER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the vice manager picker is used. The chosen contact overwrites
        // both vice fields but not the snapshot, so onModify sees it as a change.
        if (requestCode == REQUEST_CODE_VICE_MANAGER
                && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("result_data")) {
                Linkman linkman = (Linkman) data
                        .getSerializableExtra("result_data");
                mTietViceManagerName.setText(linkman.getName());
                mTietViceManagerPhone.setText(linkman.getPhone());
            }
        }
    }

    @Override
    public void showModifySuccess() {
        // Tells subscribers elsewhere that the organisation changed, then copies the saved text
        // into the snapshot. A second confirm without edits therefore reports no change. Cleared
        // fields now hold "" instead of null, which emptyIfNull treats the same.
        EventBus.getDefault().post(new OrgChangedEvent());
        showToast(R.string.org_modify_success);

        mName = mTietGroupName.getEditableText().toString().trim();
        mComment = mTietRemark.getEditableText().toString().trim();
        mViceName = mTietViceManagerName.getEditableText().toString().trim();
        mViceMobile = mTietViceManagerPhone.getEditableText().toString().trim();
        mEditable = false;
        initView();
    }

    @Override
    public void showModifyFailed(String errMsg) {
        // Edit mode stays on, so the user can correct the fields and press confirm again.
        showToast(getString(R.string.org_modify_failed_format), errMsg);
    }
}
