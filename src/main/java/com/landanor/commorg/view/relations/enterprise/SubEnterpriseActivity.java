/*
 * Shows one enterprise, received as a serialized extra, as a single list of its departments,
 * projects and sub-enterprises held by EnterpriseAdapter. The show methods pass a section's first
 * page to the adapter's set methods, and the showMore methods pass further pages to its add
 * methods. The adapter's more buttons ask the presenter for those further pages. Row taps open
 * other routes, including this same route for a sub-enterprise, so the screen can stack to any
 * depth. Follow and unfollow results update the row in place and post a sticky
 * AttentionProjectEvent for other screens.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.adapter.EnterpriseAdapter;
import com.landanor.commorg.event.AttentionProjectEvent;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.persenter.enterprise.EnterpriseChildConstraint;
import com.landanor.commorg.persenter.enterprise.impl.EnterpriseChildPresenter;
import com.landanor.commview.mvp.MvpActivity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/org/enterprise/child")
public class SubEnterpriseActivity extends MvpActivity<EnterpriseChildConstraint.View, EnterpriseChildConstraint.Presenter>
        implements EnterpriseChildConstraint.View {

    @BindView(R2.id.rv_org)
    RecyclerView mRvOrg;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;

    EnterpriseAdapter mEnterpriseAdapter;

    /**
     * Enterprise shown on this screen, read from the intent in onCreate. It supplies the title,
     * the id given to the presenter, and the extras passed to the dept-member and add-dept
     * screens.
     */
    private Enterprise mCurrentEnterprise;

    @Override
    protected EnterpriseChildConstraint.Presenter createPresenter() {
        return new EnterpriseChildPresenter();
    }

    /**
     * Per-section progress flags. onCreate clears the refresh flags and each more-button click
     * clears its load-more flag. Only the matching failure callback sets a flag back to true,
     * before refreshFinished or loadMoreFinished checks whether all three sections are set.
     */
    private boolean mDeptRefreshFinish;
    private boolean mSubEnterprisesRefreshFinish;
    private boolean mProjectRefreshFinish;

    private boolean mDeptLoadMoreFinish;
    private boolean mSubEnterprisesLoadMoreFinish;
    private boolean mProjectLoadMoreFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_org_enterprise_child);
        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        // The extra is required: if it is absent, mCurrentEnterprise stays null and the getName
        // call below throws a NullPointerException.
        if (getIntent().hasExtra("param_serializable_1")) {
            mCurrentEnterprise = (Enterprise) getIntent().getSerializableExtra("param_serializable_1");
        }
        mToolbarTitle.setText(mCurrentEnterprise.getName());

        mEnterpriseAdapter = new EnterpriseAdapter(getContext());

        mRvOrg.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvOrg.setAdapter(mEnterpriseAdapter);

        // Each more button asks the presenter for the next page of its own section and marks that
        // section's load-more as pending.
        mEnterpriseAdapter.setOnLoadMoreListener(new EnterpriseAdapter.OnMoreBtnClickListener() {

            @Override
            public void loadMoreDept() {
                getPresenter().loadMoreDeptDatas();
                mDeptLoadMoreFinish = false;
            }

            @Override
            public void loadMoreProject() {
                getPresenter().loadMoreProjectDatas();
                mProjectLoadMoreFinish = false;
            }

            @Override
            public void loadMoreSubEnterprise() {
                getPresenter().loadMoreSubEnterpriseDatas();
                mSubEnterprisesLoadMoreFinish = false;
            }
        });

        mEnterpriseAdapter.setOnItemButtonClickListener(new EnterpriseAdapter.OnItemButtonClickListener() {
            @Override
            public void onDeptItemClick(int position, Dept dept) {
                // Opens the dept member screen with the tapped dept, the current enterprise and
                // the adapter's whole dept list. Because of the cast, that list must be
                // Serializable at run time, or a ClassCastException is thrown.
                ARouter.getInstance().build("/org/dept/member")
                        .withSerializable("param_serializable_1", dept)
                        .withSerializable("param_serializable_2", mCurrentEnterprise)
                        .withSerializable("param_serializable_3", (Serializable) mEnterpriseAdapter.getDeptData())
                        .navigation();
            }

            @Override
            public void onProjectItemClick(int position, Project project) {
                ARouter.getInstance().build("/org/project/structure")
                        .withSerializable("param_serializable_1", project)
                        .navigation();
            }

            @Override
            public void onSubEnterpriseItemClick(int position, Enterprise enterprise) {
                // This is the route declared on this class, so tapping a sub-enterprise opens a
                // new SubEnterpriseActivity for it on top of the current one.
                ARouter.getInstance().build("/org/enterprise/child")
                        .withSerializable("param_serializable_1", enterprise)
                        .navigation();
            }

            @Override
            public void onAddDept() {
                // Only the enterprise id, not the whole object, is passed to the add-dept screen.
                ARouter.getInstance().build("/org/dept/add")
                        .withString("param_string_1", mCurrentEnterprise.getId())
                        .navigation();
            }

            @Override
            public void onAddSubEnterprise() {

            }

            @Override
            public void onAttention(int position, Project project, boolean isTrack) {
                // isTrack carries the project's current follow state: false sends a follow request
                // and true sends an unfollow request, each with the row position.
                if (!isTrack) {
                    getPresenter().attentionProject(position, project);
                } else {
                    getPresenter().cancelAttentionProject(position, project);
                }
            }
        });

        // Setting the enterprise runs the three refreshes, which load this enterprise's depts,
        // projects and sub-enterprises.
        getPresenter().setCurrentEnterprise(mCurrentEnterprise.getId());

        // All three sections start as pending; a section is marked done only when its failure
        // callback runs.
        mDeptRefreshFinish = false;
        mSubEnterprisesRefreshFinish = false;
        mProjectRefreshFinish = false;


    }

    /**
     * Forwards a section's first page and its isMore flag to the adapter; the matching showMore
     * method appends later pages through the add method instead.
     */
    @Override
    public void showDepts(List<Dept> depts, boolean isMore) {
        mEnterpriseAdapter.setDepts(depts, isMore);
    }

    @Override
    public void showMoreDepts(List<Dept> depts, boolean isMore) {
        mEnterpriseAdapter.addDepts(depts, isMore);
    }

    @Override
    public void showProjects(List<Project> projects, boolean isMore) {
        mEnterpriseAdapter.setProjects(projects, isMore);
    }

    @Override
    public void showMoreProjects(List<Project> projects, boolean isMore) {
        mEnterpriseAdapter.addProjects(projects, isMore);
    }

    @Override
    public void showSubEnterprises(List<Enterprise> subEnterprises, boolean isMore) {
        mEnterpriseAdapter.setSubEnterprises(subEnterprises, isMore);
    }

    @Override
    public void showMoreSubEnterprises(List<Enterprise> subEnterprises, boolean isMore) {
        mEnterpriseAdapter.addSubEnterprises(subEnterprises, isMore);
    }

    @Override
    public void showCancelAttentionProjectSuccess(int position, Project project) {
        showToast("取消关注成功");
        // The flag is changed on the project object passed back with the result, and only that row
        // is redrawn, without reloading the list. The event is posted as sticky, so EventBus keeps
        // it and subscribers such as AttentionProjectFragment still receive it if they register
        // afterwards.
        project.setFocused(false);
        mEnterpriseAdapter.notifyItemChanged(position);
        EventBus.getDefault().postSticky(new AttentionProjectEvent());
    }

    @Override
    public void showCancelAttentionProjectFailed(String errorMsg) {
        // A null message becomes an empty string, since String.format would otherwise print the
        // word null after the line break.
        showToast(String.format("取消关注失败\n%s", errorMsg == null ? "" : errorMsg));
    }

    @Override
    public void showAttentionProjectSuccess(int position, Project project) {
        showToast("关注成功");
        project.setFocused(true);
        mEnterpriseAdapter.notifyItemChanged(position);
        EventBus.getDefault().postSticky(new AttentionProjectEvent());
    }

    @Override
    public void showAttentionProjectFailed(String errorMsg) {
        showToast(String.format("关注失败\n%s", errorMsg == null ? "" : errorMsg));
    }

    @Override
    public void showRefreshDeptsFailed(String reason) {
        mDeptRefreshFinish = true;
        this.refreshFinished();
    }

    @Override
    public void showLoadMoreDeptsFailed(String reason) {
        mDeptLoadMoreFinish = true;
        this.loadMoreFinished();
    }

    @Override
    public void showRefreshProjectFailed(String reason) {
        mProjectRefreshFinish = true;
        this.refreshFinished();
    }

    @Override
    public void showLoadMoreProjectsFailed(String reason) {
        mProjectLoadMoreFinish = true;
        this.loadMoreFinished();
    }

    @Override
    public void showLoadMoreSubEnterprisesFailed(String reason) {
        mSubEnterprisesLoadMoreFinish = true;
        this.loadMoreFinished();
    }

    @Override
    public void showRefreshSubEnterpriseFailed(String reason) {
        mSubEnterprisesRefreshFinish = true;
        this.refreshFinished();
    }

    void loadMoreFinished() {
        if (mSubEnterprisesLoadMoreFinish && mProjectLoadMoreFinish && mDeptLoadMoreFinish) {
        }
    }

    void refreshFinished() {
        if (mSubEnterprisesRefreshFinish && mProjectRefreshFinish && mDeptRefreshFinish) {
        }
    }

}
