/*
 * Shows the workers already authorized for one project and lets the user revoke them, add more, or
 * switch project. Start-up asks the presenter for the projects that can be authorized. Its success
 * callback picks the first project, labels the project row and requests that project's
 * authorizations, which are shown through the adapter. mProject is the state every later request
 * keys on: revoking, opening the worker picker and reloading after a result all use its id. The
 * worker picker and the project-choice screen both report back through onActivityResult, which
 * tells them apart by the two request codes.
 */
package com.landanor.commsafety.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commsafety.R;
import com.landanor.commsafety.adapter.SafetyAuthorizeAdapter;
import com.landanor.commsafety.model.bean.Project;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commsafety.persenter.SafetyAuthorizeConstraint;
import com.landanor.commsafety.persenter.impl.SafetyAuthorizePresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.SimpleChoiceActivity;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/safety/authorize")
public class SafetyAuthorizeActivity extends MvpActivity<SafetyAuthorizeConstraint.View,SafetyAuthorizeConstraint.Presenter>
    implements SafetyAuthorizeConstraint.View{

    /**
     * 请求码：授权人员添加
     */
    private static final int REQUEST_CODE = 10;

    /**
     * 请求码:选择项目
     */
    private static final int REQUEST_CODE_CHOICE_PROJECT = 11;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.kvl_project)
    ViewKeyValueLine mKvlProject;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.btn_add)
    NavigationButton mBtnAdd;

    /**
     * Holds the Worker rows; each row's itemView tag carries its Worker, which the cancel listener
     * reads back.
     */
    SafetyAuthorizeAdapter mAdapter;

    /**
     * 项目列表
     */
    private List<Project> mProjects;

    /**
     * 当前选择的项目
     */
    private Project mProject;

    @Override
    protected SafetyAuthorizeConstraint.Presenter createPresenter() {
        return new SafetyAuthorizePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_authorize_list);
        ButterKnife.bind(this);

        this.setStatusBar(R.color.colorPrimary);

        // 设置rv
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_safety_divider_vertical_line));
        mRvList.addItemDecoration(decoration);

        // 初始化adapter
        mAdapter = new SafetyAuthorizeAdapter(this);
        // Cancel on a row revokes that worker for the current project. The position is passed
        // through the presenter so that showRevocationAuthorizeSuccess removes the same row. A row
        // without a Worker tag is ignored.
        mAdapter.setOnCancelAttentionListener(new SafetyAuthorizeAdapter.OnCancelAttentionListener() {
            @Override
            public void onCancelAttention(int position, SafetyAuthorizeAdapter.ViewHolder holder) {
                Worker worker = (Worker) holder.itemView.getTag();
                if (worker != null) {
                    getPresenter().revocationAuthorize(mProject.getId(),worker,position);
                }
            }
        });
        mRvList.setAdapter(mAdapter);
        // Loading starts with the project list; authorizations are requested only after
        // showGetAuthorizeableProjectsSuccess has chosen mProject.
        getPresenter().getAuthorizeableProjects();
    }

    @Override
    public void showGetAuthorizeSuccess(List<Worker> data) {
        // Replaces the whole list with the authorizations of the current project.
        mAdapter.setDatas(data);
    }

    @Override
    public void showGetAuthorizeFailed(String message) {
        showToast("获取已授权数据失败 %s",message);
    }

    @Override
    public void showRevocationAuthorizeSuccess(int position) {
        // Removes by the position captured when cancel was tapped, not by Worker identity.
        mAdapter.remove(position);
        showToast("撤销授权成功");
    }

    @Override
    public void showRevocationAuthorizeFailed(String message) {
        showToast("撤销授权失败 %s",message);
    }

    @Override
    public void showGetAuthorizeableProjectsSuccess(List<Project> projects) {
        mProjects = projects;
        // With an empty list nothing is selected and mProject stays null, so the add button
        // refuses to open the picker.
        if (mProjects.size()>0) {
            mProject = mProjects.get(0);
            mKvlProject.setKey(mProject.getName());
            getPresenter().getAuthorizes(mProject.getId());
        }
    }

    @Override
    public void showGetAuthorizeableProjectsFailed(String message) {
        showToast("获取可进行安全授权的项目失败 %s",message);
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // The picker needs a project, so without a selection it stops with a toast.
        if (mProject == null) {
            showToast("请选择可进行安全授权的项目");
            return;
        }
        // The project goes across as a Serializable extra under "param_serializable_1", which
        // SafetyAuthorizeableWorkerActivity reads back. REQUEST_CODE lets onActivityResult reload
        // after a successful authorization.
        ARouter.getInstance()
                .build("/safety/authorize/worker")
                .withSerializable("param_serializable_1",mProject)
                .navigation(this,REQUEST_CODE);
    }

    @OnClick(R.id.kvl_project)
    public void onKvlProjectClicked() {
        // SimpleChoiceActivity gets a title and the project list loaded at start-up; its choice
        // comes back under REQUEST_CODE_CHOICE_PROJECT.
        Intent intent = new Intent(this, SimpleChoiceActivity.class);
        intent.putExtra("param_string_1","项目列表");
        intent.putExtra("param_data_resource", (Serializable) mProjects);
        startActivityForResult(intent, REQUEST_CODE_CHOICE_PROJECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the worker picker returns OK, the same project's list is fetched again so newly
        // authorized workers appear.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            getPresenter().getAuthorizes(mProject.getId());

        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOICE_PROJECT) {
            // The chosen project comes back under "result_data". The list is cleared first so the
            // old project's workers do not show while the new ones load, and it stays empty if no
            // project came back.
            mProject = (Project) data.getSerializableExtra("result_data");
            mAdapter.setDatas(new ArrayList<Worker>());
            if (mProject != null) {
                mKvlProject.setKey(mProject.getName());
                getPresenter().getAuthorizes(mProject.getId());
            }
        }
    }
}
