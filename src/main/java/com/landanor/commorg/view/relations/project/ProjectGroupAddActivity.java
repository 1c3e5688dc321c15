/*
 * Collects the inputs for a new project group and submits them through the presenter. The project
 * and organisation type come from intent extras. The work type is chosen in a two-column picker
 * whose data is loaded through the presenter and then cached. The manager and vice manager can be
 * filled from ContactsActivity results. On confirm all required fields are checked together before
 * addGroup is called; success posts OrgChangedEvent and closes the screen, and failure shows a
 * toast.
 */
package com.landanor.commorg.view.relations.project;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.LinkagePicker;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.event.OrgChangedEvent;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.persenter.project.ProjectGroupAddConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectGroupAddPresenter;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.ContactsActivity;
import com.landanor.commview.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/org/project/group/add")
public class ProjectGroupAddActivity extends MvpActivity<ProjectGroupAddConstraint.View, ProjectGroupAddConstraint.Presenter>
        implements ProjectGroupAddConstraint.View
{

    /**
     * The two request codes tell the manager and vice manager contact results apart in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_MANAGER = 1;
    private static final int REQUEST_CODE_VICE_MANAGER = 2;
    @BindView(R2.id.tiet_group_name)
    TextInputEditText mTietGroupName;
    @BindView(R2.id.tiet_work_type)
    TextInputEditText mTietWorkType;
    @BindView(R2.id.tiet_org_type)
    TextInputEditText mTietOrgType;
    @BindView(R2.id.tiet_manager_name)
    TextInputEditText mTietManagerName;
    @BindView(R2.id.tiet_manager_phone)
    TextInputEditText mTietManagerPhone;
    @BindView(R2.id.btn_manager)
    TextView mBtnManager;
    @BindView(R2.id.tiet_vice_manager_name)
    TextInputEditText mTietViceManagerName;
    @BindView(R2.id.tiet_vice_manager_phone)
    TextInputEditText mTietViceManagerPhone;
    @BindView(R2.id.btn_vice_manager)
    TextView mBtnViceManager;
    @BindView(R2.id.tiet_remark)
    TextInputEditText mTietRemark;
    @BindView(R2.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    private ConfirmDialog mConfirmDialog;
    /**
     * Null until the first load; after that, taps reopen the picker from this list without another
     * request.
     */
    private List<WorkType> mWorkTypes;
    /**
     * Set only when the picker is dismissed, and typed text cannot change it because the field is
     * not focusable; empty or null fails validation.
     */
    private String mSelectedWorkType;
    /**
     * Both come from intent extras and stay null if absent; the confirm handler reads their ids.
     */
    private Project mProject;
    private ProjectOrgType mOrgType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_project_group_add);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        loadParams();
        initView();
    }

    public void loadParams() {
        if (getIntent().hasExtra("param_serializable_1")) {
            mProject = (Project) getIntent().getSerializableExtra("param_serializable_1");
        }
        if (getIntent().hasExtra("param_serializable_2")) {
            mOrgType = (ProjectOrgType) getIntent().getSerializableExtra("param_serializable_2");
        }
    }

    private void initView() {
        // The org type is display-only: no focus or cursor, with its text taken from the type that
        // was passed in.
        mTietOrgType.setCursorVisible(false);
        mTietOrgType.setFocusable(false);
        mTietOrgType.setFocusableInTouchMode(false);

        if (mOrgType != null) {
            mTietOrgType.setText(mOrgType.getName());
        }
        // Work type is not typable either, so a tap reaches onMTietWorkTypeClicked, which opens
        // the picker.
        mTietWorkType.setCursorVisible(false);
        mTietWorkType.setFocusable(false);
        mTietWorkType.setFocusableInTouchMode(false);
    }

    @Override
    public void showAddGroupSuccess(final ProjectGroup projectGroup) {
        // The created group is not used; subscribers to OrgChangedEvent are notified, then the
        // screen closes.
        EventBus.getDefault().post(new OrgChangedEvent());
        finish();
    }

    /**
     * Offers two ways to invite members; the clicked position picks the navigation in
     * showInviteView, and the dialog is dismissed afterwards.
     */
    private void showInviteMenu(final String groupId) {

        List<String> menus = new ArrayList<>();
        menus.add("手动输入");
        menus.add("从通讯录添加");
        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String item) {
                showInviteView(position, groupId);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showInviteView(int position, String groupId) {
        // Position 0, the first menu entry, opens the invite screen with only the group id; any
        // other position also sets param_boolean_1 to true. Either way this screen finishes once
        // navigation arrives, so going back skips the form.
        if (position == 0) {
            ARouter.getInstance()
                    .build("/org/project/group/invite_members")
                    .withString("param_string_1", groupId)
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        } else {

            ARouter.getInstance()
                    .build("/org/project/group/invite_members")
                    .withBoolean("param_boolean_1", true)
                    .withString("param_string_1", groupId)
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void showAddGroupFailed(String errMsg) {
        // errMsg is passed to showToast as the argument for the %s in the message.
        showToast("创建失败\n%s", errMsg);
    }

    @Override
    public void showWorkTypesView(List<WorkType> result) {
        // Cached so the provider below and later taps use the same list.
        mWorkTypes = result;
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            // Returning true asks for two columns, categories then types, which is why
            // provideThirdData returns null.
            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                for (WorkType workType : mWorkTypes) {
                    firstList.add(workType.getCategory());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                // firstIndex follows the order in which provideFirstData listed the categories, so
                // choosing the second category shows the second WorkType's types.
                WorkType workType = mWorkTypes.get(firstIndex);
                return workType.getTypes();
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        };
        final LinkagePicker picker = new LinkagePicker(this, provider);
        picker.setCanLoop(false);
        picker.setColumnWeight(0.5f, 0.5f);
        picker.setSelectedIndex(0, 8);
        // The choice is read when the picker is dismissed, so whatever second-column item is
        // selected at that moment becomes the work type and the field text.
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String selectedSecondItem = picker.getSelectedSecondItem();
                mSelectedWorkType = selectedSecondItem;
                mTietWorkType.setText(selectedSecondItem);
            }
        });
        picker.show();
    }

    @Override
    public void showLoadWorkTypeFailed(String message) {
        showToast("获取组织失败 %s", message);
    }

    @Override
    protected ProjectGroupAddConstraint.Presenter createPresenter() {
        return new ProjectGroupAddPresenter();
    }

    @OnClick(R2.id.tiet_work_type)
    public void onMTietWorkTypeClicked() {

        // Uses the cached list if present; otherwise it asks the presenter to load the list, and
        // showWorkTypesView is the view method that caches it and opens the picker.
        if (mWorkTypes != null) {
            showWorkTypesView(mWorkTypes);
            return;
        }

        getPresenter().loadWorkTypes();
    }

    @OnClick(R2.id.btn_manager)
    public void onMBtnManagerClicked() {
        // The extra param_data_resource is set to true for ContactsActivity; the picked contact
        // comes back in onActivityResult under REQUEST_CODE_MANAGER.
        Intent intent = new Intent(this, ContactsActivity.class);
        intent.putExtra("param_data_resource", true);

        startActivityForResult(intent, REQUEST_CODE_MANAGER);
    }

    @OnClick(R2.id.btn_vice_manager)
    public void onMBtnViceManagerClicked() {

        // Same contact flow as for the manager, but the result fills the vice manager fields.
        Intent intent = new Intent(this, ContactsActivity.class);
        intent.putExtra("param_data_resource", true);

        startActivityForResult(intent, REQUEST_CODE_VICE_MANAGER);
    }

    @OnClick(R2.id.btn_confirm)
    public void onViewClicked() {

        // Nothing is sent unless every required field passes; the vice manager name and phone are
        // optional and are sent as typed, possibly empty.
        if (verifyInputItem()) {
            String groupName = mTietGroupName.getEditableText().toString().trim();
            String manager = mTietManagerName.getEditableText().toString().trim();
            String managerPhone = mTietManagerPhone.getEditableText().toString().trim();
            String viceManager = mTietViceManagerName.getEditableText().toString().trim();
            String viceManagerPhone = mTietViceManagerPhone.getEditableText().toString().trim();

            // The work type comes from the picker selection rather than the field text, and
            // mProject and mOrgType supply the ids.
            getPresenter().addGroup(mProject.getProjectId(), groupName, mSelectedWorkType, mOrgType.getId(),
                    manager, managerPhone, viceManager, viceManagerPhone);
        }
    }

    public boolean verifyInputItem() {

        // Every field is checked rather than stopping at the first failure, so all missing inputs
        // get inline errors at once; for example, an empty name and an empty phone both get
        // errors, and false is returned.
        boolean result = true;
        String groupName = mTietGroupName.getEditableText().toString().trim();
        String manager = mTietManagerName.getEditableText().toString().trim();
        String managerPhone = mTietManagerPhone.getEditableText().toString().trim();

        if (TextUtils.isEmpty(mSelectedWorkType)) {
            mTietWorkType.setError(getString(R.string.org_project_group_tips_work_type_not_null));
            result = false;
        }

        if (TextUtils.isEmpty(groupName)) {
            mTietGroupName.setError(getString(R.string.org_project_group_tips_group_name_not_null));
            result = false;
        }

        if (TextUtils.isEmpty(manager)) {
            mTietManagerName.setError(getString(R.string.org_project_group_tips_group_manager_name_not_null));
            result = false;
        }

        if (TextUtils.isEmpty(managerPhone)) {
            mTietManagerPhone.setError(getString(R.string.org_project_group_tips_group_manager_phone_not_null));
            result = false;
        }

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both results carry a Linkman under "result_data", whose name and phone fill the matching
        // pair of fields; those fields stay editable. Other request codes and results that are not
        // OK are ignored.
        if (requestCode == REQUEST_CODE_MANAGER && resultCode == Activity.RESULT_OK) {
            Linkman linkman = (Linkman)data.getSerializableExtra("result_data");
            mTietManagerName.setText(linkman.getName());
            mTietManagerPhone.setText(linkman.getPhone());
        } else if (requestCode == REQUEST_CODE_VICE_MANAGER && resultCode == Activity.RESULT_OK) {
            Linkman linkman = (Linkman)data.getSerializableExtra("result_data");
            mTietViceManagerName.setText(linkman.getName());
            mTietViceManagerPhone.setText(linkman.getPhone());
        }

    }
}
