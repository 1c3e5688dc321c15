/*
 * Shows a project's organization as one grid list of owner units, project departments and
 * suppliers, each fetched by the presenter and handed back through the show callbacks. loadData
 * clears the shared static project info, rebuilds the adapter, calls init with the project and
 * then issues the three refreshes. The list and add button stay hidden until the first show
 * callback arrives. Taps on list rows open member, group or supplier screens through ARouter,
 * passing the tapped item under "param_serializable_1". An OrgChangedEvent from EventBus, or a
 * successful group recovery, runs loadData again and rebuilds the whole list.
 */
package com.landanor.commorg.view.relations.project;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.adapter.ProjectStructureAdapter;
import com.landanor.commorg.event.OrgChangedEvent;
import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.bean.project.ProjectDeptWrapper;
import com.landanor.commorg.model.bean.project.ProjectInfo;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commorg.persenter.project.ProjectStructureConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectStructurePresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.expandable.Bean;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/org/project/structure")
public class ProjectStructureActivity extends MvpActivity<ProjectStructureConstraint.View, ProjectStructureConstraint.Presenter> implements ProjectStructureConstraint.View {


    /**
     * Supplies the presenter this screen works with; loadData and the recover listener reach it
     * through getPresenter().
     */
    @Override
    protected ProjectStructureConstraint.Presenter createPresenter() {
        return new ProjectStructurePresenter();
    }

