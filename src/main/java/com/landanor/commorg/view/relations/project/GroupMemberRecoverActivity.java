/*
 * Lists the members of one group who can be recovered, in a check list, and recovers the ticked
 * ones in one presenter call. onCreate binds the views, reads the group id and starts loading; the
 * presenter reports back through the show callbacks. The confirm and select-all handlers act on
 * the adapter's current checked set, and a successful recovery closes the screen with RESULT_OK.
 */
package com.landanor.commorg.view.relations.project;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.adapter.CheckListAdapter;
import com.landanor.commorg.model.bean.project.Worker;
import com.landanor.commorg.persenter.project.GroupMemberRecoverConstraint;
import com.landanor.commorg.persenter.project.impl.GroupMemberRecoverPresenter;
import com.landanor.commview.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of a group ("param_string_1" = group id) who left for a while and can come back. The
 * ticked ones are recovered together; then RESULT_OK is returned.
 */
@Route(path = "/org/project/group/recover")
public class GroupMemberRecoverActivity extends MvpActivity<GroupMemberRecoverConstraint.View, GroupMemberRecoverConstraint.Presenter>
        implements GroupMemberRecoverConstraint.View {

    /**
     * Filled by ButterKnife.bind in onCreate; they stay null before that call.
     */
    RecyclerView mRvList;
    Toolbar mToolbar;
    AppCompatButton mBtnConfirm;
    ConstraintLayout mRlBottomButtonContainer;
    RadioButton mRbSelectAll;
    RadioButton mRbUnSelectAll;

    private CheckListAdapter<Worker> mAdapter;
    /**
     * Sent with both the load request and the recover request; null when the extra is missing.
     */
    private String mGroupId;

    @Override
    protected GroupMemberRecoverConstraint.Presenter createPresenter() {
        return new GroupMemberRecoverPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_group_member_recover);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        mGroupId = getIntent().getStringExtra("param_string_1");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CheckListAdapter<>(this, true);
        mRvList.setAdapter(mAdapter);

        getPresenter().getAllRecoverableMember(mGroupId);
    }

    public void onConfirmButtonClicked() {
        // Rejects an empty selection here, so the presenter never receives an empty list from this
        // screen.
        if (mAdapter.getChecked().isEmpty()) {
            showToast("请选择要恢复的成员");
            return;
        }
        // The checked items are copied into a fresh list, so ticking more rows afterwards does not
        // change what was sent.
        getPresenter().recoverMember(new ArrayList<>(mAdapter.getChecked()), mGroupId);
    }

    public void onMRbSelectAllClicked() {
        mAdapter.setAllChecked(true);
    }

    public void onMRbUnSelectAllClicked() {
        mAdapter.setAllChecked(false);
    }

    @Override
    public void showGetRecoverableMemberSuccess(List<Worker> workers) {
        // No preselection is passed; which rows start ticked is left to the adapter.
        mAdapter.setData(workers, null);
    }

    @Override
    public void showGetRecoverableMemberFailed(String error) {
        showToast("获取成员失败\n%s", error);
    }

    @Override
    public void showRecoverMemberSuccess(List<String> ids) {
        // A non-empty id list is treated as a message: its first entry is shown and the screen
        // stays open without a result. Only a null or empty list counts as full success.
        if (ids != null && !ids.isEmpty()) {
            showToast(ids.get(0));
            return;
        }
        showToast("恢复成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showRecoverMemberFailed(String error) {
        showToast("恢复失败\n%s", error);
    }
}
