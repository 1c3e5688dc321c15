/*
 * Shows one project group's structure: its child groups and members in a single list, with
 * pull-to-refresh, paging of members, and actions to remove, recover or invite people. Once the
 * Project passed in is handed to the presenter, it answers with a ProjectGroupWrapper through
 * showGetGroupWrapperSuccess. That wrapper's target id then drives every later refresh, paging and
 * removal call, and its permission flags decide which menu entries and row actions appear. Child
 * groups and members are refreshed by two separate presenter calls, and two flags keep the refresh
 * spinner running until both have answered, whether with data or with failure. Removal and
 * recovery results come back as callbacks that show a toast and usually trigger another full
 * refresh.
 */
package com.landanor.commorg.view.relations.project;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.landanor.commorg.adapter.GroupStructureAdapter;
import com.landanor.commorg.dialog.ButtonsDialog;
import com.landanor.commorg.event.GroupMemberChangedEvent;
import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.model.bean.project.ProjectGroupWrapper;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.model.bean.project.Supplier;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commorg.persenter.project.GroupStructureConstraint;
import com.landanor.commorg.persenter.project.impl.GroupStructurePresenter;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.expandable.Bean;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through this router path; callers pass the Project under param_serializable_1, and
 * without it the list and presenter are never set up, so the screen stays empty.
 */