    @BindView(R2.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R2.id.btn_add)
    NavigationButton mBtnAdd;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    /**
     * Read from the launching intent; when the extra is absent it stays null and loadData does
     * nothing, so the list never appears.
     */
    private Project mProject;
    ProjectStructureAdapter mProjectStructureAdapter;
    /**
     * Set once the two divider decorations are attached, so rebuilding the list on a reload does
     * not stack another pair on the same RecyclerView.
     */
    private boolean mDividersAdded;
    /**
     * Static, so every instance of this activity shares it; cleared on each load and filled by
     * showProjectDeptData, and both the project-info tap and the add button need it to be
     * non-null.
     */
    public static ProjectInfo mProjectInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_project_structure);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        if (getIntent().hasExtra("param_serializable_1")) {
            mProject = (Project) getIntent().getSerializableExtra("param_serializable_1");
        }
        // Registration comes after the first load, so only OrgChangedEvents posted later trigger a
        // reload.
        loadData();
        EventBus.getDefault().register(this);
    }

    private void loadData() {
        if (mProject != null) {
            // Cleared before refreshing so info from an earlier load cannot be opened until
            // showProjectDeptData supplies the new one.
            mProjectInfo = null;
            initRecyclerView();
            // init receives the project before the three refresh calls, which are issued back to
            // back; their results come back through the show callbacks below.
            getPresenter().init(mProject);
            getPresenter().refreshOwners();
            getPresenter().refreshProjects();
            getPresenter().refreshProviders();
        }
    }

    /**
     * Creates a fresh adapter on every run, so a reload drops all rows shown before and the show
     * callbacks fill the new adapter again.
     */
    private void initRecyclerView() {
        mToolbarTitle.setText(mProject.getName());
        mProjectStructureAdapter = new ProjectStructureAdapter(getContext());
        mProjectStructureAdapter.setOnItemClickListener(new ProjectStructureAdapter.OnItemClickListener() {
            @Override
            public void onOwnerClicked(Nameable data) {
                if (data != null) {
                    // Owner items are cast straight to ProjectDept and wrapped, so the member
                    // screen receives the same ProjectDeptWrapper type as it does for department
                    // taps.
                    ProjectDept projectDept = (ProjectDept) data;
                    ProjectDeptWrapper wrapper = new ProjectDeptWrapper();
                    wrapper.setDepartment(projectDept);
                    ARouter.getInstance().build("/org/project/dept/member")
                            .withSerializable("param_serializable_1", wrapper)
                            .navigation();
                }
            }

            @Override
            public void onDeptClicked(Nameable data) {
                if (data != null) {
                    // A department row can hold either a bare ProjectDept, which is wrapped here,
                    // or a ProjectDeptWrapper that is passed on as is.
                    ProjectDeptWrapper wrapper = null;
                    if (data instanceof ProjectDept) {
                        ProjectDept projectDept = (ProjectDept) data;
                        wrapper = new ProjectDeptWrapper();
                        wrapper.setDepartment(projectDept);
                    } else if (data instanceof ProjectDeptWrapper) {
                        wrapper = (ProjectDeptWrapper) data;
                    }
                    ARouter.getInstance().build("/org/project/dept/member")
                            .withSerializable("param_serializable_1", wrapper)
                            .navigation();
                }

            }

            @Override
            public void onSupplierClicked(Nameable data) {
                if (data != null) {
                    SupplierWrapper supplierWrapper = (SupplierWrapper) data;
                    // Suppliers whose type maps to PROJECT_GROUP open the group's full member
                    // list; every other type opens that supplier's own structure screen.
                    if (ProjectOrgType.PROJECT_GROUP.equals(ProjectOrgType.getType(supplierWrapper.getType())))
                        ARouter.getInstance().build("/org/project/group/member/all")
                                .withSerializable("param_serializable_1", supplierWrapper)
                                .navigation();
                    else
                        ARouter.getInstance().build("/org/project/supplier/structure")
                                .withSerializable("param_serializable_1", supplierWrapper)
                                .navigation();
                }
            }

            @Override
            public void onProjectInfoClicked() {
                // Needs the info stored by showProjectDeptData as well as the project; before that
                // callback has run, a toast says there is nothing to show.
                if (mProject != null && mProjectInfo != null) {
                    ARouter.getInstance().build("/org/project/info/view")
                            .withSerializable("param_serializable_1", mProject)
                            .withSerializable("param_serializable_2", mProjectInfo)
                            .navigation();
                } else {
                    showToast("没有可供显示的项目信息");
                }
            }
        });
        mProjectStructureAdapter.setOnRecoverListener(new ProjectStructureAdapter.onRecoverListener() {
            @Override
            public void onRecover(SupplierWrapper supplier) {
                // The presenter reports the outcome through shoRecoverSuccess or
                // showRecoverFailed.
                getPresenter().recoverGroup(supplier);
            }
        });
        // Three columns. Owner items fill one column each, three to a row, and the other
        // listed types span the whole row.
        GridLayoutManager layout = new GridLayoutManager(getContext(), 3);
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanCount = 3;
                // 直属组织占一列，部门、供应商等占整行
                switch (mProjectStructureAdapter.getItemViewType(position)) {
                    // For example, with six owner items at positions 0 to 5, positions 0 to 2
                    // share the first row and 3 to 5 the second, and a department at position 6
                    // sits alone on a third row.
                    case ProjectStructureAdapter.TYPE_OWNER:
                        spanCount = 1;
                        break;
                    case ProjectStructureAdapter.TYPE_PROJECT_INFO:
                    case ProjectStructureAdapter.TYPE_DEPT:
                    case ProjectStructureAdapter.TYPE_SUPPLIER:
                        spanCount = 3;
                        break;
                    default:
                        spanCount = 0;
                        break;
                }
                return spanCount;
            }
        });
        mRvProject.setAdapter(mProjectStructureAdapter);
        mRvProject.setLayoutManager(layout);
        DividerItemDecoration dividerItemDecorationHorizontal = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecorationHorizontal.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_horizontal_line));

        DividerItemDecoration dividerItemDecorationVertical = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecorationVertical.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        // The field is never reset, so the pair attached on the first load stays for the life of
        // the activity and later loads skip this block.
        if (!mDividersAdded) {
            mRvProject.addItemDecoration(dividerItemDecorationHorizontal);
            mRvProject.addItemDecoration(dividerItemDecorationVertical);
            mDividersAdded = true;
        }

        // Both stay hidden until a show callback reveals them, so if all three refreshes fail only
        // the toolbar title and the error toasts appear.
        mRvProject.setVisibility(View.GONE);
        mBtnAdd.setVisibility(View.GONE);
    }


    /**
     * Tags each item with the view type the adapter lays out for it. A null list gives an empty
     * result. For example, two ProjectDept items with type TYPE_OWNER become two Beans of that type.
     */
    List<Bean<? extends Nameable>> convertData(List<? extends Nameable> obj, int type) {
        List<Bean<? extends Nameable>> result = new ArrayList<>();

        if (obj != null) {
            for (int i = 0; i < obj.size(); i++) {
                Nameable t = obj.get(i);
                // Every item in one call gets the same type, so a single call never mixes kinds of
                // row.
                Bean<Nameable> e = new Bean<>(t, type);
                result.add(e);
            }
        }
        return result;
    }


    /**
     * Delivered on the main thread, so loadData can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrgChanaged(OrgChangedEvent event) {
        if (getPresenter() != null) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it EventBus would keep delivering events
        // to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R2.id.btn_add)
    public void onViewClicked() {
        // Does nothing until showProjectDeptData has stored the project info, because the next
        // screen is given its project unit.
        if (mProject != null && mProjectInfo != null) {
            ARouter.getInstance().build("/org/project/org/type")
                    .withSerializable("param_serializable_1", mProject)
                    .withSerializable("param_serializable_2", mProjectInfo.getProjectUnit())
                    .navigation();
        }
    }

    @Override
    public void showOwnerData(List<ProjectDept> content, boolean isRefresh) {
        // Any successful callback reveals the list and add button that initRecyclerView hid.
        mRvProject.setVisibility(View.VISIBLE);
        mBtnAdd.setVisibility(View.VISIBLE);
        // Owner cells take one column each in the grid.
        List<Bean<? extends Nameable>> beans = convertData(content, ProjectStructureAdapter.TYPE_OWNER);
        mProjectStructureAdapter.setOwners(beans, isRefresh);
    }

    @Override
    public void showProjectDeptData(ProjectInfo projectInfo) {
        mRvProject.setVisibility(View.VISIBLE);
        mBtnAdd.setVisibility(View.VISIBLE);
        List<ProjectDeptWrapper> departments = projectInfo.getDepartments();
        // Storing the info in the shared static field is what enables the project-info tap and the
        // add button.
        mProjectInfo = projectInfo;
        List<Bean<? extends Nameable>> beans = convertData(departments, ProjectStructureAdapter.TYPE_DEPT);
        // Always passes false as the refresh flag, while the owner and supplier callbacks forward
        // the presenter's flag.
        mProjectStructureAdapter.setProjects(beans, false);
    }

    @Override
    public void showSupplierData(List<SupplierWrapper> content, boolean isRefresh) {
        mBtnAdd.setVisibility(View.VISIBLE);
        mRvProject.setVisibility(View.VISIBLE);
        List<Bean<? extends Nameable>> beans = convertData(content, ProjectStructureAdapter.TYPE_SUPPLIER);
        mProjectStructureAdapter.setSuppliers(beans, isRefresh);
    }

    @Override
    public void showRefreshProjectDeptFailed(String errorMsg) {
        showToast("获取项目部门失败 %s", errorMsg);
    }

    @Override
    public void showRefreshOwnerFailed(String errorMsg) {
        showToast("获取项直属组织失败 %s", errorMsg);
    }

    @Override
    public void showRefreshSupplierFailed(String errorMsg) {
        showToast("获取项目供应商失败 %s", errorMsg);
    }

    @Override
    public void shoRecoverSuccess() {
        showToast("恢复组织成功");
        // Reloads everything so the recovered group appears; this also rebuilds the adapter and
        // clears the stored project info.
        loadData();
    }

    @Override
    /**
     * 恢复组织的失败消息以Toast的形式提示，消息为空时显示“恢复组织失败”
     */
    public void showRecoverFailed(String errMsg) {
        if (TextUtils.isEmpty(errMsg)) {
            showToast("恢复组织失败");
        } else {
            showToast(errMsg);
        }
    }
 }
