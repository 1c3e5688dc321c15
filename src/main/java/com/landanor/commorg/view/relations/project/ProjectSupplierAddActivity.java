/*
 * Adds a supplier of a given organization type to a project. The project and type arrive as intent
 * extras. The enterprise is picked through a chooser started for a result, and the manager's name
 * and phone can be typed or filled in from a contact picker. On confirm the fields are checked and
 * the values go to the presenter. On success an OrgChangedEvent is posted, which the project
 * structure screen listens for in order to reload, and then this screen closes.
 */
package com.landanor.commorg.view.relations.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.event.OrgChangedEvent;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.persenter.project.ProjectContractorAddConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectContractorAddPresenter;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.ContactsActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/org/project/supplier/add")
public class ProjectSupplierAddActivity
        extends MvpActivity<ProjectContractorAddConstraint.View, ProjectContractorAddConstraint.Presenter>
implements ProjectContractorAddConstraint.View {

    /**
     * Request codes that onActivityResult uses to tell the two pickers apart; they only need to
     * differ from each other.
     */
    private static final int REQUEST_CODE_ENTERPRISE = 10;
    private static final int REQUEST_CODE_MANAGER = 11;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.tiet_org_type)
    TextInputEditText mTietOrgType;
    @BindView(R2.id.tiet_enterprise)
    TextInputEditText mTietEnterprise;
    @BindView(R2.id.tiet_name)
    TextInputEditText mTietName;
    @BindView(R2.id.tiet_manager_name)
    TextInputEditText mTietManagerName;
    @BindView(R2.id.btn_manager)
    TextView mBtnManager;
    @BindView(R2.id.tiet_manager_phone)
    TextInputEditText mTietManagerPhone;
    @BindView(R2.id.tiet_remark)
    TextInputEditText mTietRemark;
    @BindView(R2.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    /**
     * Both come from the intent in loadParams and stay null if their extra is missing.
     */
    private Project mProject;
    private ProjectOrgType mOrgType;
    /**
     * Set only by the enterprise chooser's result; confirm will not submit while it is null.
     */
    private Enterprise mEnterprise;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_project_supplier_add);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // Params are read before initView because initView puts the org type name into the field
        // and the title.
        loadParams();
        initView();
    }

    private void loadParams() {
        if (getIntent().hasExtra("param_serializable_1")) {
            mProject = (Project) getIntent().getSerializableExtra("param_serializable_1");
        }
        if (getIntent().hasExtra("param_serializable_2")) {
            mOrgType = (ProjectOrgType) getIntent().getSerializableExtra("param_serializable_2");
        }
    }

    private void initView() {
        // The org type field is for display only: with no cursor and no focus it cannot be edited
        // by typing.
        mTietOrgType.setCursorVisible(false);
        mTietOrgType.setFocusable(false);
        mTietOrgType.setFocusableInTouchMode(false);

        if (mOrgType != null) {
            mTietOrgType.setText(mOrgType.getName());
            mToolbarTitle.setText(getString(R.string.org_title_project_supplier_add,mOrgType.getName()));
        }

        // Not focusable, so a tap goes straight to the click handler that opens the enterprise
        // chooser instead of first giving the field focus.
        mTietEnterprise.setCursorVisible(false);
        mTietEnterprise.setFocusable(false);
        mTietEnterprise.setFocusableInTouchMode(false);
    }

    @Override
    public void showAddContractorSuccess(String supplierId) {
        // Posted before finish so subscribers such as the project structure screen reload and show
        // the new supplier.
        EventBus.getDefault().post(new OrgChangedEvent());
        showToast(R.string.org_add_success);
        finish();
    }

    @Override
    public void showAddContractorFailed(String errMsg) {
        showToast("创建失败\n%s",errMsg);
    }

    @Override
    protected ProjectContractorAddConstraint.Presenter createPresenter() {
        return new ProjectContractorAddPresenter();
    }

    @OnClick(R2.id.tiet_enterprise)
    public void onMTietEnterpriseClicked() {
        // Started for a result; the chosen Enterprise comes back in onActivityResult under
        // result_data.
        ARouter.getInstance().build("/org/enterprise/choice")
                .navigation(this, REQUEST_CODE_ENTERPRISE);
    }

    @OnClick(R2.id.btn_manager)
    public void onMBtnManagerClicked() {
        Intent intent = new Intent(this, ContactsActivity.class);
        // The picked contact comes back in onActivityResult as a Linkman under result_data,
        // matched by REQUEST_CODE_MANAGER.
        intent.putExtra("param_data_resource", true);
        startActivityForResult(intent, REQUEST_CODE_MANAGER);
    }

    @OnClick(R2.id.btn_confirm)
    public void onMBtnConfirmClicked() {
        String name = mTietName.getEditableText().toString().trim();
        String managerName = mTietManagerName.getEditableText().toString().trim();
        String managerPhone = mTietManagerPhone.getEditableText().toString().trim();
        String remark = mTietRemark.getEditableText().toString().trim();

        // All checks run before the result is used, so every empty field shows its own error
        // at once.
        boolean result = true;

        if (TextUtils.isEmpty(name)) {
            mTietName.setError("供应商名称不能为空");
            result = false;
        }
        if (mEnterprise == null) {
            mTietEnterprise.setError("所属企业不能为空");
            result = false;
        }
        if (TextUtils.isEmpty(managerName)) {
            mTietManagerName.setError("管理员名称不能为空");
            result = false;
        }

        if (TextUtils.isEmpty(managerPhone)) {
            mTietManagerPhone.setError("管理员手机号不能为空");
            result = false;
        }

        // Only name, enterprise, manager name and phone are checked here. The remark may be empty.
        if (result) {
            // Sends the project id, the typed name, the ids of the chosen enterprise and org type,
            // the manager fields and the possibly empty remark; the answer arrives through
            // showAddContractorSuccess or showAddContractorFailed.
            getPresenter().addContractor(mProject.getProjectId(),
                    name,
                    mEnterprise.getId(),
                    mOrgType.getId(),
                    managerName,
                    managerPhone,
                    remark);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and leaves the fields as they were.
        if (requestCode == REQUEST_CODE_MANAGER && resultCode == Activity.RESULT_OK) {
            Linkman linkman = (Linkman) data.getSerializableExtra("result_data");
            mTietManagerName.setText(linkman.getName());
            mTietManagerPhone.setText(linkman.getPhone());
        } else if (requestCode == REQUEST_CODE_ENTERPRISE && resultCode == Activity.RESULT_OK) {
            // Storing the enterprise here is what lets confirm pass its enterprise check; the text
            // field only shows its name.
            mEnterprise = (Enterprise) data.getSerializableExtra("result_data");
            mTietEnterprise.setText(mEnterprise.getName());
        }
    }
}
