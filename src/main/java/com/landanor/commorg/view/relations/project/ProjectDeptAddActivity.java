/*
 * A form screen for creating a department under a project organization. The user types a name and
 * a remark, picks work-range tags on a separate tag screen, and confirms to have the presenter
 * create the department. The chosen tags live in mTags, which survives recreation through the
 * saved-state bundle and is replaced by the tag screen's result in onActivityResult. On confirm,
 * an empty name stops with a field error; otherwise the tag ids are joined with commas and sent
 * with the organization id. On success the screen posts OrgChangedEvent, shows a toast and
 * finishes; on failure it shows a toast with the error message.
 */
package com.landanor.commorg.view.relations.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.event.OrgChangedEvent;
import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commorg.model.bean.project.ProjectOrg;
import com.landanor.commorg.model.bean.project.ProjectOrgType;
import com.landanor.commorg.persenter.project.ProjectDeptAddConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectDeptAddPresenter;
import com.landanor.commview.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/org/project/dept/add")
public class ProjectDeptAddActivity extends MvpActivity<ProjectDeptAddConstraint.View, ProjectDeptAddConstraint.Presenter>
        implements ProjectDeptAddConstraint.View {


    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.tiet_name)
    TextInputEditText mTietName;
    @BindView(R2.id.tiet_work_range)
    TextInputEditText mTietWorkRange;
    @BindView(R2.id.tiet_remark)
    TextInputEditText mTietRemark;
    @BindView(R2.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    /**
     * Organization the new department belongs to; its id is passed to addDept. It stays null if
     * the extra is absent.
     */
    private ProjectOrg mProjectOrg;
    /**
     * Used only to fill the toolbar title.
     */
    private ProjectOrgType mOrgType;
    /**
     * The selected tags, in the order the tag screen returned them. It starts empty, so with no
     * selection both joined strings are empty.
     */
    private ArrayList<ProjectDeptTag> mTags = new ArrayList<>();

    /**
     * Request code that onActivityResult checks to recognize the tag screen's reply.
     */
    public final static int REQUEST_CODE_DEPT_TAGS = 0X0a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_project_dept_add);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        loadParams();
        // Restores the tags after loadParams and before initView, using the same key that
        // onSaveInstanceState writes.
        if (savedInstanceState != null && savedInstanceState.containsKey("state_tags")) {
            mTags = (ArrayList<ProjectDeptTag>) savedInstanceState.getSerializable("state_tags");
        }
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("state_tags", mTags);
    }

    private void loadParams() {
        // Both extras are optional; a missing extra leaves its field null.
        if (getIntent().hasExtra("param_serializable_1")) {
            mProjectOrg = (ProjectOrg) getIntent().getSerializableExtra("param_serializable_1");
        }

        if (getIntent().hasExtra("param_serializable_2")) {
            mOrgType = (ProjectOrgType) getIntent().getSerializableExtra("param_serializable_2");
        }
    }

    private void initView() {

        // Without an org type, the title keeps the layout's default text.
        if (mOrgType != null) {
            mToolbarTitle.setText(getString(R.string.org_title_project_supplier_add, mOrgType.getName()));
        }

        // The work range cannot be typed into; a tap opens the tag picker, and the text is filled
        // only from its result.
        mTietWorkRange.setCursorVisible(false);
        mTietWorkRange.setFocusable(false);
        mTietWorkRange.setFocusableInTouchMode(false);
    }


    @Override
    protected ProjectDeptAddConstraint.Presenter createPresenter() {
        return new ProjectDeptAddPresenter();
    }

    @OnClick(R2.id.tiet_work_range)
    public void onMTietWorkRangeClicked() {

        // Sends the current selection to the tag screen and waits for a result under
        // REQUEST_CODE_DEPT_TAGS.
        ARouter.getInstance().build("/org/project/dept/tags")
                .withSerializable("param_serializable_1", mTags)
                .navigation(this, REQUEST_CODE_DEPT_TAGS);
    }

    @OnClick(R2.id.btn_confirm)
    public void onMBtnConfirmClicked() {

        // The name is trimmed before the check, so a name of only spaces is rejected the same as
        // an empty one.
        String deptName = mTietName.getEditableText().toString().trim();
        if (TextUtils.isEmpty(deptName)) {
            mTietName.setError(getString(R.string.org_project_tips_dept_name_not_null));
            return;
        }

        // Tag ids are joined with commas: ids 3 and 7 give "3,7", and no tags give "".
        String tags = getDeptTagIdString();
        String remark = mTietRemark.getEditableText().toString().trim();

        getPresenter().addDept(mProjectOrg.getId(), deptName, tags, remark);



    }

    @NonNull
    private String getDeptTagString() {
        // Joins tag names the same way as the id string, for display in the work-range field. For
        // example, names A and B give "A,B".
        StringBuffer tags = new StringBuffer();
        final int size = mTags.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                tags.append(",");
            }
            tags.append(mTags.get(i).getName());
        }
        return tags.toString();
    }

    @NonNull
    private String getDeptTagIdString() {
        StringBuffer tags = new StringBuffer();
        final int size = mTags.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                tags.append(",");
            }
            tags.append(mTags.get(i).getId());
        }
        return tags.toString();
    }

    @Override
    public void showAddDeptFailed(String errMsg) {
        // The error message is placed into the template after a line break.
        showToast("创建失败\n%s", errMsg);
    }

    @Override
    public void showAddDeptSuccess(String result) {

        // Posts the change event on the default EventBus before finishing, so subscribers hear
        // about the new department.
        EventBus.getDefault().post(new OrgChangedEvent());
        showToast(R.string.org_add_success);
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled pick, leaves the selection as it was; every
        // result still goes on to super.
        if (requestCode == REQUEST_CODE_DEPT_TAGS && resultCode == RESULT_OK) {
            List<ProjectDeptTag> tags = (List<ProjectDeptTag>) data.getSerializableExtra("result_data");
            // Clears first so the result replaces the selection instead of adding to it; a null or
            // empty list leaves no tags selected.
            mTags.clear();
            if(tags != null && tags.size() > 0){
                mTags.addAll(tags);
            }
            mTietWorkRange.setText(getDeptTagString());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
