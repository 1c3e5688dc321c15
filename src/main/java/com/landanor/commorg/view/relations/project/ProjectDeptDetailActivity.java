/*
 * A read-only view of a project department that reuses the add-department layout. The department
 * wrapper passed in "param_serializable_1" fills the name, the comma-joined tag names and the
 * remark, and every field is made non-editable. The confirm button stays hidden unless the wrapper
 * reports isAbleDelete; it is then labelled as modify and opens the modify screen with the same
 * wrapper. The order in onCreate matters: binding, then loadParams, initView and show, because
 * show reads both mDeptWrapper and the bound views.
 */
package com.landanor.commorg.view.relations.project;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.project.ProjectDept;
import com.landanor.commorg.model.bean.project.ProjectDeptTag;
import com.landanor.commorg.model.bean.project.ProjectDeptWrapper;
import com.landanor.commorg.persenter.project.ProjectDeptModifyConstraint;
import com.landanor.commorg.persenter.project.impl.ProjectDepModifyPresenter;
import com.landanor.commview.mvp.MvpActivity;

import java.io.Serializable;
import java.util.List;

@Route(path = "/org/project/dept/view")
public class ProjectDeptDetailActivity
        extends MvpActivity<ProjectDeptModifyConstraint.View, ProjectDeptModifyConstraint.Presenter>
        implements ProjectDeptModifyConstraint.View{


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
     * Department shown on this screen; it stays null if the extra is absent.
     */
    private ProjectDeptWrapper mDeptWrapper;


    @Override
    protected ProjectDeptModifyConstraint.Presenter createPresenter() {
        return new ProjectDepModifyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the add screen's layout, which is why the binding and views match those of
        // ProjectDeptAddActivity.
        setContentView(R.layout.activity_org_project_dept_add);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        loadParams();
        initView();
        show();
    }

    private void show() {
        // The button is hidden first, so a missing wrapper or a non-deletable department shows no
        // button.
        mBtnConfirm.setVisibility(View.GONE);
        // Without a wrapper, the fields keep the layout's empty defaults.
        if(mDeptWrapper == null){
            return;
        }
        mToolbarTitle.setText(mDeptWrapper.getName());
        // Relabels the shared confirm button, which on the add layout creates a department, so
        // here it leads to the modify screen.
        mBtnConfirm.setText(R.string.org_modify);
        if(mDeptWrapper.isAbleDelete()){
            mBtnConfirm.setVisibility(View.VISIBLE);
        }

        ProjectDept department = mDeptWrapper.getDepartment();
        mTietName.setText(department.getName());
        mTietWorkRange.setText(getDeptTagString(department.getTags()));
        // Turning off clicks and dropping the field's compound drawables shows the tags as plain
        // text rather than a picker.
        mTietWorkRange.setClickable(false);
        mTietWorkRange.setCompoundDrawables(null,null,null,null);
        mTietRemark.setText(department.getComment());
    }

    private void loadParams() {
        if(getIntent().hasExtra("param_serializable_1")){
            mDeptWrapper = (ProjectDeptWrapper) getIntent().getSerializableExtra("param_serializable_1");
        }
    }

    private void initView() {

        // Turning off focus on each field keeps the keyboard and cursor away, so the form is
        // display-only.
        mTietName.setCursorVisible(false);
        mTietName.setFocusable(false);
        mTietName.setFocusableInTouchMode(false);

        mTietWorkRange.setCursorVisible(false);
        mTietWorkRange.setFocusable(false);
        mTietWorkRange.setFocusableInTouchMode(false);
        // This runs after ButterKnife.bind has set a click listener, so clearing clickable here
        // stops taps from reaching onMTietWorkRangeClicked.
        mTietWorkRange.setClickable(false);

        mTietRemark.setCursorVisible(false);
        mTietRemark.setFocusable(false);
        mTietRemark.setFocusableInTouchMode(false);

    }

    @OnClick(R2.id.tiet_work_range)
    public void onMTietWorkRangeClicked() {

        // Opens the tag screen with this department's tags and "param_boolean_1" set to false,
        // without waiting for a result.
        ARouter.getInstance().build("/org/project/dept/tags")
                .withSerializable("param_serializable_1", (Serializable) mDeptWrapper.getDepartment().getTags())
                .withBoolean("param_boolean_1", false)
                .navigation();
    }

    @OnClick(R2.id.btn_confirm)
    public void onMBtnConfirmClicked() {

        // Passes the whole wrapper to the modify screen; this screen does not reload afterwards.
        ARouter.getInstance().build("/org/project/dept/modify")
                .withSerializable("param_serializable_1", mDeptWrapper)
                .navigation();
    }


    @NonNull
    private String getDeptTagString(List<ProjectDeptTag> deptTags) {
        // Joins tag names with commas in list order. For example, names A and B give "A,B", and an
        // empty list gives "".
        StringBuffer tags = new StringBuffer();
        final int size = deptTags.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                tags.append(",");
            }
            tags.append(deptTags.get(i).getName());
        }
        return tags.toString();
    }

    @NonNull
    private String getDeptTagIdString(List<ProjectDeptTag> deptTags) {
        StringBuffer tags = new StringBuffer();
        final int size = deptTags.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                tags.append(",");
            }
            tags.append(deptTags.get(i).getId());
        }
        return tags.toString();
    }

    @Override
    public void showModifyDeptSuccess(Dept updatedDept) {

    }

    @Override
    public void showModifyDeptFailed(String message) {

    }
}
