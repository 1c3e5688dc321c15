/*
 * Collects a department name and an optional remark, checks that the name is not blank, and asks
 * the presenter to add the department under the enterprise id taken from the intent. The presenter
 * answers through showAddDeptSuccess or showAddDeptFailed. On success the inputs are locked, a
 * sticky DeptEvent is posted, and a dialog offers to invite members. Inviting goes either to
 * manual entry or to contacts; both route to the invite screen with the new department's id and
 * finish this screen once it arrives. The contacts path first needs READ_CONTACTS and re-enters
 * openContacts from onRequestPermissionsResult after the permission is granted.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.widget.EditText;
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
import com.landanor.commorg.event.DeptEvent;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.persenter.enterprise.DeptAddConstraint;
import com.landanor.commorg.persenter.enterprise.impl.DeptAddPresenter;
import com.landanor.commview.base.SimpleFragmentDialog;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * DeptMemberActivity opens this route and passes the enterprise id under "param_string_1".
 */
@Route(path = "/org/dept/add")
public class DeptAddActivity extends MvpActivity<DeptAddConstraint.View, DeptAddConstraint.Presenter> implements DeptAddConstraint.View {

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.tiet_name)
    TextInputLayout mTietName;
    @BindView(R2.id.et_remark)
    EditText mEtRemark;
    @BindView(R2.id.tiet_remark)
    TextInputLayout mTietRemark;
    @BindView(R2.id.btn_commit)
    AppCompatButton mBtnCommit;
    /**
     * Stays null when the intent lacks the extra, and is passed unchanged to addDept.
     */
    private String mEnterpriseId;
    /**
     * Built on first success and then reused, so repeated success callbacks never stack dialogs.
     */
    private ConfirmDialog mInviteDialog;
    /**
     * Both invite routes send its id; in this file the invite dialog is only built after this
     * field has been set.
     */
    private Dept mResultDept;//添加成功返回的部门


    @Override
    protected DeptAddConstraint.Presenter createPresenter() {
        // The MVP base keeps this instance, and getPresenter() returns it for addDept.
        return new DeptAddPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_add_dept);
        // Must follow setContentView so the bound views exist in the layout.
        ButterKnife.bind(this);

        setStatusBar(R.color.colorPrimary);

        if(getIntent().hasExtra("param_string_1")){
            mEnterpriseId = getIntent().getStringExtra("param_string_1");
        }
    }


    @OnClick(R2.id.btn_commit)
    public void onViewClicked() {
        // Trimming makes a whitespace-only name such as "  " count as empty, so it fails the check
        // below.
        String name = mEtName.getEditableText().toString().trim();
        String remark = mEtRemark.getEditableText().toString().trim();
        if(TextUtils.isEmpty(name)){
            // The error text is the field's hint followed by "不能为空"; the presenter is not called
            // in this branch.
            mTietName.setError(mTietName.getHint()+"不能为空");
        }else{
            getPresenter().addDept(mEnterpriseId,name,remark);
        }
    }

    @Override
    public void showAddDeptSuccess(Dept dept) {
        showToast("添加成功");
        // Stored before the dialog appears because the invite paths read its id.
        mResultDept = dept;

        //输入框设置不可编辑
        mEtName.setCursorVisible(false);
        // Turning off both kinds of focus stops the keyboard from opening, so the saved values can
        // no longer be edited.
        mEtName.setFocusable(false);
        mEtName.setFocusableInTouchMode(false);

        mEtRemark.setCursorVisible(false);
        mEtRemark.setFocusable(false);
        mEtRemark.setFocusableInTouchMode(false);

        //刷新部门列表
        EventBus.getDefault().postSticky(new DeptEvent());
        // Lazily created; later successes reuse the same dialog.
        if(mInviteDialog == null){
            mInviteDialog = createInviteDialog(this);
        }
        // Calling show again on a dialog that is already open is avoided.
        if(!mInviteDialog.isShowing()){
            mInviteDialog.show();
        }
    }

    /**
     * Takes the activity explicitly so the button listeners can finish it or open its invite menu.
     */
    public static ConfirmDialog createInviteDialog(final DeptAddActivity activity){
        ConfirmDialog inviteDialog = new ConfirmDialog(activity,null);
        inviteDialog.setTitle("添加成功");
        inviteDialog.setMessage("是否邀请人员？");
        inviteDialog.setButton1("暂不邀请", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining closes both the dialog and the screen.
                dialog.dismiss();
                activity.finish();
            }
        });
        inviteDialog.setButton2("是的,我要邀请", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is not dismissed here; the invite menu opens on top of it.
                activity.showInviteMenu();
            }
        });
        return inviteDialog;
    }

    @Override
    public void showAddDeptFailed(String message) {
        // The reason is put after a newline. The inputs stay editable, so the user can retry.
        showToast("添加失败\n"+message);
    }

    /**
     * 邀请成员的菜单
     */
    private void showInviteMenu(){
        // Order matters: index 0 is manual entry and index 1 is contacts, because showInviteView
        // branches on the clicked index.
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
        // Index 0 goes to manual entry; any other index goes to the contacts path.
        if(type == 0){
            ARouter.getInstance().build("/org/enterprise/dept/invite_members")
                    .withString("param_string_1",mResultDept.getId())
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // Finishing on arrival means going back from the invite screen does
                            // not return here.
                            finish();
                        }
                    });
        }else{
            openContacts();
        }
    }

    private void openContacts(){
        //检测是否有读取通讯录的权限
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){//权限没有获取，申请权限
            // Request code 1 is matched in onRequestPermissionsResult; navigation waits for the
            // user's answer.
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CONTACTS},1);
        }else{
            // Same route as manual entry, with "param_boolean_1" set to true to choose contacts
            // mode.
            ARouter.getInstance().build("/org/enterprise/dept/invite_members")
                    .withBoolean("param_boolean_1",true)//true表示从通讯录邀请人员
                    .withString("param_string_1",mResultDept.getId())
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 1 is handled. A grant calls openContacts again, which now passes the check and
        // navigates; a denial or an empty result shows a toast. Super is still called for every
        // code.
        if(requestCode == 1){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                openContacts();
            }else{
                showToast("获取联系人的权限申请失败");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
