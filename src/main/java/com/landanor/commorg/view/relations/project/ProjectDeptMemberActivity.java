/*
 * Shows the members of one project department in a pull-to-refresh list and offers member and
 * department actions gated by the permission flags of a ProjectDeptWrapper taken from the intent.
 * onCreate reads the wrapper, decides whether the manage button appears, builds the list and asks
 * the presenter for the first page. The presenter answers through the show* callbacks, which
 * replace or extend the adapter data and stop the matching refresh indicator. A member action
 * passes through a four-button dialog, then a confirm dialog, then presenter.removeEmployee with
 * an action string, and the result callbacks switch on that same string before reloading. Invite
 * screens are opened for a result, and a RESULT_OK reply reloads the list.
 */
package com.landanor.commorg.view.relations.project;

import android.Manifest;
import android.app.Activity;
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
import android.view.ContextMenu;
import android.view.Menu;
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
import com.landanor.commorg.adapter.DeptMemberAdapter;
import com.landanor.commorg.dialog.ButtonsDialog;
import com.landanor.commorg.model.bean.Employee;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectDeptWrapper;
import com.landanor.commorg.persenter.project.ProjectDeptMemberConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectDeptMemberPresenter;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目部门成员
 */
@Route(path = "/org/project/dept/member")
public class ProjectDeptMemberActivity extends MvpActivity<
        ProjectDeptMemberConstraint.View,
        ProjectDeptMemberConstraint.Presenter>
    implements ProjectDeptMemberConstraint.View {

    /**
     * These views are assigned by ButterKnife.bind(this) in onCreate and set back to null by the
     * binding's unbind, so they are usable only between those two points.
     */
    @BindView(R2.id.btn_manage)
    NavigationButton mBtnManage;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.btn_dept)
    TextView mBtnDept;
    @BindView(R2.id.rv_list)
    RecyclerView mRvList;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;

    /**
     * Created in initRecyclerView; refresh results replace its rows through setData and load-more
     * results append through setMoreData.
     */
    private DeptMemberAdapter mDeptMemberAdapter;

    /**
     * Department plus its permission flags, read from the intent extra; it stays null when the
     * extra is absent, and most handlers reach the department through getDepartment() on it.
     */
    private ProjectDeptWrapper mDeptWrapper;

    @Override
    protected ProjectDeptMemberConstraint.Presenter createPresenter() {
        return new ProjectDeptMemberPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, because binding looks the views up
        // by id in the content just set.
        setContentView(R.layout.activity_org_dept_member);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // Uses the same "param_serializable_1" key that the manage menu uses when it forwards the
        // wrapper or department to other screens.
        if (getIntent().hasExtra("param_serializable_1")) {
            mDeptWrapper = (ProjectDeptWrapper) getIntent().getSerializableExtra("param_serializable_1");
        }
        mToolbarTitle.setText(mDeptWrapper == null ? "" : mDeptWrapper.getDepartment().getName());
        // The department button from the shared layout is always hidden on this screen.
        mBtnDept.setVisibility(View.GONE);
        // Must run after the wrapper is read, since it sets remove permission on the adapter from
        // the wrapper's flags, and before the first refresh so the adapter exists when results
        // arrive.
        initRecyclerView();
        // The manage button is hidden when there is no wrapper or all five flags are false; for
        // example, with only isAbleViewDetail true the button stays and its menu holds just the
        // detail entry.
        if (mDeptWrapper == null
                || (!mDeptWrapper.isAbleManageUser()
                && !mDeptWrapper.isAbleDelete()
                && !mDeptWrapper.isAbleAdd()
                && !mDeptWrapper.isAbleSetManager()
                && !mDeptWrapper.isAbleViewDetail()))
            mBtnManage.setVisibility(View.GONE);
        // Requests the first page; the outcome comes back through showRefreshDeptMemberSuccess or
        // showRefreshDeptMemberFailed.
        getPresenter().refreshDeptMembers(mDeptWrapper.getDepartment());
    }

    private void initRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(layout);
        // Row content changes do not change the list's own size, so the RecyclerView can skip
        // relayout of itself when items change.
        mRvList.setHasFixedSize(true);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvList.addItemDecoration(decor);

        // Pull-down asks for a fresh first page and pull-up for the next page of the same
        // department; each spinner is stopped only by the matching success or failure callback.
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refreshDeptMembers(mDeptWrapper.getDepartment());
            }

            @Override
            public void onLoadMore() {
                getPresenter().loadMoreDeptMembers(mDeptWrapper.getDepartment());
            }
        });

        mDeptMemberAdapter = new DeptMemberAdapter(this);
        // Swipe-to-remove on rows is enabled only when the wrapper grants user management.
        mDeptMemberAdapter.setCanRemove(mDeptWrapper.isAbleManageUser());
        mDeptMemberAdapter.setOnRemoveItemListener(new DeptMemberAdapter.OnRemoveItemListener() {
            @Override
            public void onRemoveItem(int position, DeptMemberAdapter.ViewHolder holder) {
                // The row's Employee is read back from the item view's tag rather than looked up
                // by position.
                final Employee employee = (Employee) holder.itemView.getTag();
                showRemoveMemberDialog(employee);
            }

            @Override
            public void onRecoverItem(int position, DeptMemberAdapter.ViewHolder holder) {
                final Employee employee = (Employee) holder.itemView.getTag();
                // Recovery goes to the presenter at once, with no confirm step; its result arrives
                // in showRecoverMemberSuccess or showRecoverMemberFailed.
                getPresenter().recoveryEmployee(employee, mDeptWrapper.getDepartment());
            }
        });
        mRvList.setAdapter(mDeptMemberAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return  super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

    }

    //展示 移出部门人员的弹框
    private void showRemoveMemberDialog(final Employee member) {
        // Each of the four buttons opens its own confirm dialog and then closes this one, so
        // nothing reaches the presenter until the user confirms the second dialog.
        new ButtonsDialog(getContext(),
                getString(R.string.org_worker_permission_delete, member.getName()))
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

    //展示 确认暂时离场的弹框
    private void showConfirmMemberLeaveDialog(final Employee member) {
        new ConfirmDialog(getContext(),getString(R.string.org_leave),
                getString(R.string.org_tips_4_leave_member, member.getName()),
                new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The action string is echoed back in showDeleteMemberSuccess and
                        // showDeleteMemberFailed, so it must match a case label there or no toast
                        // is shown for it.
                        getPresenter().removeEmployee(mDeptWrapper.getDepartment(), member, "TEMP_EXIT");
                    }
                })
                .show();
    }

    //展示 确认清退的弹框
    private void showConfirmMemberFireDialog(final Employee member) {
        new ConfirmDialog(getContext(),getString(R.string.org_fired),
                getString(R.string.org_tips_4_fire_member, member.getName()),
                new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // "CLEAR_EXIT" pairs with the clear-out toasts in the result callbacks.
                        getPresenter().removeEmployee(mDeptWrapper.getDepartment(), member, "CLEAR_EXIT");
                    }
                })
                .show();
    }

    //展示 确认完工离场的弹框
    private void showConfirmMemberFinishLeaveDialog(final Employee member) {
        new ConfirmDialog(getContext(),getString(R.string.org_finish),
                getString(R.string.org_tips_4_finish_member, member.getName()),
                new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // "FINISH_EXIT" pairs with the finish-leave toasts in the result
                        // callbacks.
                        getPresenter().removeEmployee(mDeptWrapper.getDepartment(), member, "FINISH_EXIT");
                    }
                })
                .show();
    }

    //展示 确认删除用户的弹框
    private void showConfirmMemberDeleteDialog(final Employee member) {
        new ConfirmDialog(getContext(), getString(R.string.org_delete),
                getString(R.string.org_tips_4_delete_member, member.getName()),
                new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // "DELETE" pairs with the delete toasts in the result callbacks.
                        getPresenter().removeEmployee(mDeptWrapper.getDepartment(), member, "DELETE");
                    }
                })
                .show();
    }

    @OnClick(R2.id.btn_manage)
    public void onMBtnManageClicked(View v) {//右上角部门管理的下拉框
        // The popup is rebuilt on every click, one item per granted flag, in a fixed order: set
        // manager, invite, view detail, delete department.
        PopupMenu popupMenu = new PopupMenu(this,v);
        // With no wrapper the popup is never shown.
        if (mDeptWrapper != null){
            if (mDeptWrapper.isAbleSetManager()){//部门负责人管理
                popupMenu.getMenu().add(R.string.org_dept_permission_ableSetManager)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                // The set-manager screen gets only the department, while the
                                // detail screen below gets the whole wrapper including its flags.
                                ARouter.getInstance().build("/org/project/dept/set/manager")
                                        .withSerializable("param_serializable_1",mDeptWrapper.getDepartment())
                                        .navigation();
                                // Returning false leaves the click unconsumed for the menu's
                                // further handling; the navigation has already been started.
                                return false;
                            }
                        });
            }
            if (mDeptWrapper.isAbleManageUser()){//邀请成员管理
                popupMenu.getMenu().add(R.string.org_dept_permission_ableAddUser)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                showInviteMenu();
                                return false;
                            }
                        });
            }
            if(mDeptWrapper.isAbleViewDetail()){//查看详情（对部门信息）
                popupMenu.getMenu().add(R.string.org_dept_permission_ableViewDetail)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                ARouter.getInstance().build("/org/project/dept/view")
                                        .withSerializable("param_serializable_1",mDeptWrapper)
                                        .navigation();
                                return false;
                            }
                        });
            }
            if (mDeptWrapper.isAbleDelete()){//删除部门
                popupMenu.getMenu().add(R.string.org_dept_permission_ableDelete)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                // When DebounceUtil.check returns true the click is dropped, so no
                                // confirm dialog is opened for it.
                                if(DebounceUtil.check(menuItem))
                                    return false;
                                showConfirmDeleteDeptDialog();
                                return false;
                            }
                        });
            }
            popupMenu.show();
        }
    }

    //删除部门的弹框
    private void showConfirmDeleteDeptDialog() {
        new ConfirmDialog(getContext(),
                "删除部门",
                "是否删除该部门？",
                new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // On success showDeleteSuccess closes this screen.
                        getPresenter().delete(mDeptWrapper.getDepartment());
                    }
                }
        )
                .show();
    }

    private void showInviteMenu() {//选择邀请方式
        // The list index picked in the dialog selects the invite mode: 0 is manual entry and 1 is
        // from contacts.
        List<String> menus = new ArrayList<>();
        menus.add("手动输入");
        menus.add("从通讯录添加");
        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int position, String s) {
                showInviteView(position);
                dialog.dismiss();
            }
        });
        // Shown with an empty fragment tag.
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showInviteView(int position) {
        // Any position other than 0 is treated as the contacts choice.
        if (position == 0) {
            // Started for a result with REQUEST_CODE_INVITE_MEMBER so that onActivityResult can
            // reload the list after a successful invite.
            ARouter.getInstance().build("/org/project/dept/invite_members")
                    .withString("param_string_1", mDeptWrapper.getDepartment().getId())
                    .navigation(this, REQUEST_CODE_INVITE_MEMBER);
        } else {
            openContacts();
        }
    }
    //申请通讯录权限，已授权时跳转从通讯录添加的界面
    private void openContacts() {
        // Without the contacts permission this only asks for it with request code 1;
        // onRequestPermissionsResult then calls back in here, and the second pass finds the
        // permission granted and navigates.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    1);
        } else {
            // Same route as manual entry; the only difference is param_boolean_1 set to true.
            ARouter.getInstance().build("/org/project/dept/invite_members")
                    .withBoolean("param_boolean_1", true)
                    .withString("param_string_1", mDeptWrapper.getDepartment().getId())
                    .navigation(this, REQUEST_CODE_INVITE_MEMBER);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 matches the request made in openContacts; grantResults can be empty when the
        // request is interrupted, so its length is checked before index 0 is read.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openContacts();
            } else {
                showToast("获取联系人的权限申请失败");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shared by both invite navigations, manual and from contacts.
     */
    public static final int REQUEST_CODE_INVITE_MEMBER = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the current list untouched.
        if (requestCode == REQUEST_CODE_INVITE_MEMBER) {
            if (resultCode == Activity.RESULT_OK) {
                getPresenter().refreshDeptMembers(mDeptWrapper.getDepartment());
            }
        }
    }

    @Override
    public void showRefreshDeptMemberFailed(String failMsg) {
        // failMsg is not shown; only the spinner stops and the previous rows stay.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshDeptMemberSuccess(List<Member> members, boolean hasNext) {
        mDeptMemberAdapter.setData(members);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreDeptMemberSuccess(List<Member> members, boolean hasNext) {
        // Appends to the existing rows, unlike setData in the refresh callback, which replaces
        // them.
        mDeptMemberAdapter.setMoreData(members);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showLoadMoreRefreshDeptMemberFailed(String failMsg) {
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showDeleteMemberSuccess(String serverAction) {
        // An action string with no case label shows no toast, but the list is still reloaded
        // below.
        switch (serverAction){
            case "TEMP_EXIT":{
                showToast("暂时离场成功");
            }break;
            case "FINISH_EXIT":{
                showToast("完工离场成功");
            }break;
            case "CLEAR_EXIT":{
                showToast("清退成功");
            }break;
            case "DELETE":{
                showToast("删除成功");
            }break;
        }
        getPresenter().refreshDeptMembers(mDeptWrapper.getDepartment());
    }

    @Override
    public void showDeleteMemberFailed(String serverAction,String Msg) {
        // A non-empty server message takes priority; a null or empty one falls back to the
        // per-action text chosen by the same action strings.
        if (TextUtils.isEmpty(Msg)) {
            switch (serverAction){
                case "TEMP_EXIT":{
                    showToast("暂时离场失败");
                }break;
                case "FINISH_EXIT":{
                    showToast("完工离场失败");
                }break;
                case "CLEAR_EXIT":{
                    showToast("清退失败");
                }break;
                case "DELETE":{
                    showToast("删除失败");
                }break;
            }
        } else {
            showToast(Msg);
        }
    }

    @Override
    public void showDeleteSuccess() {
        showToast(R.string.org_delete_success);
        // The screen closes once its department has been deleted.
        finish();
    }

    @Override
    public void showDeleteFailed(String message) {
        // The server message is inserted into the formatted failure string.
        showToast(getString(R.string.org_delete_failed_format,message));
    }

    @Override
    public void showRecoverMemberFailed(String Msg) {
        // Same rule as member removal: a non-empty server message wins, otherwise a fixed text is
        // shown.
        if (!TextUtils.isEmpty(Msg)) {
            showToast(Msg);
        } else {
            showToast("恢复工人失败");
        }
    }

    @Override
    public void showRecoverMemberSuccess() {
        showToast("恢复工人成功");
        // Reloads the first page so the recovered worker's row reflects the new state.
        getPresenter().refreshDeptMembers(mDeptWrapper.getDepartment());
    }

}
