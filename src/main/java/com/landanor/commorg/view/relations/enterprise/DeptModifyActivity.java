/*
 * Edits an existing department's name and remark. onCreate inflates the form, binds the views, and
 * fills them from a Dept passed in the "param_serializable_1" extra. The commit button trims both
 * inputs and, when the name is not empty, passes the department id, name and remark to the
 * presenter. The presenter answers through showModifyDeptSuccess or showModifyDeptFailed, and each
 * of these only shows a toast.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.persenter.enterprise.DeptModifyConstraint;
import com.landanor.commorg.persenter.enterprise.impl.DeptModifyPresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;

@Route(path = "/org/dept/modify")
public class DeptModifyActivity extends MvpActivity<DeptModifyConstraint.View, DeptModifyConstraint.Presenter>
        implements DeptModifyConstraint.View {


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
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    /**
     * Holds the id of the Dept being edited. It stays null when the extra is absent, and that null
     * is passed on to modifyDept.
     */
    private String mEnterpriseId;

    @Override
    protected DeptModifyConstraint.Presenter createPresenter() {
        return new DeptModifyPresenter();
    }

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_add_dept);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // Without this extra the form opens blank.
        if (getIntent().hasExtra("param_serializable_1")) {
            Dept dept = (Dept) getIntent().getSerializableExtra("param_serializable_1");
            mEnterpriseId = dept.getId();
            mEtName.setText(dept.getName());
            mEtRemark.setText(dept.getComment());
        }

        mToolbarTitle.setText(R.string.org_dept_modify);
    }


    @OnClick(R2.id.btn_commit)
    public void onViewClicked() {
        // Because of the trim, input made only of spaces counts as empty. For example, "  Sales "
        // is sent as "Sales".
        String name = mEtName.getEditableText().toString().trim();
        String remark = mEtRemark.getEditableText().toString().trim();
       if(TextUtils.isEmpty(name)){
           // The error text is the field's hint followed by a "cannot be empty" suffix. Nothing
           // reaches the presenter on this path. An empty remark is allowed.
           mTietName.setError(mTietName.getHint()+"不能为空");
       }else {
           getPresenter().modifyDept(mEnterpriseId,name,remark);
       }
    }

    @Override
    public void showModifyDeptSuccess(Dept dept) {
        // The screen stays open after success. The returned dept is not used.
        showToast("修改成功");

    }

    @Override
    public void showModifyDeptFailed(String msg) {
        // The failure text is followed by a line break and then the message from the presenter.
        showToast("修改失败\n"+msg);
    }


}
