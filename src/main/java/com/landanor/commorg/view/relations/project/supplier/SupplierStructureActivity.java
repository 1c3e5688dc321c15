/*
 * Shows a supplier unit's departments and project groups in a list and offers only the actions its
 * permission flags allow. A SupplierWrapper from the intent drives everything: onCreate builds the
 * list and asks the presenter to load the structure, which arrives through showLoadDataSuccess.
 * The add button opens a popup menu whose items either route to other screens or open confirmation
 * dialogs that ask the presenter to delete, finish or clear the unit. A successful removal posts
 * an OrgChangedEvent and closes the screen, and an admin chosen on the set-manager screen is
 * written back into the wrapper through onActivityResult.
 */
package com.landanor.commorg.view.relations.project.supplier;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.adapter.SupplierStructureAdapter;
import com.landanor.commorg.dialog.ButtonsDialog;
import com.landanor.commorg.event.OrgChangedEvent;
import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.bean.project.ProjectOrg;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.model.bean.project.SupplierStruct;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commorg.persenter.project.SupplierStructureConstraint;
import com.landanor.commorg.persenter.project.impl.SupplierStructurePresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.expandable.Bean;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/org/project/supplier/structure")
public class SupplierStructureActivity extends MvpActivity<SupplierStructureConstraint.View, SupplierStructureConstraint.Presenter> implements SupplierStructureConstraint.View {

    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R2.id.btn_add)
    NavigationButton mBtnAdd;
    /**
     * Read from the intent once. Its getTarget() supplies the unit id and current admin used by
     * every menu action and dialog, and its flags decide which actions exist.
     */
    private SupplierWrapper mSupplier;

    SupplierStructureAdapter mSupplierStructureAdapter;
    /**
     * Passed with the navigation to the set-manager screen and matched again in onActivityResult
     * to recognise that screen's reply.
     */
    public static final int REQUEST_CODE_SET_MANAGER = 10;

    /**
     * One dialog shared by the delete, finish and clear flows; a new one is built only when none
     * is currently showing.
     */
    private ConfirmDialog mConfirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_supplier_structure);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        if (getIntent().hasExtra("param_serializable_1")) {
            mSupplier = (SupplierWrapper) getIntent().getSerializableExtra("param_serializable_1");
        }

        // initRecyclerView runs before presenter init because showLoadDataSuccess needs the
        // adapter to exist. Without the wrapper extra, neither runs, so the list stays empty.
        if (mSupplier != null) {
            initRecyclerView();
            getPresenter().init(mSupplier);
        }

        // The button is shown only if at least one of these flags is set, which is exactly when
        // onViewClicked would add at least one menu item.
        if (mSupplier != null && (mSupplier.isAbleSetManager() || mSupplier.isAbleViewDetail() ||
                mSupplier.isAbleSetPermission() || mSupplier.isAbleEditDetail())) {
            mBtnAdd.setVisibility(View.VISIBLE);
        } else {
            mBtnAdd.setVisibility(View.GONE);
        }
    }


    private void initRecyclerView() {
        mToolbarTitle.setText(mSupplier.getName());
        mSupplierStructureAdapter = new SupplierStructureAdapter(getContext());
        mRvProject.setLayoutManager(new LinearLayoutManager(this));
        mRvProject.setAdapter(mSupplierStructureAdapter);

        // Dividers are added for both orientations, each with its own drawable.
        DividerItemDecoration verDecor = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        verDecor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_horizontal_line));

        DividerItemDecoration horizDecor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        horizDecor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));

        mRvProject.addItemDecoration(verDecor);
        mRvProject.addItemDecoration(horizDecor);

        mSupplierStructureAdapter.setOnItemClickListener(new SupplierStructureAdapter.OnItemClickListener() {
            @Override
            public void onDeptClicked(Nameable data) {
                if (data != null) {
                    ProjectDept dept = (ProjectDept) data;
                    ProjectOrg projectOrg = new ProjectOrg();
                    projectOrg.setId(dept.getId());
                    projectOrg.setName(dept.getName());
                    projectOrg.setType(ProjectOrgType.DEPARTMENT.getId());

                    ARouter.getInstance().build("/org/project/supplier/dept/member")
                            .withSerializable("param_serializable_1", projectOrg).navigation();
                }
            }

            @Override
            public void onSupplierClicked(Nameable data) {
                // Same as onDeptClicked, but for groups: the item is cast to ProjectGroup and
                // tagged with the PROJECT_GROUP type id.
                if (data != null) {
                    ProjectGroup group = (ProjectGroup) data;
                    ProjectOrg projectOrg = new ProjectOrg();
                    projectOrg.setId(group.getId());
                    projectOrg.setName(group.getName());
                    projectOrg.setType(ProjectOrgType.PROJECT_GROUP.getId());

                    ARouter.getInstance().build("/org/project/supplier/dept/member")
                            .withSerializable("param_serializable_1", projectOrg).navigation();
                }
            }
        });
    }


    /**
     * Wraps each item in a Bean tagged with nodeType, keeping list order. For example, two
     * departments with type 638 give two Beans, each with node type 638. A null list gives an
     * empty result instead of an exception.
     */
    List<Bean<? extends Nameable>> convertData(List<? extends Nameable> origin, int nodeType) {
        List<Bean<? extends Nameable>> converts = new ArrayList<>();
        if (origin != null) {
            for (int i = 0; i < origin.size(); i++) {
                Nameable data = origin.get(i);
                Bean<Nameable> projectBean = new Bean<>(data, nodeType);

                converts.add(projectBean);
            }
        }

        return converts;
    }

    @OnClick(R2.id.btn_add)
    public void onViewClicked(View view) {
        // Items are added only for permissions that are set, in a fixed order: set manager, set
        // permission, view, edit, delete. Nothing is shown if mSupplier is null.
        PopupMenu popupMenu = new PopupMenu(this, view);

        if (mSupplier != null) {
            if (mSupplier.isAbleSetManager()) {
                popupMenu.getMenu().add(R.string.org_supplier_permission_set_manager).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The current admin, which may be null, is passed so the form can be
                        // prefilled. The outcome comes back to onActivityResult under
                        // REQUEST_CODE_SET_MANAGER.
                        Member member = mSupplier.getTarget().getAdmin();
                        ARouter.getInstance().build("/org/project/supplier/set/manager")
                                .withSerializable("selected_params", member)
                                .withString("param_string_1", mSupplier.getTarget().getId())
                                .navigation(SupplierStructureActivity.this, REQUEST_CODE_SET_MANAGER);
                        // Returning false leaves the menu's default click handling in place.
                        return false;
                    }
                });
            }

            if (mSupplier.isAbleSetPermission()) {
                popupMenu.getMenu().add(R.string.org_supplier_permission_set_permission).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        ARouter.getInstance().build("/org/project/org/permissions")
                                .withString("param_string_1", mSupplier.getTarget().getId()).navigation();
                        return false;
                    }
                });
            }

            if (mSupplier.isAbleViewDetail()) {
                popupMenu.getMenu().add(R.string.org_supplier_permission_view).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // View and edit open the same route; edit differs only by also passing
                        // param_boolean_1 as true.
                        ARouter.getInstance().build("/org/project/supplier/view&modify")
                                .withSerializable("param_serializable_1", mSupplier).navigation();
                        return false;
                    }
                });
            }

            if (mSupplier.isAbleEditDetail()) {
                popupMenu.getMenu().add(R.string.org_supplier_permission_edit).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        ARouter.getInstance().build("/org/project/supplier/view&modify")
                                .withSerializable("param_serializable_1", mSupplier)
                                .withBoolean("param_boolean_1", true).navigation();
                        return false;
                    }
                });
            }

            // Delete depends on the edit permission, so it appears exactly when the edit item
            // does.
            if (mSupplier.isAbleEditDetail()) {
                popupMenu.getMenu().add(R.string.org_supplier_permission_delete).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // When DebounceUtil.check reports a repeated click, the item is ignored so
                        // the chooser does not open twice.
                        if (!DebounceUtil.check(item)) {
                            showRmoveDialog();
                        }
                        return false;
                    }
                });
            }

            popupMenu.show();
        }
    }

    /**
     * Each of the three buttons leads to its own confirmation dialog. Confirming sends deleteOrg
     * the type DELETE, FINISH_EXIT or CLEAR_EXIT, and the same type comes back to
     * showDeleteSuccess or showDeleteFailed.
     */
    private void showRmoveDialog() {
        new ButtonsDialog(getContext(), R.string.org_supplier_permission_delete)
                .setButton1(getString(R.string.org_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDeleteDialog();
                    }
                })
                .setButton2(getString(R.string.org_finish_leave), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showFinishDialog();
                        dialog.dismiss();
                    }
                })

                .setButton3(getString(R.string.org_fired), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showFireDialog();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showDeleteDialog(){
        // A new dialog is built, with this action's message and type, only when the shared dialog
        // is not on screen. If one is already showing, it is kept and not shown a second time.
        if (mConfirmDialog == null || !mConfirmDialog.isShowing()) {
            mConfirmDialog = new ConfirmDialog(getContext(), getString(R.string.org_delete_org),
                    getString(R.string.org_tips_4_delete_org, mSupplier.getName()),
                    new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // The type string sent here selects the kind of removal, and it comes back
                    // unchanged in the success or failure callback to choose the toast.
                    getPresenter().deleteOrg(mSupplier.getTarget().getId(), "DELETE");
                }
            });
        }

        if (!mConfirmDialog.isShowing()) {
            mConfirmDialog.show();
        }
    }

    private void showFinishDialog(){
        if (mConfirmDialog == null || !mConfirmDialog.isShowing()) {
            // Same pattern as showDeleteDialog, but with the finish message and the FINISH_EXIT
            // type.
            mConfirmDialog = new ConfirmDialog(getContext(), getString(R.string.org_delete_org),
                    getString(R.string.org_tips_4_finish_org, mSupplier.getName()),
                    new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            getPresenter().deleteOrg(mSupplier.getTarget().getId(), "FINISH_EXIT");
                        }
                    });
        }

        if (!mConfirmDialog.isShowing()) {
            mConfirmDialog.show();
        }
    }

    private void showFireDialog(){
        if (mConfirmDialog == null || !mConfirmDialog.isShowing()) {
            // Same pattern as showDeleteDialog, but with the fire message and the CLEAR_EXIT type.
            mConfirmDialog = new ConfirmDialog(getContext(), getString(R.string.org_delete_org),
                    getString(R.string.org_tips_4_fire_org, mSupplier.getName()),
                    new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            getPresenter().deleteOrg(mSupplier.getTarget().getId(), "CLEAR_EXIT");
                        }
                    });
        }

        if (!mConfirmDialog.isShowing()) {
            mConfirmDialog.show();
        }
    }


    @Override
    protected SupplierStructureConstraint.Presenter createPresenter() {
        return new SupplierStructurePresenter();
    }

    /**
     * supplierStruct is dereferenced directly, so it must not be null, though either of its lists
     * may be null and then becomes an empty section.
     */
    @Override
    public void showLoadDataSuccess(SupplierStruct supplierStruct) {
        // 638: department node type, 482: project group node type
        List<Bean<? extends Nameable>> depts = convertData(supplierStruct.getDepartments(), 638);
        mSupplierStructureAdapter.setDepts(depts, false);
        List<Bean<? extends Nameable>> projectGroups = convertData(supplierStruct.getProjectGroups(), 482);
        mSupplierStructureAdapter.setGroups(projectGroups, false);
    }

    @Override
    public void showLoadDataFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void showDeleteSuccess(String type) {
        // Any type without a matching case shows no toast, but the event is still posted and the
        // screen still closes.
        switch (type) {
            case "TEMP_EXIT":
                showToast("暂时离场成功");
                break;
            case "FINISH_EXIT":
                showToast("完工离场成功");
                break;
            case "CLEAR_EXIT":
                showToast("清退成功");
                break;
            case "DELETE":
                showToast("删除成功");
                break;
        }
        // The event is posted before finish so that EventBus subscribers to OrgChangedEvent are
        // told the organisation changed.
        EventBus.getDefault().post(new OrgChangedEvent());
        finish();
    }

    @Override
    public void showDeleteFailed(String errMsg, String type) {
        // A message from the server is shown as is; the fixed text for each type is used only when
        // errMsg is null or empty.
        if (TextUtils.isEmpty(errMsg)) {
            switch (type) {
                case "TEMP_EXIT":
                    showToast("暂时离场失败");
                    break;
                case "FINISH_EXIT":
                    showToast("完工离场失败");
                    break;
                case "CLEAR_EXIT":
                    showToast("清退失败");
                    break;
                case "DELETE":
                    showToast("删除失败");
                    break;
            }
        } else {
            showToast(errMsg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled set-manager screen leaves the stored admin
        // unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_SET_MANAGER:
                    Member member = (Member) data.getSerializableExtra("result_data");
                    // Storing the new admin on the wrapper's target means the next "set manager"
                    // menu click prefills the form with it.
                    mSupplier.getTarget().setAdmin(member);
                    break;
            }
        }
    }
}
