/*
 * Lets the user pick which kind of organisation to create under a project, then opens the matching
 * creation screen. onCreate reads a Project and an optional ProjectOrg from the intent and asks
 * the presenter for the creatable types. showOrgTypesView keeps that list, pairs each type with an
 * icon and displays it. A tap routes by type to one of three add screens. This activity is passed
 * as the navigation callback, so it finishes once the target is reached or navigation is
 * interrupted.
 */
package com.landanor.commorg.view.relations.project;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.ProjectOrg;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.persenter.project.ChoiceOrgTypeConstraint;
import com.landanor.commorg.persenter.project.impl.ChoiceOrgTypePresenter;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.adapter.SimpleArrayAdapter;
import com.landanor.commview.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/org/project/org/type")
public class ChoiceOrgTypeActivity extends MvpActivity<ChoiceOrgTypeConstraint.View, ChoiceOrgTypeConstraint.Presenter>
        implements ChoiceOrgTypeConstraint.View, BaseRecyclerAdapter.OnItemClickListener, NavigationCallback {

    @BindView(R2.id.rv_project)
    RecyclerView mRvProject;

    SimpleArrayAdapter<ProjectOrgType> mAdapter;

    private Project mProject;
    /**
     * Optional; it is passed on only when the department type is chosen, and it is null if the
     * second extra was absent.
     */
    private ProjectOrg mProjectOrg;
    /**
     * Types from the last showOrgTypesView call, the same list handed to the adapter; clicks index
     * into it by position.
     */
    private List<ProjectOrgType> mTypes;

    @Override
    protected ChoiceOrgTypeConstraint.Presenter createPresenter() {
        return new ChoiceOrgTypePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_simple_list);
        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        if (getIntent().hasExtra("param_serializable_1")) {
            mProject = (Project) getIntent().getSerializableExtra("param_serializable_1");
        }

        if (getIntent().hasExtra("param_serializable_2")) {
            mProjectOrg = (ProjectOrg) getIntent().getSerializableExtra("param_serializable_2");
        }

        mRvProject.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvProject.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // The first extra is required: without it mProject is null and getProjectId throws.
        getPresenter().getCreatableOrgTypeByProject(mProject.getProjectId());
    }

    @Override
    public void showOrgTypesView(List<ProjectOrgType> types) {
        mTypes = types;
        List<Integer> drawables = new ArrayList<>();
        // Icons are collected in the same order as the types they belong to.
        for (ProjectOrgType type : types) {
            if (ProjectOrgType.PROJECT_GROUP.equals(type)) {
                drawables.add(R.mipmap.ic_org_project_group);
            } else if (ProjectOrgType.PROPRIETOR.equals((type))) {
                drawables.add(R.mipmap.ic_org_project_proprietor);
            } else if (ProjectOrgType.CONSULT.equals(type)) {
                drawables.add(R.mipmap.ic_org_project_consult);
            } else if (ProjectOrgType.CONTRACTOR.equals(type)) {
                drawables.add(R.mipmap.ic_org_project_contractor);
            } else if (ProjectOrgType.DEPARTMENT.equals(type)) {
                drawables.add(R.mipmap.ic_org_project_department);
            } else if (ProjectOrgType.DESIGN.equals(type)) {
                drawables.add(R.mipmap.ic_org_project_design);
            } else if (ProjectOrgType.DEVICE.equals(type)) {
                drawables.add(R.mipmap.ic_org_project_device);
            } else if (ProjectOrgType.SUPERVISION.equals(type)) {
                drawables.add(R.mipmap.ic_org_project_supervision);
            }
        }
        // A new adapter is built for every result and set on the list, with this activity as its
        // click listener.
        mAdapter = new SimpleArrayAdapter<>(getContext(), R.layout.item_org_choice_org_type, types, R.id.tv_text, drawables, R.id.iv_icon);
        mAdapter.setOnItemClickListener(this);
        mRvProject.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrgTypesViewFailed(String errorMsg) {
        showToast("获取组织类型失败 %s", errorMsg);
    }

    @Override
    public void onItemClicked(int position, RecyclerView.ViewHolder holder) {
        // The project-group route and the supplier route, which covers every type other than
        // project group and department, receive the project. The department route receives
        // mProjectOrg instead. Every route also gets the chosen type as the second extra.
        ProjectOrgType item = mTypes.get(position);
        if (ProjectOrgType.PROJECT_GROUP.equals(item)) {
            ARouter.getInstance().build("/org/project/group/add")
                    .withSerializable("param_serializable_1", mProject)
                    .withSerializable("param_serializable_2", item)
                    .navigation(this, this);
        } else if (ProjectOrgType.DEPARTMENT.equals(item)) {
            ARouter.getInstance().build("/org/project/dept/add")
                    .withSerializable("param_serializable_1", mProjectOrg)
                    .withSerializable("param_serializable_2", item)
                    .navigation(this, this);
        } else {
            ARouter.getInstance().build("/org/project/supplier/add")
                    .withSerializable("param_serializable_1", mProject)
                    .withSerializable("param_serializable_2", item)
                    .navigation(this, this);
        }
    }

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {
        // Closes the chooser once the target screen is reached, so going back skips it. An
        // interrupted navigation closes it as well, while a lost route leaves it open.
        finish();
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        finish();
    }
}
