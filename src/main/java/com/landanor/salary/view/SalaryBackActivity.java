/*
 * Edits one salary feedback record received as a Serializable extra: total pay, received pay and
 * whether the worker is satisfied. onCreate fills the fields from the record and arms the confirm
 * button. The click hands the parsed values to the presenter, which reports through
 * showBackSuccess or showBackFailed. On success the screen returns RESULT_OK, which makes the
 * calling list reload.
 */
package com.landanor.salary.view;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.util.NumberUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.salary.R;
import com.landanor.salary.model.SalaryInfo;
import com.landanor.salary.persenter.SalaryBackConstraint;
import com.landanor.salary.persenter.impl.SalaryBackPresenter;

@Route(path = "/salary/back/editor")
public class SalaryBackActivity extends MvpActivity<SalaryBackConstraint.View, SalaryBackConstraint.Presenter> implements SalaryBackConstraint.View {


    /**
     * The record being edited. It is null when the intent carried no record; then the form stays
     * empty and confirm has no listener.
     */
    private SalaryInfo mSalaryInf;
    TextView mToolbarTitle;
    AppToolBar mToolbar;
    TextInputEditText mTietAllSalary;
    TextInputEditText mTietRealSalary;
    RadioButton mRbSatisfaction;
    RadioButton mRbNotSatisfaction;
    Button mBtnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_back_editor);
        setStatusBar(R.color.colorPrimary);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (AppToolBar) findViewById(R.id.toolbar);
        mTietAllSalary = (TextInputEditText) findViewById(R.id.tiet_all_salary);
        mTietRealSalary = (TextInputEditText) findViewById(R.id.tiet_real_salary);
        mRbSatisfaction = (RadioButton) findViewById(R.id.rb_satisfaction);
        mRbNotSatisfaction = (RadioButton) findViewById(R.id.rb_not_satisfaction);
        mBtnConfirm = (Button) findViewById(R.id.btn_confirm);

        mSalaryInf = (SalaryInfo) getIntent().getSerializableExtra("param_serializable_1");
        if (null != mSalaryInf) {
            mToolbarTitle.setText(mSalaryInf.getMonth() + "工资反馈");
            // A null amount shows as an empty field rather than the text "null".
            mTietAllSalary.setText(mSalaryInf.getAllMoney() == null ? "" : mSalaryInf.getAllMoney().toString());
            mTietRealSalary.setText(mSalaryInf.getRealMoney() == null ? "" : mSalaryInf.getRealMoney().toString());
            // Exactly one radio button is checked from the record's flag, so
            // mRbSatisfaction.isChecked() later gives the submitted answer.
            if (mSalaryInf.isSatisfaction()) {
                mRbSatisfaction.setChecked(true);
            } else {
                mRbNotSatisfaction.setChecked(true);
            }
            // Attached only inside the null check because the handler reads mSalaryInf.getId().
            mBtnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMBtnConfirmClicked();
                }
            });
        }
    }

    @Override
    protected SalaryBackConstraint.Presenter createPresenter() {
        return new SalaryBackPresenter();
    }

    public void onMBtnConfirmClicked() {
        // Each field is trimmed and parsed with 0d given as the fallback. The id, both amounts and
        // the satisfied flag then go to the presenter in one call.
        double all = NumberUtil.parseDouble(mTietAllSalary.getEditableText().toString().trim(), 0d);
        double real = NumberUtil.parseDouble(mTietRealSalary.getEditableText().toString().trim(), 0d);
        getPresenter().backSalary(mSalaryInf.getId(), all, real, mRbSatisfaction.isChecked());
    }

    @Override
    public void showBackSuccess() {
        showToast("反馈成功");
        // RESULT_OK is set before finish so the caller's onActivityResult receives it and reloads.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showBackFailed(String message) {
        // On failure the screen stays open with the user's input so they can submit again.
        showToast("反馈失败 %s", message);
    }
}