@Route(path = "/org/project_group/structure")
public class GroupStructureActivity
        extends MvpActivity<GroupStructureConstraint.View,GroupStructureConstraint.Presenter>
        implements GroupStructureConstraint.View{

    /**
     * Request codes for screens started for a result. Only REQUEST_CODE_INVITE_MEMBER and
     * REQUEST_CODE_RECOVER_MEMBER are checked in onActivityResult, so returning from the
     * vice-manager or add-group screens does not trigger a refresh here.
     */
    private static final int REQUEST_CODE_SET_VICE_MANAGER = 1;
    private static final int REQUEST_CODE_ADD_CHILD_GROUP = 2;
    private static final int REQUEST_CODE_RECOVER_MEMBER = 3;

    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    /**项目名称*/
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    /**
     * Made visible in showGetGroupWrapperSuccess when the wrapper grants at least one of four
     * permissions; clicking it builds the permission menu in onViewClicked.
     */
    @BindView(R.id.btnManage)
    NavigationButton mBtnManage;

    /**
     * A pull down calls refreshData and a pull up calls the presenter for the next member page;
     * setCanLoadMore in the data callbacks decides whether a pull up is offered at all.
     */
    @BindView(R.id.swipeRefresh)
    MySwipeRefreshLayout swipeRefresh;

    /**
     * Read once from the intent in onCreate; it is also forwarded to the add-group screen as the
     * parent project.
     */
    private Project mProject;
    /**
     * Stays null until showGetGroupWrapperSuccess stores it. refreshData, onLoadMore and the menu
     * check for null, but the row and dialog callbacks read it directly; in this class the rows
     * they act on are only requested after the wrapper is stored.
     */
    private ProjectGroupWrapper mGroupWrapper;

    //当前展示的项目成员集合 包括分组下的人员
    GroupStructureAdapter mGroupStructureAdapter;
    @BindView(R.id.rvProject)
    RecyclerView mRvProject;

    /**
     * Called by MvpActivity to build the presenter that getPresenter returns; this class only
     * talks to it through the GroupStructureConstraint contract.
     */
    @Override
    protected GroupStructureConstraint.Presenter createPresenter() {
        return new GroupStructurePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_group_structure);
        // Binding must come before anything touches the @BindView fields, including the title set
        // just below.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        if(getIntent().hasExtra("param_serializable_1"))
            mProject = (Project)getIntent().getSerializableExtra("param_serializable_1");
        // The adapter is built before presenter.init so it exists by the time the data callbacks
        // fill it; with no project, neither step runs.
        if(mProject!=null){
            mToolbarTitle.setText(mProject.getName());
            initRecyclerView();
            getPresenter().init(mProject);
        }
        // Registered whether or not a project arrived, which keeps the unconditional unregister in
        // onDestroy matched.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the adapter, wires its row callbacks to routes, dialogs and presenter calls, then
     * sets up layout, dividers and the pull-to-refresh listener.
     */
    private void initRecyclerView() {
        mGroupStructureAdapter = new GroupStructureAdapter(getContext());
        mGroupStructureAdapter.setOnItemClickListener(new GroupStructureAdapter.OnItemClickListener() {
            @Override
            public void onChildGroupClicked(ProjectGroup group) {
                if(group!=null){
                    SupplierWrapper groupWrapper = new SupplierWrapper();
                    Supplier supplier = new Supplier();
                    supplier.setId(group.getId());
                    supplier.setName(group.getName());
                    groupWrapper.setTarget(supplier);
                    ARouter.getInstance()
                            .build("/org/project/group/member/all")
                            .withSerializable("param_serializable_1",groupWrapper)
                            .navigation();
                }
            }

            // Removing a child group first opens the four-choice dialog; the position argument is
            // not used.
            @Override
            public void onChildGroupRemove(ProjectGroup group, int position) {
                showRemoveGroupDialog(group);
            }

            @Override
            public void onMemberRemove(Member member, int position) {
                showRemoveMemberDialog(member);
            }

            // Member details are shown in the shared web view, with a URL built by AppConfig from
            // the member id and a fixed title.
            @Override
            public void onMemberClicked(Member member) {
                ARouter.getInstance()
                        .build("/comm/webwiew/activity")
                        .withString("param_string_1",AppConfig.buildEmployeeDetailUrl(member.getId()))
                        .withString("param_string_2","成员明细")
                        .navigation();
            }

            // Recovers the member into the group currently shown; the result returns through
            // showRecoverMemberSuccess or showRecoverMemberFailed.
            @Override
            public void onMemberRecover(Member member, int position) {
                getPresenter().recoverMember(member.getId(),mGroupWrapper.getTarget().getId());
            }

            // Opens real-name entry on behalf of another user, passing the member id and the
            // current group id.
            @Override
            public void onMemberRealName(Member member, int position) {
                ARouter.getInstance()
                        .build("/user_realname/realname/other")
                        .withString("param_string_1",member.getId())
                        .withString("param_string_2",mGroupWrapper.getTarget().getId())
                        .navigation();
            }

            // Only the group id is needed; the result returns through showRecoverGroupSuccess or
            // showRecoverGroupFailed.
            @Override
            public void onChildGroupRecover(ProjectGroup group, int position) {
                getPresenter().recoverGroup(group.getId());
            }
        });

        //布局和分割线
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        mRvProject.setLayoutManager(layout);
        mRvProject.setAdapter(mGroupStructureAdapter);
        // Two decorations are added, one per orientation, each with its own drawable, so dividers
        // are drawn along both item edges.
        DividerItemDecoration verticalDecor = new DividerItemDecoration(getContext(),DividerItemDecoration.HORIZONTAL);
        verticalDecor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_horizontal_line));
        DividerItemDecoration horizontalDecor = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        horizontalDecor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvProject.addItemDecoration(verticalDecor);
        mRvProject.addItemDecoration(horizontalDecor);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself when rows change.
        mRvProject.setHasFixedSize(true);

        swipeRefresh.setEnabled(true);
        //刷新事件
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            // Before the wrapper is known there is no group id to page, so the load-more indicator
            // is simply stopped.
            @Override
            public void onLoadMore() {
                if(mGroupWrapper!=null)
                    getPresenter().loadMoreGroupMember(mGroupWrapper.getTarget().getId());
                else
                    swipeRefresh.setLoadMore(false);
            }
        });
    }

    /**
     * Unregisters so EventBus keeps no reference to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any GroupMemberChangedEvent posted elsewhere reloads both lists; MAIN delivery keeps the
     * view updates in refreshData on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMesseage(GroupMemberChangedEvent event){
        refreshData();
    }

    /**
     * 显示移除组员
     */
    private void showRemoveMemberDialog(final Member member){
        // Offers four ways to remove a member: delete, temporary leave, finish leave and fire.
        // Each button closes this dialog and opens a confirmation, so nothing is sent to the
        // presenter until the user confirms.
        new ButtonsDialog(getContext(),getString(R.string.org_worker_permission_delete,member.getName()))
                .setButton1(getString(R.string.org_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showConfirmMemberDeleteDialog(member);
                        dialog.dismiss();
                    }
                })
                .setButton2(getString(R.string.org_leave), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showConfirmMemberLeaveDialog(member);
                        dialog.dismiss();
                    }
                })
                .setButton3(getString(R.string.org_finish_leave), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showConfirmMemberFinishLeaveDialog(member);
                        dialog.dismiss();
                    }
                })
                .setButton4(getString(R.string.org_fired), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showConfirmMemberFireDialog(member);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 暂时离场
     * @param member
     */
    private void showConfirmMemberLeaveDialog(final Member member){
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext()
                ,getString(R.string.org_leave)
                ,getString(R.string.org_tips_4_leave_member,member.getName())
                ,new ConfirmDialog.OnConfirmListener(){
            @Override
            public void onConfirm() {
                // The action string TEMP_EXIT comes back unchanged in showRemoveMemberSuccess or
                // showRemoveMemberFailed, where it picks the toast text.
                getPresenter().removeMember(mGroupWrapper.getTarget().getId(),member, "TEMP_EXIT");
            }
        });
        confirmDialog.show();
    }

    /**
     * 清退
     * @param member
     */
    private void showConfirmMemberFireDialog(final Member member){
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext()
                ,getString(R.string.org_fired)
                ,getString(R.string.org_tips_4_fire_member,member.getName())
                ,new ConfirmDialog.OnConfirmListener(){
            @Override
            public void onConfirm() {
                // CLEAR_EXIT marks a fire; the group id comes from the wrapper so the member is
                // removed from the group shown.
                getPresenter().removeMember(mGroupWrapper.getTarget().getId(),member, "CLEAR_EXIT");
            }
        });
        confirmDialog.show();
    }

    /**
     * 完工离场
     * @param member
     */
    private void showConfirmMemberFinishLeaveDialog(final Member member){
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext()
                ,getString(R.string.org_finish)
                ,getString(R.string.org_tips_4_finish_member,member.getName())
                ,new ConfirmDialog.OnConfirmListener(){
            @Override
            public void onConfirm() {
                // FINISH_EXIT marks leaving at the end of work; it goes through the same presenter
                // call as the other three actions.
                getPresenter().removeMember(mGroupWrapper.getTarget().getId(),member, "FINISH_EXIT");
            }
        });
        confirmDialog.show();
    }

    /**
     * 删除
     * @param member
     */
    private void showConfirmMemberDeleteDialog(final Member member){
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext()
                ,getString(R.string.org_delete)
                ,getString(R.string.org_tips_4_delete_member,member.getName())
                ,new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // DELETE uses the same removeMember call; only the action string tells the four
                // confirmations apart.
                getPresenter().removeMember(mGroupWrapper.getTarget().getId(),member,"DELETE");
            }
        });
        confirmDialog.show();
    }

    /**
     * 删除子集分组
     */
    private void showRemoveGroupDialog(final ProjectGroup group){
        // Same four choices as for a member, but the prompt is a fixed string resource without the
        // group's name.
        new ButtonsDialog(getContext(),R.string.org_group_permission_delete)
                .setButton1(getString(R.string.org_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showConfirmDeleteDialog(group);
                        dialog.dismiss();
                    }
                })
                .setButton2(getString(R.string.org_leave), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showConfirmLeaveDialog(group);
                        dialog.dismiss();
                    }
                })
                .setButton3(getString(R.string.org_finish_leave), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showConfirmFinishLeaveDialog(group);
                        dialog.dismiss();
                    }
                })
                .setButton4(getString(R.string.org_fired), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showConfirmFireDialog(group);
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * 暂时离场
     * @param group
     */
    private void showConfirmLeaveDialog(final ProjectGroup group){
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext()
            ,getString(R.string.org_leave)
            ,getString(R.string.org_tips_4_leave_group,group.getName())
            ,new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The group-side actions reuse the member action strings;
                // showRemoveChildGroupSuccess and showRemoveChildGroupFailed switch on them for
                // their toasts.
                getPresenter().removeChildGroup(group, "TEMP_EXIT");
            }
        });
        confirmDialog.show();
    }

    /**
     * 清退
     * @param group
     */
    private void showConfirmFireDialog(final ProjectGroup group){
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext()
                ,getString(R.string.org_fired)
                ,getString(R.string.org_tips_4_fire_group,group.getName())
                ,new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // CLEAR_EXIT for a group; the presenter receives the whole ProjectGroup rather
                // than an id.
                getPresenter().removeChildGroup(group, "CLEAR_EXIT");
            }
        });
        confirmDialog.show();
    }

    /**
     * 完工离场
     * @param group
     */
    private void showConfirmFinishLeaveDialog(final ProjectGroup group){
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext()
                ,getString(R.string.org_finish)
                ,getString(R.string.org_tips_4_finish_group,group.getName())
                ,new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // FINISH_EXIT for a group, confirmed with its own tip text that names the group.
                getPresenter().removeChildGroup(group, "FINISH_EXIT");
            }
        });
        confirmDialog.show();
    }

    /**
     * 删除
     * @param group
     */
    private void showConfirmDeleteDialog(final ProjectGroup group){
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext()
                ,getString(R.string.org_delete)
                ,getString(R.string.org_tips_4_delete_group,group.getName())
                ,new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // DELETE for a group; on success the list is refreshed to drop the row.
                getPresenter().removeChildGroup(group, "DELETE");
            }
        });
        confirmDialog.show();
    }

    /**
     * One flag per refresh request; each success or failure callback sets its own flag, and the
     * spinner stops only when both are true. For example, if members arrive first, the spinner
     * keeps running until the child groups or their failure arrive.
     */
    private boolean mChildGroupRefreshFinished,mMemberRefreshFinished;
    /**
     * Fires both refreshes for the current group and clears both flags; without a wrapper there is
     * nothing to load, so the spinner is stopped at once.
     */
    private void refreshData(){
        if(mGroupWrapper !=null){
            getPresenter().refreshChildGroup(mGroupWrapper.getTarget().getId());
            getPresenter().refreshGroupMember(mGroupWrapper.getTarget().getId());
            mChildGroupRefreshFinished = false;
            mMemberRefreshFinished = false;
        }
        else {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Wraps each item in a Bean carrying the given view type, keeping list order; a null list
     * gives an empty list, so the adapter is cleared rather than left unchanged.
     */
    List<Bean<? extends Nameable>> convertData(List<? extends Nameable> datas,int childViewType){
        List<Bean<? extends Nameable>> nameables = new ArrayList<>();
        if(datas!=null){
            Bean<Nameable> nameableBean;
            for(int i=0;i<datas.size();i++){
                Nameable nameable = datas.get(i);
                nameableBean = new Bean<>(nameable,childViewType);
                nameables.add(nameableBean);
            }
        }
        return nameables;
    }

    /**
     * Replaces the member rows with the first page, re-applies the removal permissions from the
     * wrapper and says whether a further page exists.
     */
    @Override
    public void showGroupMemberData(List<Member> members,boolean isHasNexPage) {
        mMemberRefreshFinished = true;
        //展示刷新后数据 清空之前展示 (482: view type of member rows)
        List<Bean<? extends Nameable>> nameables = convertData(members, 482);
        mGroupStructureAdapter.setGroupMembers(nameables);
        mGroupStructureAdapter.setCanRemoveMember(mGroupWrapper.isAbleDeleteChild());
        mGroupStructureAdapter.setCanRemoveChildGroup(mGroupWrapper.isAbleDeleteChild());
        swipeRefresh.setCanLoadMore(isHasNexPage);
        // Stops the spinner only if the child-group refresh has also finished.
        if(mChildGroupRefreshFinished&&mMemberRefreshFinished)
            swipeRefresh.setRefreshing(false);
    }

    /**
     * Appends a later page under the existing members and ends the load-more indicator; the
     * refresh flags are left alone because this is not part of a refresh.
     */
    @Override
    public void showMoreGroupMemberData(List<Member> members, boolean isHasNextPage) {
        List<Bean<? extends Nameable>> nameables = convertData(members, 482);
        mGroupStructureAdapter.addGroupMembers(nameables);
        swipeRefresh.setCanLoadMore(isHasNextPage);
        swipeRefresh.setLoadMore(false);
    }

    /**
     * A failed page load only ends the indicator; rows already shown stay.
     */
    @Override
    public void showLoadMoreRefreshFailed() {
        swipeRefresh.setLoadMore(false);
    }

    /**
     * Replaces the child-group rows; it touches neither paging nor permissions.
     */
    @Override
    public void showChildGroupData(List<ProjectGroup> groups) {
        mChildGroupRefreshFinished = true;
        // 638: view type of child group rows
        List<Bean<? extends Nameable>> groupNameable = convertData(groups, 638);
        mGroupStructureAdapter.setChildGroups(groupNameable,false);
        if(mChildGroupRefreshFinished&&mMemberRefreshFinished)
            swipeRefresh.setRefreshing(false);
    }

    /**
     * First answer after presenter.init. It stores the wrapper, which every later call depends on,
     * and replaces the project name in the title with the wrapper's name.
     */
    @Override
    public void showGetGroupWrapperSuccess(ProjectGroupWrapper wrapper) {
        mGroupWrapper = wrapper;
        mToolbarTitle.setText(wrapper.getName());
        // The manage button is shown if any of the four permissions is granted; with none granted,
        // the menu cannot be opened.
        if(wrapper.isAbleViewChild()||wrapper.isAbleDeleteChild()
                ||wrapper.isAbleSetViceManager()||wrapper.isAbleCreateGroup())
            mBtnManage.setVisibility(View.VISIBLE);
        // The one delete-child permission controls removal for both child groups and members.
        mGroupStructureAdapter.setCanRemoveChildGroup(wrapper.isAbleDeleteChild());
        mGroupStructureAdapter.setCanRemoveMember(wrapper.isAbleDeleteChild());

        // Starts the first load of both lists; this path does not go through refreshData, so it
        // sets the flags itself.
        getPresenter().refreshChildGroup(mGroupWrapper.getTarget().getId());
        getPresenter().refreshGroupMember(mGroupWrapper.getTarget().getId());
        mChildGroupRefreshFinished = false;
        mMemberRefreshFinished = false;
    }

    /**
     * Without a wrapper the list is never loaded; only the error text is shown.
     */
    @Override
    public void showGetGroupWrapperFailed(String errMsg) {
        showToast(errMsg);
    }

    /**
     * Shows the toast for the action, then refreshes; an action string outside the four known ones
     * shows no toast but still refreshes.
     */
    @Override
    public void showRemoveChildGroupSuccess(String action) {
        switch (action){
            case "TEMP_EXIT":
                showToast("暂时离场成功");break;
            case "FINISH_EXIT":
                showToast("完工离场成功");break;
            case "CLEAR_EXIT":
                showToast("清退成功");break;
            case "DELETE":
                showToast("删除成功");break;
        }
        refreshData();
    }

    @Override
    public void showRemoveChildGroupFailed(String errMsg,String action) {
        // The server message wins when there is one; otherwise the action picks a generic failure
        // text, and no refresh is done.
        if(TextUtils.isEmpty(errMsg)){
            switch (action) {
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
        }
        else showToast(errMsg);
    }

    /**
     * An empty message list means success. Any message is treated as a refusal: the first one is
     * shown and the list is not refreshed.
     */
    @Override
    public void showRemoveMemberSuccess(List<String> messages,String action) {
        if(messages.size()<1){
            int actionValue = -1;
            // The action string is first mapped to 0 to 3; an unknown string leaves -1, so no
            // toast is shown but the refresh below still runs.
            switch (action) {
                case "TEMP_EXIT":
                    actionValue = 0;
                    break;
                case "FINISH_EXIT":
                    actionValue = 1;
                    break;
                case "CLEAR_EXIT":
                    actionValue = 2;
                    break;
                case "DELETE":
                    actionValue = 3;
                    break;
            }
            switch (actionValue){
                case 0:showToast("暂时离场成功");break;
                case 1:showToast("完工离场成功");break;
                case 2:showToast("清退成功");break;
                case 3:showToast("删除成功");break;
            }
            refreshData();
        }else
            showToast(messages.get(0));
    }

    /**
     * Same fallback as for child groups: the server message if present, otherwise a generic text
     * for the action.
     */
    @Override
    public void showRemoveMemberFailed(String errMsg,String action) {
        if(TextUtils.isEmpty(errMsg)){
            switch (action) {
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
        }
        else showToast(errMsg);
    }

    /**
     * A failed member refresh still counts as finished, so the spinner cannot hang waiting for it.
     */
    @Override
    public void showRefreshMemberFailed(String message) {
        mMemberRefreshFinished = true;
        if(mMemberRefreshFinished&&mChildGroupRefreshFinished)
            swipeRefresh.setRefreshing(false);
    }

    /**
     * Counterpart for child groups; either failure alone leaves the spinner running until the
     * other request answers.
     */
    @Override
    public void showRefreshChildGroupFailed(String message) {
        mChildGroupRefreshFinished = true;
        if(mMemberRefreshFinished&&mChildGroupRefreshFinished)
            swipeRefresh.setRefreshing(false);
    }

    /**
     * Ends the load-more indicator like showLoadMoreRefreshFailed; the message is not shown.
     */
    @Override
    public void showLoadMoreMemberFailed(String message) {
        swipeRefresh.setLoadMore(false);
    }

    /**
     * Shows the server message, or a generic recover-group failure text when it is empty.
     */
    @Override
    public void showRecoverGroupFailed(String errMsg) {
        if(TextUtils.isEmpty(errMsg)){
            showToast("恢复班组失败");
        }
        else showToast(errMsg);
    }

    /**
     * Reloads both lists so the recovered group appears.
     */
    @Override
    public void showRecoverGroupSuccess() {
        showToast("恢复班组成功");
        refreshData();
    }

    /**
     * Shows the server message, or a generic recover-member failure text when it is empty.
     */
    @Override
    public void showRecoverMemberFailed(String errMsg) {
        if(TextUtils.isEmpty(errMsg)){
            showToast("恢复工人失败");
        }
        else showToast(errMsg);
    }

    /**
     * Same rule as removal: an empty list means success and a refresh; otherwise only the first
     * message is shown.
     */
    @Override
    public void showRecoverMemberSuccess(List<String> messages) {
        if(messages.size()<1){
            showToast("恢复工人成功");
            refreshData();
        }else {
            showToast(messages.get(0));
        }
    }

    /**
     * Builds the popup anew on each click, adding only the entries the wrapper allows; with no
     * wrapper yet, no popup is shown.
     */
    @OnClick({R.id.btnManage})
    public void onViewClicked(View view) {
        PopupMenu popupMenu = new PopupMenu(this,view);
        if(mGroupWrapper!=null){
            mGroupStructureAdapter.setCanRemoveChildGroup(mGroupWrapper.isAbleDeleteChild());
            // Opens the vice-manager picker with the current vice manager preselected; each item
            // listener returns false, so the click is not marked as consumed.
            if(mGroupWrapper.isAbleSetViceManager()){
                popupMenu.getMenu().add(R.string.org_group_permission_set_vice_manager)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                Member viceMember = mGroupWrapper.getTarget().getViceManager();
                                ARouter.getInstance()
                                        .build("/org/project/group/set/vice_manager")
                                        .withSerializable("selected_params",viceMember)
                                        .withString("param_string_1",mGroupWrapper.getTarget().getId())
                                        .navigation(GroupStructureActivity.this, REQUEST_CODE_SET_VICE_MANAGER);
                                return false;
                            }
                        });
            }
            // The delete-child permission also grants the two add-member entries.
            if(mGroupWrapper.isAbleDeleteChild()){
                popupMenu.getMenu().add(R.string.org_project_group_add_member)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                List<String> strings = new ArrayList<>();
                                strings.add("手动输入");
                                strings.add("从通讯录添加");
                                strings.add("代实名添加");
                                // Each option's position is passed to showInviteView, which maps
                                // 0, 1 and 2 to the three invite paths.
                                SimpleFragmentDialog<String> simpleFragmentDialog = SimpleFragmentDialog.newInstance(strings);
                                simpleFragmentDialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
                                    @Override
                                    public void OnItemClicked(SimpleFragmentDialog dialog, int position, String data) {
                                        showInviteView(position);
                                        dialog.dismiss();
                                    }
                                });
                                simpleFragmentDialog.show(getSupportFragmentManager(),"");
                                return false;
                            }
                        });

                // Opens the temporary-worker invite with the group id; it reuses
                // REQUEST_CODE_ADD_CHILD_GROUP, which onActivityResult does not act on.
                popupMenu.getMenu().add(R.string.org_project_group_add_temp_member)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                ARouter.getInstance()
                                        .build("/org/project/group/invite/temp/worker")
                                        .withSerializable("param_string_1",mGroupWrapper.getTarget().getId())
                                        .navigation(GroupStructureActivity.this, REQUEST_CODE_ADD_CHILD_GROUP);
                                return false;
                            }
                        });
            }
            // Opens the view-and-modify screen with the whole wrapper, not started for a result.
            if(mGroupWrapper.isAbleViewChild()){
                popupMenu.getMenu().add(R.string.org_group_permission_view)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                ARouter.getInstance()
                                        .build("/org/project/group/view&modify")
                                        .withSerializable("param_serializable_1",mGroupWrapper)
                                        .navigation();
                                return false;
                            }
                        });
            }
            // The create permission grants both creating a child group under the project and the
            // recover screen.
            if(mGroupWrapper.isAbleCreateGroup()){
                popupMenu.getMenu().add(R.string.org_group_permission_create)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                ARouter.getInstance()
                                        .build("/org/project/group/add")
                                        .withSerializable("param_serializable_1",mProject)
                                        .withSerializable("param_serializable_2", ProjectOrgType.PROJECT_GROUP)
                                        .navigation(GroupStructureActivity.this,REQUEST_CODE_ADD_CHILD_GROUP);
                                return false;
                            }
                        });

                // Returning with RESULT_OK from the recover screen refreshes the list through
                // onActivityResult.
                popupMenu.getMenu().add(R.string.org_group_permission_recover)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                ARouter.getInstance()
                                        .build("/org/project/group/recover")
                                        .withSerializable("param_string_1",mGroupWrapper.getTarget().getId())
                                        .navigation(GroupStructureActivity.this,REQUEST_CODE_RECOVER_MEMBER);
                                return false;
                            }
                        });

            }
            popupMenu.show();
        }
    }

    /**
     * Shared by all three invite paths, so any of them that returns RESULT_OK triggers a refresh.
     */
    private final int REQUEST_CODE_INVITE_MEMBER = 11;
    private void showInviteView(int position){
        // The position is taken modulo 3, so 0 opens manual phone entry, 1 the contacts path and 2
        // real-name entry on another's behalf.
        if(position%3==0){
            //手动输入手机号
            ARouter.getInstance()
                    .build("/org/project/group/invite_members")
                    .withString("param_string_1",mGroupWrapper.getTarget().getId())
                    .navigation(GroupStructureActivity.this,REQUEST_CODE_INVITE_MEMBER);
        }else if(position%3==1){
            //从通讯录添加
            openContacts();
        }else if(position%3 ==2){
            //代实名添加工人
            ARouter.getInstance()
                    .build("/org/project/group/invite/real")
                    .withSerializable("param_serializable_1",mGroupWrapper.getTarget())
                    .navigation(GroupStructureActivity.this,REQUEST_CODE_INVITE_MEMBER);
        }
    }

    /**
     * Without READ_CONTACTS it only requests the permission with code 1, and the route opens later
     * from onRequestPermissionsResult; once granted it opens the invite screen with
     * param_boolean_1 set to true.
     */
    private void openContacts(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CONTACTS},1);
        }else {
            //读取联系人
            ARouter.getInstance()
                    .build("/org/project/group/invite_members")
                    .withBoolean("param_boolean_1",true)
                    .withString("param_string_1",mGroupWrapper.getTarget().getId())
                    .navigation(GroupStructureActivity.this,REQUEST_CODE_INVITE_MEMBER);
        }
    }

    /**
     * Code 1 matches the request made in openContacts. On a grant, openContacts runs again, and
     * this time it passes the check and navigates; a denial or an empty result shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode==1){
            if(grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
                openContacts();
            }else {
                showToast("获取联系人的权限申请失败");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only the invite and recover screens are checked here; a result other than RESULT_OK leaves
     * the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_CODE_INVITE_MEMBER&&resultCode==RESULT_OK){
            refreshData();
        }else if(requestCode==REQUEST_CODE_RECOVER_MEMBER&&resultCode==RESULT_OK){
            refreshData();
        }
    }
}
