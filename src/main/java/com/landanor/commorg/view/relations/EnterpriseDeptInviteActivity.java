/*
 * Builds a form of up to ten name and phone rows for inviting people to a department, then hands
 * the rows to the presenter. onCreate reads the department id and a contacts flag from intent
 * extras. With the flag set it launches ContactsActivity and builds rows only when that screen
 * answers; otherwise it builds rows at once. The InviteView children of mContainer decide what
 * gets submitted: on each confirm, checkResult rebuilds mResult from them before invite is called.
 * The presenter answers through showAddMemberSuccess or showAddMemberFailed.
 */
package com.landanor.commorg.view.relations;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.persenter.InviteConstraint;
import com.landanor.commorg.persenter.impl.InvitePresenter;
import com.landanor.commorg.widget.InviteView;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.ContactsActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationIcon;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/org/enterprise/dept/invite_members")
public class EnterpriseDeptInviteActivity
        extends MvpActivity<InviteConstraint.View, InviteConstraint.Presenter>
        implements InviteConstraint.View {

    /**
     * Request code that onActivityResult matches to recognise the reply from the contacts picker.
     */
    public static final int REQUEST_CODE_CONTACTS = 1;

    /**
     * Row cap, checked only through allowMore. initInviteView adds contact rows without checking
     * it, so only the trailing blank row and the add button respect the cap.
     */
    public static final int MAX_SIZE = 10;

    private String deptId;
    private boolean isContacts;
    /**
     * False here, so each row gets setAllowWorkType(false), and checkResult never reads the
     * work-type field.
     */
    private boolean hasWorkType = false;
    /**
     * Contacts returned by ContactsActivity; onActivityResult replaces the whole list. It stays
     * empty when the screen opens directly, so one blank row is built.
     */
    private List<Linkman> initData = new ArrayList<>(0);
    /**
     * Rebuilt by checkResult on every confirm and passed to the presenter; rows that failed
     * validation are still added.
     */
    private List<Linkman> mResult = new ArrayList<>(0);

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.btn_scan)
    NavigationIcon mBtnScan;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.btn_new)
    AppCompatButton mBtnNew;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;


    @Override
    protected InviteConstraint.Presenter createPresenter() {
        return new InvitePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_invite);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // Each extra is read only when present, so deptId stays null and isContacts stays false if
        // the caller leaves them out.
        if (getIntent().hasExtra("param_string_1"))
            this.deptId = getIntent().getStringExtra("param_string_1");
        if (getIntent().hasExtra("param_boolean_1"))
            this.isContacts = getIntent().getBooleanExtra("param_boolean_1", false);
        // In contacts mode the form stays empty until onActivityResult builds it.
        if (isContacts) openContacts();
        else initInviteView();
    }

    private void initInviteView() {
        for (Linkman linkman : initData) {
            mContainer.addView(getInviteView(linkman.getName(), linkman.getPhone(), "", hasWorkType));
        }
        // For example, three picked contacts give three filled rows plus one blank row, four
        // children in all.
        if (allowMore()) mContainer.addView(getInviteView("", "", "", hasWorkType));
        // Moving focus to the add button means no row's text field starts out focused.
        mBtnNew.requestFocus();
    }

    /**
     * The delete listener captures this exact row, so removing it also takes it out of the next
     * checkResult pass.
     */
    public InviteView getInviteView(String name, String phone, String workType, boolean allowWorkType) {
        final InviteView view = new InviteView(getContext());
        view.getTietName().setText(name);
        view.getTietPhone().setText(phone);
        view.getTietTypeOfWork().setText(workType);
        view.setAllowWorkType(allowWorkType);

        view.getDeleteBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContainer.removeView(view);
            }
        });
        return view;
    }

    private boolean allowMore() {
        return mContainer.getChildCount() < MAX_SIZE;
    }

    /**
     * Visits every row and keeps going after a failure, so all bad fields show their errors at
     * once. A phone must be non-empty and at least 11 characters after trimming. There is no upper
     * bound and no digit check, so a 10-character entry fails and a 12-character one passes. With
     * zero rows it returns true and mResult is empty.
     */
    public boolean checkResult() {
        boolean result = true;
        mResult.clear();
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            InviteView inviteView = (InviteView) mContainer.getChildAt(i);

            String name = inviteView.getTietName().getEditableText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                inviteView.getTietName().setError("名字不能为空");
                result = false;
            }

            String phone = inviteView.getTietPhone().getEditableText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                inviteView.getTietPhone().setError("手机号不能为空");
                result = false;
            } else if (phone.length() < 11) {
                inviteView.getTietPhone().setError("手机号不能少于11位");
                result = false;
            }


            // Added whether or not this row passed, so mResult always has one entry per row.
            mResult.add(new Linkman(name, phone));
        }
        return result;
    }


    @OnClick(R.id.btn_scan)
    public void onMBtnScanClicked() {
        // The scan button only shows a toast in this screen.
        showToast("建设中");
    }

    @OnClick(R.id.btn_new)
    public void onMBtnNewClicked() {
        if (allowMore()) {
            mContainer.addView(getInviteView("", "", "", hasWorkType));
            // Scrolls to the bottom so the new last row can be seen.
            mScrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            showToast("你已经添加的够多了，先提交了再来吧！");
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onMBtnConfirmClicked() {
        // invite runs only when every row passed; otherwise the field errors stay on screen.
        if (checkResult())
            getPresenter().invite(deptId, mResult);
    }

    public void openContacts() {
        Intent intent = new Intent(this, ContactsActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CONTACTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CONTACTS:
                // Any result other than OK closes this screen, because in contacts mode the form
                // would otherwise be empty. An OK result without the extra leaves the form empty
                // with no row at all.
                if (resultCode == RESULT_OK) {
                    if (data.hasExtra("result_data")) {
                        // Unchecked cast: the extra is expected to be a serializable List of
                        // Linkman.
                        this.initData = (List<Linkman>) data.getSerializableExtra("result_data");
                        initInviteView();
                    }
                } else {
                    this.finish();
                }
                break;
        }
    }

    @Override
    public void showAddMemberSuccess(List<String> result) {
        showToast("邀请发送成功", result.toArray().toString().replace("[", "").replace("]", ""));
        // The result is set before finish so the calling screen sees success.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showAddMemberFailed(String message) {
        // A null message becomes an empty string, so "null" never appears in the toast.
        showToast(String.format("邀请失败\n%s", message == null ? "" : message));
    }
}
