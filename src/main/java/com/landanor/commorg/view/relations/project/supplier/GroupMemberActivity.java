/*
 * Shows the members of a supplier group passed in as a serialized SupplierWrapper extra, and
 * offers management actions according to that wrapper's permission flags. onCreate reads the
 * wrapper, sets the title and manage-button visibility, prepares the list and asks the presenter
 * for the first page. The presenter answers through the show...Success and show...Failed
 * callbacks, which replace or append adapter data and stop the refresh or load-more indicator.
 * Removal runs popup item, then a four-choice dialog, then a confirm dialog, then deleteGroup with
 * an action code; success posts an OrgChangedEvent and closes the screen.
 */
package com.landanor.commorg.view.relations.project.supplier;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import com.landanor.commorg.event.OrgChangedEvent;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commorg.persenter.project.ProjectGroupMemberConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectGroupMemberPresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/org/project/group/member/all")
public class GroupMemberActivity extends MvpActivity<ProjectGroupMemberConstraint.View, ProjectGroupMemberConstraint.Presenter>
        implements ProjectGroupMemberConstraint.View{

    public static final int REQUEST_CODE_INVITE_MEMBER = 0;

    /**
     * Supplies the presenter behind every getPresenter() call here: member paging and group
     * deletion.
     */
    @Override
    protected ProjectGroupMemberConstraint.Presenter createPresenter() {
        return new ProjectGroupMemberPresenter();
    }


    /**
     * Stays null when the intent lacks "param_serializable_1"; onCreate, the pull listener and the
     * manage popup check for that, while the confirm dialogs rely on being reachable only from the
     * popup, which returns early on null.
     */
    private SupplierWrapper mSupplierWrapper;

    @BindView(R2.id.btn_manage)
    NavigationButton mBtnManage;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    /**
     * Created in initRecyclerView; the load callbacks assume it already exists.
     */
    private DeptMemberAdapter mDeptMemberAdapter;
    @BindView(R2.id.rv_list)
    RecyclerView mRvList;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_project_group_member);
        // The @BindView fields are null until this call, so it has to come before the title,
        // button and list are touched.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        if (getIntent().hasExtra("param_serializable_1")) {
            mSupplierWrapper = (SupplierWrapper) getIntent().getSerializableExtra("param_serializable_1");
        }

        // With no wrapper the title is set to an empty string.
        mToolbarTitle.setText(mSupplierWrapper == null ? "" : mSupplierWrapper.getName());

        // The manage button shows when any one of the four flags is set; with only
        // isAbleViewDetail true it shows, and its popup then holds just the view item.
        if (mSupplierWrapper != null && (mSupplierWrapper.isAbleSetManager()
                || mSupplierWrapper.isAbleEditDetail() || mSupplierWrapper.isAbleViewDetail()
                || mSupplierWrapper.isAbleSetPermission())) {
            mBtnManage.setVisibility(View.VISIBLE);
        } else {
            mBtnManage.setVisibility(View.GONE);
        }

        // Runs before the first request so the adapter is in place before
        // showRefreshDeptMemberSuccess can call setData on it.
        initRecyclerView();
        if (mSupplierWrapper != null) {
            // Without a wrapper no request is made and the list stays empty.
            getPresenter().refreshDeptMembers(mSupplierWrapper.getTarget());
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRvList.setLayoutManager(layout);
        mRvList.setHasFixedSize(true);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvList.addItemDecoration(decor);

        // Pulling reloads the first page, while loading more appends. Both use the same wrapper
        // target; without a wrapper only the indicator is stopped.
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                if (mSupplierWrapper != null) {
                    getPresenter().refreshDeptMembers(mSupplierWrapper.getTarget());
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onLoadMore() {
                if (mSupplierWrapper != null) {
                    getPresenter().loadMoreDeptMembers(mSupplierWrapper.getTarget());
                } else {
                    swipeRefresh.setLoadMore(false);
                }
            }
        });
        // Removal is turned off on this adapter, so groups are removed only through the manage
        // popup.
        mDeptMemberAdapter = new DeptMemberAdapter(this);
        mDeptMemberAdapter.setCanRemove(false);
        mRvList.setAdapter(mDeptMemberAdapter);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrgChanaged(OrgChangedEvent event) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    /**
     * Rebuilds the popup on each click from the current flags, adding items in the order set
     * manager, set permission, view, edit, delete.
     */
    @OnClick(R2.id.btn_manage)
    public void onMBtnManageClicked(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        // Nothing is shown without a wrapper; the button is hidden in that case anyway.
        if (mSupplierWrapper == null) {
            return;
        }
        if (mSupplierWrapper.isAbleSetManager()) {
            popupMenu.getMenu().add(R.string.org_group_permission_set_manager).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    return false;
                }
            });
        }
        if (mSupplierWrapper.isAbleSetPermission()) {
            popupMenu.getMenu().add(R.string.org_group_permission_set_permission).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    return false;
                }
            });
        }
        if (mSupplierWrapper.isAbleViewDetail()) {
            popupMenu.getMenu().add(R.string.org_group_permission_view).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // View and edit open the same route with the same wrapper; only edit adds
                    // param_boolean_1 set to true.
                    ARouter.getInstance().build("/org/project/supplier/group/view&modify")
                             .withSerializable("param_serializable_1", mSupplierWrapper)
                             .navigation();
                    return false;
                }
            });
        }
        if (mSupplierWrapper.isAbleEditDetail()) {
            popupMenu.getMenu().add(R.string.org_group_permission_edit).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    ARouter.getInstance().build("/org/project/supplier/group/view&modify")
                            .withSerializable("param_serializable_1", mSupplierWrapper)
                            .withBoolean("param_boolean_1", true)
                            .navigation();
                    return false;
                }
            });
        }
        // Delete is gated by the same isAbleEditDetail flag as edit, so those two items appear or
        // vanish together.
        if (mSupplierWrapper.isAbleEditDetail()) {
            popupMenu.getMenu().add(R.string.org_group_permission_delete).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    if (!DebounceUtil.check(menuItem)) {
                        showRemoveDialog();
                    }
                    return false;
                }
            });
        }
        popupMenu.show();
    }


    /**
     * Offers four removal kinds; each button dismisses this dialog and opens its own confirm
     * dialog: button 1 leads to DELETE, 2 to FINISH_EXIT, 3 to TEMP_EXIT and 4 to CLEAR_EXIT.
     */
    private void showRemoveDialog() {
        new ButtonsDialog(getContext(), R.string.org_group_permission_delete)
                .setButton1("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing first leaves only the confirm dialog on screen.
                        dialog.dismiss();
                        showConfirmDeleteDialog();
                    }
                })
                .setButton2("完工离场", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showConfirmFinishLeaveDialog();
                    }
                })
                .setButton3("暂时离场", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showConfirmLeaveDialog();
                    }
                })
                .setButton4("清退", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showConfirmFireDialog();
                    }
                })
                .show();
    }

    /**
     * Each confirm dialog puts the group name into its message and, on confirm, passes the group
     * id with one action code to deleteGroup; showDeleteSuccess and showDeleteFailed match the
     * same four codes, so a new code needs a case in both.
     */
    private void showConfirmLeaveDialog() {
        new ConfirmDialog(getContext(), getString(R.string.org_leave),
                getString(R.string.org_tips_4_leave_group, mSupplierWrapper.getName()),
                new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // mSupplierWrapper is non-null here because this dialog opens only from
                        // the manage popup.
                        getPresenter().deleteGroup(mSupplierWrapper.getTarget().getId(), "TEMP_EXIT");
                    }
                })
                .show();
    }

    private void showConfirmFireDialog() {
        new ConfirmDialog(getContext(), getString(R.string.org_fired),
                getString(R.string.org_tips_4_fire_group, mSupplierWrapper.getName()),
                new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter().deleteGroup(mSupplierWrapper.getTarget().getId(), "CLEAR_EXIT");
                    }
                })
                .show();
    }

    private void showConfirmFinishLeaveDialog() {
        new ConfirmDialog(getContext(), getString(R.string.org_finish_leave),
                getString(R.string.org_tips_4_finish_group, mSupplierWrapper.getName()),
                new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter().deleteGroup(mSupplierWrapper.getTarget().getId(), "FINISH_EXIT");
                    }
                })
                .show();
    }

    private void showConfirmDeleteDialog() {
        new ConfirmDialog(getContext(), getString(R.string.org_delete),
                getString(R.string.org_tips_4_delete_group, mSupplierWrapper.getName()),
                new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter().deleteGroup(mSupplierWrapper.getTarget().getId(), "DELETE");
                    }
                })
                .show();
    }


    /**
     * On failure the current list is kept and only the refresh indicator is stopped.
     */
    @Override
    public void showRefreshDeptMemberFailed(String message) {
        showToast("获取数据失败 %s", message);
        swipeRefresh.setRefreshing(false);
    }

    /**
     * setData replaces the list with the first page after a pull or the initial load.
     */
    @Override
    public void showRefreshDeptMemberSuccess(List<Member> datas, boolean hasMore) {
        mDeptMemberAdapter.setData(datas);
        swipeRefresh.setRefreshing(false);
    }

    /**
     * setMoreData appends the next page to what is shown.
     */
    @Override
    public void showLoadMoreDeptMemberSuccess(List<Member> datas, boolean hasMore) {
        mDeptMemberAdapter.setMoreData(datas);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showLoadMoreDeptMemberFailed(String message) {
        showToast("获取数据失败 %s", message);
        swipeRefresh.setLoadMore(false);
    }

    /**
     * An action code outside the four cases gets no toast but still posts the event and closes the
     * screen.
     */
    @Override
    public void showDeleteSuccess(String action) {
        switch (action) {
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
        // Posting before finish lets screens that listen for OrgChangedEvent reload, since the
        // group just shown has been removed.
        EventBus.getDefault().post(new OrgChangedEvent());
        finish();
    }

    @Override
    public void showDeleteFailed(String msg, String action) {
        // A non-empty presenter message wins; only an empty or null one falls back to the
        // per-action text, e.g. an empty message with "DELETE" shows the delete-failed toast. The
        // screen stays open either way.
        if (TextUtils.isEmpty(msg)) {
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
        } else {
            showToast(msg);
        }
    }
}
