/*
 * Shows one supplier or subcontractor work group and lets the user edit its name, remark and vice
 * manager. onCreate reads the group wrapper and an edit flag from the intent, then sets each
 * widget for view or edit mode in initView, then fills the widgets in showData. The confirm button
 * toggles between modes. In view mode it enters edit mode. In edit mode onModify compares the
 * trimmed inputs with the stored originals, and either shows a toast that nothing changed or sends
 * the change through the presenter. showModifySuccess makes the inputs the new originals and
 * returns to view mode. A contact picker started for result can fill the vice manager fields.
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
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commorg.persenter.project.GroupDetailConstraint;
import com.landanor.commorg.persenter.project.impl.GroupDetailPresenter;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.ContactsActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;

/**
 * 供应商/分包商 班组显示或者修改页面
 */
@Route(path = "/org/project/supplier/group/view&modify")
public class SupplierGroupDetailActivity extends MvpActivity<GroupDetailConstraint.View, GroupDetailConstraint.Presenter> implements GroupDetailConstraint.View {

    /**
     * View fields are assigned by ButterKnife.bind(this) in onCreate, so they are unusable before
     * that call.
     */
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.tiet_work_type)
    TextInputEditText mTietWorkType;
    @BindView(R.id.btn_manager)
    TextView mBtnManager;
    @BindView(R.id.tiet_manager_name)
    TextInputEditText mTietManagerName;
    @BindView(R.id.tiet_manager_phone)
    TextInputEditText mTietManagerPhone;
    @BindView(R.id.tiet_group_name)
    TextInputEditText mTietGroupName;
    @BindView(R.id.btn_vice_manager)
    TextView mBtnViceManager;
    @BindView(R.id.tiet_vice_manager_name)
    TextInputEditText mTietViceManagerName;
    @BindView(R.id.tiet_vice_manager_phone)
    TextInputEditText mTietViceManagerPhone;
    @BindView(R.id.tiet_remark)
    TextInputEditText mTietRemark;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R.id.rl_bottom_button_container)
    RelativeLayout mRlBottomButtonContainer;
    // data
    private String mComment;
    /**
     * Group name and remark as loaded or last saved; onModify compares the inputs against these
     * to detect "nothing changed".
     */
    private String mName;
    /**
     * Group being shown, read from the param_serializable_1 extra. It stays null without that
     * extra, and showData then leaves every field empty.
     */
    private SupplierWrapper mSupplierWrapper;
    /**
     * Starts from the param_boolean_1 extra. Confirm flips it to true, and showModifySuccess sets
     * it back to false.
     */
    private boolean mEditable = false; // 是否可编辑
    /**
     * Vice manager as loaded or last saved. Picking a contact only changes the text fields.
     */
    private Member mViceManager;
    /**
     * Matched in onActivityResult to recognise the contact picker's reply.
     */
    private static final int REQUEST_CODE_VICE_MANAGER = 1;

    /**
     * Supplies the presenter that onModify forwards the edited values to.
     */
    @Override
    protected GroupDetailConstraint.Presenter createPresenter() {
        return new GroupDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks views up in the inflated
        // layout. loadParams must run before initView and showData, because both read
        // mSupplierWrapper and mEditable.
        setContentView(R.layout.activity_org_project_supplier_group_detail);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        loadParams();
        initView();
        showData();
    }

    /**
     * Fills the fields from the wrapper's target. It expects getManager() to be non-null, since
     * the manager is dereferenced without a check.
     */
    private void showData() {
        if (mSupplierWrapper != null) {
            if (mSupplierWrapper.isAbleEditDetail()) {
                mBtnConfirm.setVisibility(View.VISIBLE);
            }
            Supplier target = mSupplierWrapper.getTarget();
            mTietWorkType.setText(target.getWorkType());
            mTietManagerName.setText(target.getManager().getName());
            mTietManagerPhone.setText(target.getManager().getMobile());

            // 副班组长
            mViceManager = target.getViceManager();
            // The raw values, possibly null, are stored. Display and onModify both treat null as
            // "", so a null comment with a blank remark field counts as unchanged.
            mName = target.getName();
            mComment = target.getComment();
            mTietGroupName.setText(mName == null ? "" : mName);
            mTietRemark.setText(mComment == null ? "" : mComment);
            // Reads mViceManager, so it must follow the assignment above; with no vice manager,
            // both fields show "".
            mTietViceManagerName.setText((getOriginViceName() == null ? "" : getOriginViceName()));
            mTietViceManagerPhone.setText((getOriginViceMobile() == null ? "" : getOriginViceMobile()));
        }
    }

    /**
     * Both extras are optional; without the boolean the screen stays in view mode.
     */
    private void loadParams() {
        if (getIntent().hasExtra("param_serializable_1")) {
            mSupplierWrapper = (SupplierWrapper) getIntent().getSerializableExtra("param_serializable_1");
        }
        if (getIntent().hasExtra("param_boolean_1")) {
            mEditable = getIntent().getBooleanExtra("param_boolean_1", false);
        }
    }

    /**
     * Runs on create and again on every mode switch, so it sets each mode-dependent property for
     * both modes. Work type and manager fields stay read-only in either mode, and the manager
     * picker is always hidden.
     */
    private void initView() {
        // 默认不可编辑的
        setEditable(mTietWorkType, false);
        setEditable(mTietManagerName, false);
        setEditable(mTietManagerPhone, false);
        mBtnManager.setVisibility(View.GONE);

        setEditable(mTietGroupName, mEditable);
        setEditable(mTietViceManagerName, mEditable);
        setEditable(mTietViceManagerPhone, mEditable);
        setEditable(mTietRemark, mEditable);

        // The confirm button's visibility depends only on whether the wrapper allows editing, not
        // on the current mode.
        if (mSupplierWrapper != null && mSupplierWrapper.isAbleEditDetail()) {
            mBtnConfirm.setVisibility(View.VISIBLE);
        } else {
            mBtnConfirm.setVisibility(View.GONE);
        }

        // In view mode the title becomes the wrapper's name only when that name is non-empty.
        // Otherwise the title keeps whatever text it already had, including the edit-mode title
        // after a save.
        if (mEditable) {
            mBtnViceManager.setVisibility(View.VISIBLE);
            mBtnConfirm.setText(R.string.org_finish);
            mToolbarTitle.setText(R.string.org_title_project_group_modify);
        } else {
            mBtnViceManager.setVisibility(View.GONE);
            mBtnConfirm.setText(R.string.org_modify);
            if ((mSupplierWrapper != null) && !TextUtils.isEmpty(mSupplierWrapper.getName())) {
                mToolbarTitle.setText(mSupplierWrapper.getName()); // 设置真实的名字
            }
        }

        // Edit mode shows input prompts as hints, while view mode shows the same "not set" hint in
        // every field that is empty.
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
     * Blocks typing by removing cursor and focus; the text stays displayed and unchanged.
     */
    public void setEditable(TextInputEditText view, boolean edit) {
        view.setCursorVisible(edit);
        view.setFocusable(edit);
        view.setFocusableInTouchMode(edit);
    }

    /**
     * In view mode a tap only enters edit mode; nothing is saved until the next tap.
     */
    @OnClick(R.id.btn_confirm)
    public void onMBtnConfirmClicked() {
        if (mEditable) { // 编辑中
            onModify();
        } else { // 不可编辑模式，点击为修改
            mEditable = true;
            initView();
        }
    }

    /**
     * 完成编辑
     */
    private void onModify() {
        // Inputs are trimmed, so whitespace-only edits count as unchanged. For example, an
        // original name "A" and an input " A " compare equal.
        String inputViceManager = mTietViceManagerName.getEditableText().toString().trim();
        String inputViceMobile = mTietViceManagerPhone.getEditableText().toString().trim();
        String inputName = mTietGroupName.getEditableText().toString().trim();
        String inputComment = mTietRemark.getEditableText().toString().trim();
        // Only when all four inputs match their originals is the request skipped and a toast
        // shown.
        if (inputViceMobile.equals(emptyIfNull(getOriginViceMobile()))
                && inputViceManager.equals(emptyIfNull(getOriginViceName()))
                && inputName.equals(emptyIfNull(mName))
                && inputComment.equals(emptyIfNull(mComment))) { // 没有做任何更改
            showToast(R.string.org_modify_none_modified);
        } else { // 保存修改
            // Empty vice manager fields are sent as null, while name and comment are sent as
            // strings even when empty.
            inputViceManager = TextUtils.isEmpty(inputViceManager) ? null : inputViceManager;
            inputViceMobile = TextUtils.isEmpty(inputViceMobile) ? null : inputViceMobile;
            // Needs mSupplierWrapper to be non-null; the group id comes from its target.
            getPresenter().modify(mSupplierWrapper.getTarget().getId(),
                    inputName, inputComment, inputViceManager, inputViceMobile);
        }
    }

    /**
     * Null-safe accessor; returns null when the group has no vice manager.
     */
    private String getOriginViceMobile() {
        return mViceManager == null ? null : mViceManager.getMobile();
    }

    private String getOriginViceName() {
        return mViceManager == null ? null : mViceManager.getName();
    }

    /**
     * Lets a null original compare equal to an empty, trimmed input.
     */
    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * Opens the contacts screen for a result; the pick arrives in onActivityResult.
     */
    @OnClick(R.id.btn_vice_manager)
    public void onViewClicked() {
        // 选择通讯录
        Intent intent = new Intent(this, ContactsActivity.class);
        intent.putExtra("param_data_resource", true);
        startActivityForResult(intent, REQUEST_CODE_VICE_MANAGER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and replies without result_data, leave the fields as they were.
        if (requestCode == REQUEST_CODE_VICE_MANAGER && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("result_data")) {
                Linkman linkman = (Linkman) data.getSerializableExtra("result_data");
                // Only the text fields change. mViceManager keeps the original, so a different
                // pick counts as a change in onModify.
                mTietViceManagerName.setText(linkman.getName());
                mTietViceManagerPhone.setText(linkman.getPhone());
            }
        }
    }

    /**
     * Keeps the saved inputs as the new originals, then switches back to view mode by rerunning
     * initView with mEditable false.
     */
    @Override
    public void showModifySuccess() {
        // The originals are read back from the fields, not from what was sent. A cleared vice
        // manager is sent as null but stored as "", which emptyIfNull still treats as equal to a
        // blank input.
        showToast(R.string.org_modify_success);
        mName = mTietGroupName.getEditableText().toString().trim();
        mComment = mTietRemark.getEditableText().toString().trim();
        mViceManager = new Member();
        mViceManager.setName(mTietViceManagerName.getEditableText().toString().trim());
        mViceManager.setMobile(mTietViceManagerPhone.getEditableText().toString().trim());
        // Must be set to false before initView so that the widgets are drawn in view mode.
        mEditable = false;
        initView(); // 设置不可编辑
    }

    @Override
    public void showModifyFailed(String errMsg) {
        // Puts the error text into the format string; mEditable stays true, so the user can edit
        // and confirm again.
        showToast(getString(R.string.org_modify_failed_format), errMsg);
    }
}
