/*
 * Builds the same row form for a project group, but each row also needs a work type, and the
 * results are Worker objects. On every onResume the presenter loads work types, which arrive in
 * showWorkTypesView. Until they arrive, tapping a row's work-type field only shows a toast;
 * afterwards it opens a two-column picker whose choice fills that row. Confirm validates every row
 * through checkResult and then passes groupId and mResult to invite. On success, an empty message
 * list finishes at once; otherwise a dialog lists the messages and the screen finishes when it is
 * dismissed.
 */
package com.landanor.commorg.view.relations;

import android.content.DialogInterface;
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

import cn.addapp.pickers.picker.LinkagePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commorg.persenter.impl.GroupInvitePresenter;
import com.landanor.commorg.persenter.project.GroupInviteConstraint;
import com.landanor.commorg.widget.InviteView;
import com.landanor.commview.model.Linkman;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.view.ContactsActivity;
import com.landanor.commview.widget.dialog.MsgDialog;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationIcon;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/org/project/group/invite_members")
public class GroupInviteActivity
        extends MvpActivity<GroupInviteConstraint.View, GroupInviteConstraint.Presenter>
        implements GroupInviteConstraint.View {

    public static final int REQUEST_CODE_CONTACTS = 1;

    public static final int MAX_SIZE = 10;
    /**
     * Null until the first showWorkTypesView call. Each entry supplies one category for the
     * picker's first column and its type names for the second column.
     */
    private List<WorkType> mWorkTypes;

    private String groupId;
    private boolean isContacts;
    /**
     * True, so every row shows the work-type field, which checkResult requires to be filled.
     */
    private boolean hasWorkType = true;
    private List<Linkman> initData = new ArrayList<>(0);
    /**
     * Rebuilt from the rows on every confirm; it holds one Worker per row, even for rows that
     * failed validation.
     */
    private List<Worker> mResult = new ArrayList<>(0);

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.btn_scan)
    NavigationIcon mBtnScan;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.btn_new)
    AppCompatButton mBtnNew;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;


    @Override
    protected GroupInviteConstraint.Presenter createPresenter() {
        return new GroupInvitePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_invite);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        if (getIntent().hasExtra("param_string_1"))
            this.groupId = getIntent().getStringExtra("param_string_1");
        if (getIntent().hasExtra("param_boolean_1"))
            this.isContacts = getIntent().getBooleanExtra("param_boolean_1", false);
        if (isContacts) openContacts();
        else initInviteView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from ContactsActivity, so mWorkTypes is
        // replaced each time the presenter answers.
        getPresenter().loadWorkTypes();
    }

    private void initInviteView() {
        for (Linkman linkman : initData) {
            mContainer.addView(getInviteView(linkman.getName(), linkman.getPhone(), "", hasWorkType));
        }
        // For example, two picked contacts give two filled rows plus one blank row, well under
        // MAX_SIZE.
        if (allowMore()) mContainer.addView(getInviteView("", "", "", hasWorkType));
        mBtnNew.requestFocus();
    }

    public InviteView getInviteView(String name, String phone, String workType, boolean allowWorkType) {
        final InviteView view = new InviteView(getContext());
        view.getTietName().setText(name);
        view.getTietPhone().setText(phone);
        view.getTietTypeOfWork().setText(workType);
        view.setAllowWorkType(allowWorkType);

        // Tapping the work-type field opens the picker; the captured view tells the picker which
        // row to fill.
        view.getTietTypeOfWork().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWorkTypeDialog(view);
            }
        });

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
     * Uses the same name and phone rules as the department form, and also requires a non-empty
     * work type. For example, a row with a name and an 11-character phone but no work type gets an
     * error on that field and makes the method return false. Checking continues through all rows.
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

            String workType = inviteView.getTietTypeOfWork().getEditableText().toString().trim();
            if (TextUtils.isEmpty(workType)) {
                inviteView.getTietTypeOfWork().setError("工种不能为空");
                result = false;
            }

            // Built for every row, valid or not, so mResult always matches the row count.
            Worker worker = new Worker();
            worker.setName(name);
            worker.setMobile(phone);
            worker.setWorkType(workType);

            mResult.add(worker);
        }
        return result;
    }


    /**
     * In this screen the scan button behaves exactly like the add button: it adds a blank row
     * while under the cap.
     */
    @OnClick(R.id.btn_scan)
    public void onMBtnScanClicked() {
        if (allowMore()) {
            mContainer.addView(getInviteView("", "", "", hasWorkType));
            mScrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            showToast("你已经添加的够多了，先提交了再来吧！");
        }
    }

    @OnClick(R.id.btn_new)
    public void onMBtnNewClicked() {
        if (allowMore()) {
            mContainer.addView(getInviteView("", "", "", hasWorkType));
            mScrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            showToast("你已经添加的够多了，先提交了再来吧！");
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onMBtnConfirmClicked() {
        // invite runs only when every row passed, so the presenter never sees a row with an empty
        // field.
        if (checkResult()) getPresenter().invite(groupId, mResult);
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
                // A non-OK reply closes the screen. An OK reply without result_data leaves the
                // form with no rows at all.
                if (resultCode == RESULT_OK) {
                    if (data.hasExtra("result_data")) {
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
    public void showAddMemberSuccess(List<String> messages) {
        // With no messages the screen toasts, sets RESULT_OK and closes at once.
        if (messages.size() < 1) {
            showToast("邀请发送成功");
            setResult(RESULT_OK);
            finish();
        } else {
            // Null entries are skipped. Colons become tabs and each message ends with "<br>". For
            // example, "A:ok" and "B:done" become "A\tok<br>B\tdone<br>".
            StringBuilder sb = new StringBuilder();
            for (String string : messages) {
                if (string != null) {
                    string = string.replaceAll(":", "\t");
                    sb.append(string).append("<br>");
                }
            }
            MsgDialog dialog = new MsgDialog(this);
            dialog.setTitle("邀请发送成功");
            dialog.setMessage(sb.toString());
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The screen closes only when the dialog goes away, whether by back press,
                    // outside touch or another dismissal.
                    finish();
                }
            });
            dialog.show();
            // The result is set while the dialog is still showing, so the caller receives
            // RESULT_OK once finish runs.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void showAddMemberFailed(String message) {
        showToast(String.format("邀请失败\n%s", message == null ? "" : message));
    }

    @Override
    public void showWorkTypesView(List<WorkType> result) {
        mWorkTypes = result;
    }

    @Override
    public void showWorkTypesViewFaied(String s) {
        showToast("获取工种失败 %s", s);
    }

    /**
     * The provider rebuilds the first column from mWorkTypes in list order. The second column is
     * the type list of the chosen category. isOnlyTwo returns true, so the third column is not
     * used.
     */
    private void showWorkTypeDialog(final InviteView view) {
        if (mWorkTypes == null) {
            showToast("工种尚未加载，请稍后再试");
            return;
        }
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                for (WorkType workType : mWorkTypes) {
                    firstList.add(workType.getCategory());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                // firstIndex lines up with provideFirstData because both follow mWorkTypes in the
                // same order.
                WorkType workType = mWorkTypes.get(firstIndex);
                return workType.getTypes();
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        };
        final LinkagePicker picker = new LinkagePicker(this, provider);
        picker.setCanLoop(false);
        picker.setColumnWeight(0.5f, 0.5f);
        picker.setSelectedIndex(0, 8);
        // The row's text is taken from whatever second-column item is selected when the picker is
        // dismissed.
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                String item = picker.getSelectedSecondItem();
                view.getTietTypeOfWork().setText(item);
            }
        });
        picker.show();
    }

}
