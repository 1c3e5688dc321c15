/*
 * Shows the members of one department in a pull-to-refresh, load-more list and offers the
 * department actions that the Dept's permission flags allow. The department, its enterprise and
 * the list of departments to switch between arrive as serializable extras. showDept sets the
 * titles and asks the presenter to refresh; presenter callbacks then replace or extend the
 * adapter's data and stop the refresh indicators. The department button opens a choice screen
 * whose result replaces mDept and reloads the list. The manage button builds a popup whose items
 * route to set-manager, add-department, detail, delete-confirm or invite. A finished invite
 * refreshes the list, and deleting the department posts a sticky DeptEvent and closes the screen.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.adapter.DeptMemberAdapter;
import com.landanor.commorg.event.DeptEvent;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.EnterpriseEmployee;
import com.landanor.commorg.persenter.DeptMemberConstraint;
import com.landanor.commorg.persenter.enterprise.impl.DeptMemberPresenter;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.event.BaseEvent;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.SimpleChoiceActivity;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.pulltorefresh.MySwipeRefreshLayout;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/org/dept/member")
public class DeptMemberActivity extends MvpActivity<DeptMemberConstraint.View, DeptMemberConstraint.Presenter> implements DeptMemberConstraint.View {

    /**
     * Request codes for screens opened for a result; onActivityResult uses them to tell results
     * apart. The permission request's code 1 arrives through a different callback, so it does not
     * clash with REQUEST_CODE_CHOICE_DEPT.
     */
    public static final int REQUEST_CODE_INVITE_MEMBER = 0;//邀请人员
    private static final int REQUEST_CODE_CHOICE_DEPT = 1;//选择部门

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.btn_dept)
    TextView mBtnDept;
    @BindView(R2.id.btn_manage)
    NavigationButton mBtnManage;
    @BindView(R2.id.rv_list)
    RecyclerView mRvList;
    @BindView(R2.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefresh;


    /**
     * Created in initRecyclerView; its remove permission is updated again whenever the department
     * changes.
     */
    private DeptMemberAdapter mDeptMemberAdapter;

    /*从上一个页面传递过来的数据*/
    private Dept mDept;
    /**
     * Only its id is used, as the enterprise for the add-department route.
     */
    private Enterprise mEnterprise;
    /**
     * Passed as the data source for the department choice screen.
     */
    private List<Dept> mDepts;

    /**
     * Created once; its confirm listener reads mDept when the user confirms, so it deletes
     * whichever department is current at that moment.
     */
    private ConfirmDialog mConfirmDialog;

    @Override
    protected DeptMemberConstraint.Presenter createPresenter() {
        return new DeptMemberPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_dept_member);
        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        if(getIntent().hasExtra("param_serializable_1")){
            mDept = (Dept) getIntent().getSerializableExtra("param_serializable_1");
        }
        if(getIntent().hasExtra("param_serializable_2")){
            mEnterprise = (Enterprise) getIntent().getSerializableExtra("param_serializable_2");
        }
        if(getIntent().hasExtra("param_serializable_3")){
            // Unchecked cast; the extra is expected to be a list of Dept.
            mDepts = (List<Dept>) getIntent().getSerializableExtra("param_serializable_3");
        }

        showDept();
        initRecyclerView();
    }

    private void initRecyclerView(){
        // Vertical and not reversed, so members appear top to bottom in presenter order.
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        mRvList.setLayoutManager(layout);
        mRvList.setHasFixedSize(true);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_comm_divider_vertical_line));
        mRvList.addItemDecoration(decor);

        // Both callbacks read mDept at the time they run, so after a department switch the pull
        // and load-more actions fetch the new department.
        swipeRefresh.setPullToRefreshListener(new MySwipeRefreshLayout.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refreshDeptMembers(mDept);
            }

            @Override
            public void onLoadMore() {
                getPresenter().loadMoreDeptMembers(mDept);
            }
        });

        mDeptMemberAdapter = new DeptMemberAdapter(this);
        // Members can be removed only when the department allows adding users; onActivityResult
        // repeats this after a switch.
        mDeptMemberAdapter.setCanRemove(mDept.isAbleAddUser());//是否可以移除指定部门的人员
        mDeptMemberAdapter.setOnRemoveItemListener(new DeptMemberAdapter.OnRemoveItemListener() {
            @Override
            public void onRemoveItem(int position, DeptMemberAdapter.ViewHolder holder) {
                // The holder's tag is cast to the employee of that row; the position is passed on
                // so the success callback can remove the same row.
                EnterpriseEmployee enterpriseEmployee = (EnterpriseEmployee) holder.getTag();
                //移除指定部门的人员
                getPresenter().removeEmployee(mDept,enterpriseEmployee,position);
            }

            // Left empty, so recovering a row triggers no request.
            @Override
            public void onRecoverItem(int position, DeptMemberAdapter.ViewHolder holder) {

            }
        });
        mRvList.setAdapter(mDeptMemberAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @OnClick(R2.id.btn_dept)
    public void onBtnDeptClicked(View view) {
        //选择切换部门列表
        Intent intent = new Intent(this, SimpleChoiceActivity.class);
        // Title, data source and item layout for the generic choice screen.
        intent.putExtra("param_string_1", "部门列表");
        intent.putExtra("param_data_resource",(Serializable)mDepts);
        intent.putExtra("param_int_1",R.layout.item_org_dept_simple);
        // The picked department comes back in onActivityResult under REQUEST_CODE_CHOICE_DEPT.
        startActivityForResult(intent,REQUEST_CODE_CHOICE_DEPT);
    }

    @OnClick(R2.id.btn_manage)
    public void onMBtnManageClicked(View view) {
        // Anchored to the manage button; an item is added only for each permission flag that is
        // true.
        PopupMenu popupMenu = new PopupMenu(this,view);
        // With no department nothing is built or shown.
        if(mDept != null){
            if(mDept.isAbleSetManager()){//设置部门管理员
                popupMenu.getMenu().add(R.string.org_dept_permission_ableSetManager)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                //设置部门管理员的页面
                                ARouter.getInstance().build("/org/dept/set/manager")
                                        .withString("param_string_1",mDept.getId())
                                        .navigation();
                                // Returning false leaves the menu's default click handling in
                                // place.
                                return false;
                            }
                        });
            }
            if(mDept.isAbleAdd()){//添加部门
                popupMenu.getMenu().add(R.string.org_dept_permission_ableAdd)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                //点击了添加部门按钮,跳转添加部门的页面
                                ARouter.getInstance().build("/org/dept/add")
                                        .withString("param_string_1",mEnterprise.getId())
                                        .navigation();
                                return false;
                            }
                        });
            }
            if(mDept.isAbleViewDetail()){//查看部门详细信息
                popupMenu.getMenu().add(R.string.org_dept_permission_ableViewDetail)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                //部门详细信息的页面
                                ARouter.getInstance().build("/org/dept/view")
                                        .withSerializable("param_serializable_1",mDept)
                                        .navigation();
                                return false;
                            }
                        });
            }
            if(mDept.isAbleDelete()){//删除部门
                popupMenu.getMenu().add(R.string.org_dept_permission_ableDelete)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                // The dialog is reused across clicks and is shown only if it is
                                // not already open.
                                if(mConfirmDialog == null){
                                    mConfirmDialog = new ConfirmDialog(getContext(), "删除", "是否删除该部门？", new ConfirmDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            //删除部门
                                            getPresenter().delete(mDept);
                                        }
                                    });
                                }
                                if(!mConfirmDialog.isShowing()){
                                    mConfirmDialog.show();
                                }
                                return false;
                            }
                        });
            }
            if(mDept.isAbleAddUser()){//给部门邀请人员
                popupMenu.getMenu().add(R.string.org_dept_permission_ableAddUser)
                        .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                //邀请成员的菜单
                                showInviteMenu();
                                return false;
                            }
                        });
            }
            // Shown whenever mDept is non-null, even if no flag added an item.
            popupMenu.show();
        }
    }

    /**
     * 邀请成员的菜单
     */
    private void showInviteMenu(){
        // Index 0 is manual entry and index 1 is contacts; showInviteView depends on this order.
        List<String> menus = new ArrayList<>();
        menus.add("手动输入");
        menus.add("从通讯录添加");

        SimpleFragmentDialog<String> dialog = SimpleFragmentDialog.newInstance(menus);
        dialog.setOnItemClickListener(new SimpleFragmentDialog.OnItemClickListener<String>() {
            @Override
            public void OnItemClicked(SimpleFragmentDialog dialog, int i, String s) {
                showInviteView(i);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(),"");
    }

    private void showInviteView(int type){
        // Index 0 is manual entry; any other index goes to the contacts path.
        if(type == 0){
            ARouter.getInstance().build("/org/enterprise/dept/invite_members")
                    .withString("param_string_1",mDept.getId())
                    .navigation(this, REQUEST_CODE_INVITE_MEMBER, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }
                    });
        }else{
            openContacts();
        }
    }

    private void openContacts(){
        //检测是否有读取通讯录的权限
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){//权限没有获取，申请权限
            // Request code 1 is matched in onRequestPermissionsResult, which calls this method
            // again after a grant.
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CONTACTS},1);
        }else{
            // Contacts mode uses the same route with the boolean flag, and also waits for a result
            // so the list can refresh.
            ARouter.getInstance().build("/org/enterprise/dept/invite_members")
                    .withBoolean("param_boolean_1",true)//true表示从通讯录邀请人员
                    .withString("param_string_1",mDept.getId())
                    .navigation(this, REQUEST_CODE_INVITE_MEMBER);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A grant calls openContacts again, which now passes the check; a denial or an empty
        // result only shows a toast.
        if(requestCode == 1){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                openContacts();
            }else{
                showToast("获取联系人的权限申请失败");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chosen department is read from "result_data"; the remove permission and titles are
        // updated, and showDept reloads the list. An invite that returns RESULT_OK only refreshes
        // the current department's members.
        if(requestCode == REQUEST_CODE_CHOICE_DEPT && resultCode == RESULT_OK){
            //选择部门的结果
            mDept = (Dept) data.getSerializableExtra("result_data");
            mDeptMemberAdapter.setCanRemove(mDept.isAbleAddUser());//是否可以移除指定部门的人员
            showDept();
        }else if(requestCode == REQUEST_CODE_INVITE_MEMBER && resultCode == RESULT_OK){
            //邀请人员的结果,邀请完人员，刷新人员
            getPresenter().refreshDeptMembers(mDept);
        }
    }

    /**
     * Called on create and after each department switch: it sets the title and button text, then
     * requests the first page.
     */
    private void showDept(){
        //当前的部门的拼装信息
        mToolbarTitle.setText(mDept == null ? "" : mDept.getName());
        mBtnDept.setText(mDept.getName());
        //刷新部门人员列表
        getPresenter().refreshDeptMembers(mDept);
    }

    @Override
    public void showRefreshDeptMemberFailed(String message) {
        // Only stops the spinner; the failure message is not shown.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefreshDeptMemberSuccess(List<EnterpriseEmployee> enterpriseEmployees, boolean hasMore) {
        // setData replaces the list, so a refresh discards any pages loaded earlier.
        mDeptMemberAdapter.setData(enterpriseEmployees);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadMoreDeptMemberSuccess(List<EnterpriseEmployee> enterpriseEmployees, boolean hasMore) {
        // setMoreData appends the next page after the rows already shown.
        mDeptMemberAdapter.setMoreData(enterpriseEmployees);
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showLoadMoreRefreshDeptMemberFailed(String message) {
        swipeRefresh.setLoadMore(false);
    }

    @Override
    public void showDeleteEmployeeFailed(String message) {
        // A null message becomes "", so the toast reads "删除失败\n" rather than ending in "null".
        showToast(String.format("删除失败\n%s",message==null?"":message));
    }

    @Override
    public void showDeleteEmployeeSuccess(int position) {
        showToast("删除成功");
        // Removes the row at the position that onRemoveItem passed to the presenter.
        mDeptMemberAdapter.removeItem(position);
    }

    @Override
    public void showDeleteDeptSuccess(Dept dept) {
        showToast("删除部门成功");
        //通知部门刷新事件
        EventBus.getDefault().postSticky(new DeptEvent());
        finish();
    }

    @Override
    public void showDeleteDeptFailed(String message) {
        // Same null guard as the employee-removal failure toast.
        showToast(String.format("删除部门失败\n%s",message==null?"":message));
    }
}
