/*
 * Shows one enterprise's departments, projects and sub-enterprises in a single list, and lets the
 * user switch enterprise, open an item, add a department or follow a project. The presenter is
 * asked to load the enterprise list when the view is created, on pull-to-refresh and on a token
 * change. showEnterprise takes the first entry and hands its id to the presenter, whose results
 * come back through the show and failed callbacks; each of these also stops the matching refresh
 * or load-more spinner. Follow changes are announced to other screens with a sticky
 * AttentionProjectEvent, and a sticky DeptEvent triggers a department reload.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.adapter.EnterpriseAdapter;
import com.landanor.commorg.event.AttentionProjectEvent;
import com.landanor.commorg.event.DeptEvent;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.persenter.enterprise.EnterpriseConstraint;
import com.landanor.commorg.persenter.enterprise.impl.EnterprisePresenter;
import com.landanor.commview.event.OnTokenChangedEvent;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.view.SimpleChoiceActivity;
import com.landanor.commview.widget.pulltorefresh.SuperSwipeRefreshLayout;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业,部门和项目tab的Fragment
 */

public class EnterpriseFragment extends MvpFragment<EnterpriseConstraint.View,EnterpriseConstraint.Presenter>
            implements EnterpriseConstraint.View{
    /**
     * Request code for the enterprise picker; onActivityResult acts only on results that carry
     * this code.
     */
    public static final int REQUEST_CODE_CHOICE_ENTERPRISE = 0;

    @BindView(R2.id.rv_org)
    RecyclerView             mRvOrg;
    @BindView(R2.id.srl)
    SuperSwipeRefreshLayout  mSrl;

    @BindView(R2.id.btn_enterprise)
    TextView mBtnEnterprise;

    /**
     * Holds the three sections; the show callbacks replace a section with set and extend it with
     * add.
     */
    EnterpriseAdapter               mEnterpriseAdapter;
    /**
     * Last non-empty enterprise list received, since an empty result leaves it unchanged; it is
     * passed to the picker as the choices.
     */
    private List<Enterprise>        mEnterprises;
    /**
     * Enterprise whose data is on screen; it is set only through showEnterprise(Enterprise) and is
     * sent along when opening a department or adding one.
     */
    private Enterprise              mCurrentEnterprise;

    @Override
    protected EnterpriseConstraint.Presenter createPresenter() {
        return new EnterprisePresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_org_enterprise;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mEnterpriseAdapter = new EnterpriseAdapter(getContext());
        mRvOrg.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mRvOrg.setAdapter(mEnterpriseAdapter);

        // Each section's more button asks the presenter for the next page of that section only.
        mEnterpriseAdapter.setOnLoadMoreListener(new EnterpriseAdapter.OnMoreBtnClickListener() {
            @Override
            public void loadMoreDept() {
                getPresenter().loadMoreDeptDatas();
            }

            @Override
            public void loadMoreProject() {
                getPresenter().loadMoreProjectDatas();
            }

            @Override
            public void loadMoreSubEnterprise() {
                getPresenter().loadMoreSubEnterpriseDatas();
            }
        });

        mSrl.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from loadEnterprise, the same call made when the view is
                // created.
                getPresenter().loadEnterprise();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        mEnterpriseAdapter.setOnItemButtonClickListener(new EnterpriseAdapter.OnItemButtonClickListener() {
            @Override
            public void onDeptItemClick(int position,Dept dept) {
                // The member screen gets the tapped department, the current enterprise and the
                // whole department list now held by the adapter; the cast requires that list to be
                // Serializable at run time.
                ARouter.getInstance().build("/org/dept/member")
                        .withSerializable("param_serializable_1",dept)
                        .withSerializable("param_serializable_2",mCurrentEnterprise)
                        .withSerializable("param_serializable_3", (Serializable) mEnterpriseAdapter.getDeptData())
                        .navigation();
            }

            @Override
            public void onProjectItemClick(int position,Project project) {
                ARouter.getInstance().build("/org/project/structure")
                        .withSerializable("param_serializable_1",project)
                        .navigation();
            }

            @Override
            public void onSubEnterpriseItemClick(int position,Enterprise enterprise) {
                ARouter.getInstance().build("/org/enterprise/child")
                        .withSerializable("param_serializable_1",enterprise)
                        .navigation();
            }

            @Override
            public void onAddDept() {
                // Only the current enterprise's id is passed; whether the add entry is offered is
                // set through setAddDeptAble in showEnterprise.
                ARouter.getInstance().build("/org/dept/add")
                        .withString("param_string_1",mCurrentEnterprise.getId())
                        .navigation(getActivity());
            }

            @Override
            public void onAddSubEnterprise() {
                // 不支持添加下级企业
            }

            @Override
            public void onAttention(int position, Project project, boolean isAttention) {
                // isAttention is the project's state before the tap: an unfollowed project (false)
                // gets followed, and a followed one (true) gets unfollowed.
                if(!isAttention){
                    getPresenter().attentionProject(position,project);
                }
                else{
                    getPresenter().cancelAttentionProject(position,project);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the first load as soon as the view exists.
        getPresenter().loadEnterprise();

        // Registering here delivers any pending sticky DeptEvent at once; onDestroyView
        // unregisters, so a destroyed view receives no events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe( sticky = true,threadMode = ThreadMode.MAIN )
    public void onEventMesseage(DeptEvent deptEvent){
        // Checked because a sticky event can be delivered during registration itself.
        if(getPresenter() != null )
            getPresenter().refreshShowingDeptData();
        // Removes the sticky event so it is not delivered again when the view is recreated and
        // registers anew.
        EventBus.getDefault().removeStickyEvent(deptEvent);
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void loadAttentionProjects(OnTokenChangedEvent onTokenChangedEvent){
        // A token change reloads everything, starting again from the enterprise list.
        if(getPresenter() != null )
            getPresenter().loadEnterprise();
    }

    @OnClick(R2.id.btn_enterprise)
    public void onViewClicked() {
        // Opens the shared choice screen with a label, the full enterprise list and the current
        // enterprise preselected; the pick comes back in onActivityResult.
        Intent intent = new Intent(getActivity(), SimpleChoiceActivity.class);

        intent.putExtra("param_string_1","企业列表");
        // The cast requires the stored list to be Serializable; the list is null until a non-empty
        // list has arrived.
        intent.putExtra("param_data_resource", (Serializable) mEnterprises);
        intent.putExtra("selected_params", mCurrentEnterprise);

        startActivityForResult(intent,REQUEST_CODE_CHOICE_ENTERPRISE);
    }

    @Override
    public void showEnterprise(List<Enterprise> allEnterprises) {
        // On a null or empty result nothing is selected and only the refresh spinner is stopped.
        // With three enterprises, the first becomes current and the other two remain available in
        // the picker.
        if(allEnterprises != null && allEnterprises.size() > 0){
            mEnterprises = allEnterprises;
            // 如果获取到了企业列表：默认获取列表中的第一个企业请求其数据
            showEnterprise(allEnterprises.get(0));
        }else{
            mSrl.setRefreshing(false);
        }
    }

    /**
     * Shared by the first load and the picker result; a null enterprise changes nothing.
     */
    public void showEnterprise(Enterprise enterprise) {
        if(enterprise != null){
            mCurrentEnterprise = enterprise;
            // 显示企业dropdown
            mBtnEnterprise.setText(mCurrentEnterprise.getName());

            // Tells the adapter whether this enterprise allows adding departments.
            mEnterpriseAdapter.setAddDeptAble( mCurrentEnterprise.isAbleAddDepartment() );

            // Called last, so the presenter loads sections for an enterprise that is already shown
            // as current.
            getPresenter().setCurrentEnterprise(mCurrentEnterprise.getId() );
        }
    }

    @Override
    public void showDepts(List<Dept> datas,boolean hasMore) {
        // Replaces the department section and ends the pull refresh; the project and
        // sub-enterprise versions below follow the same pattern.
        mEnterpriseAdapter.setDepts(datas, hasMore);
        mSrl.setRefreshing(false);
    }

    @Override
    public void showMoreDepts(List<Dept> datas,boolean hasMore) {
        // Appends a page and ends load-more rather than refresh; projects and sub-enterprises
        // mirror this.
        mEnterpriseAdapter.addDepts(datas, hasMore);
        mSrl.setLoadMore(false);
    }

    @Override
    public void showProjects(List<Project> datas,boolean hasMore) {
        mEnterpriseAdapter.setProjects(datas, hasMore);
        mSrl.setRefreshing(false);
    }

    @Override
    public void showMoreProjects(List<Project> datas,boolean hasMore) {
        mEnterpriseAdapter.addProjects(datas, hasMore);
        mSrl.setLoadMore(false);
    }

    @Override
    public void showSubEnterprises(List<Enterprise> datas,boolean hasMore) {
        mEnterpriseAdapter.setSubEnterprises(datas, hasMore);
        mSrl.setRefreshing(false);
    }

    @Override
    public void showMoreSubEnterprises(List<Enterprise> datas,boolean hasMore) {
        mEnterpriseAdapter.addSubEnterprises(datas, hasMore);
        mSrl.setLoadMore(false);
    }

    @Override
    public void showCancelAttentionProjectSuccess(int position, Project project) {
        showToast("取消关注成功");
        // Flips the flag locally and redraws only that row instead of reloading. The sticky event
        // then tells other screens, including ones that register later, that follows have changed.
        project.setFocused(false);
        mEnterpriseAdapter.notifyItemChanged(position);
        EventBus.getDefault().postSticky(new AttentionProjectEvent());
    }

    @Override
    public void showCancelAttentionProjectFailed(String msg) {
        // A null message shows as an empty second line.
        showToast(String.format("取消关注失败\n%s",msg == null ? "" : msg));
    }

    @Override
    public void showAttentionProjectSuccess(int position, Project project) {
        showToast("关注成功");
        project.setFocused(true);
        mEnterpriseAdapter.notifyItemChanged(position);
        EventBus.getDefault().postSticky(new AttentionProjectEvent());
    }

    @Override
    public void showAttentionProjectFailed(String msg) {
        showToast(String.format("关注失败\n%s",msg == null ? "" : msg));
    }

    @Override
    public void showRefreshDeptFailed(String msg) {
        // Failure callbacks only stop the matching spinner; the message is not shown.
        mSrl.setRefreshing(false);
    }

    @Override
    public void showLoadMoreDeptFailed(String msg) {
        mSrl.setLoadMore(false);
    }

    @Override
    public void showRefreshProjectFailed(String msg) {
        mSrl.setRefreshing(false);
    }

    @Override
    public void showLoadMoreProjectFailed(String msg) {
        mSrl.setLoadMore(false);
    }

    @Override
    public void showRefreshSubEnterprisesFailed(String msg) {
        mSrl.setRefreshing(false);
    }

    @Override
    public void showLoadMoreSubEnterprisesFailed(String msg) {
        mSrl.setLoadMore(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the current enterprise as it is.
        if(requestCode == REQUEST_CODE_CHOICE_ENTERPRISE && resultCode == Activity.RESULT_OK){
            // A null extra reaches showEnterprise, which then leaves the selection unchanged.
            Enterprise enterprise = (Enterprise) data.getSerializableExtra("result_data");
            showEnterprise(enterprise);
        }
    }
}
