/*
 * Shows a department read-only, reusing the add-department layout. onCreate fills the name and
 * remark from the Dept in "param_serializable_1" and makes both fields unfocusable so they cannot
 * be edited. It also relabels the commit button as a modify action and shows the bottom button row
 * only when the Dept allows deletion. A tap on that button either opens the modify screen with the
 * same Dept and closes this one once navigation arrives, or shows a no-permission toast.
 */
package com.landanor.commorg.view.relations.enterprise;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.persenter.enterprise.DeptViewConstraint;
import com.landanor.commorg.persenter.enterprise.impl.DeptViewPresenter;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;

@Route(path = "/org/dept/view")
public class DeptViewActivity extends MvpActivity<DeptViewConstraint.View, DeptViewConstraint.Presenter>
        implements DeptViewConstraint.View {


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
     * Read in onCreate and used again in onViewClicked. Both places call methods on it directly.
     */
    private Dept mDept;

    @Override
    protected DeptViewConstraint.Presenter createPresenter() {
        return new DeptViewPresenter();
    }

    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.ll_bottom_btn)
    LinearLayout mLlBottomBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout DeptModifyActivity uses, so the same view ids bind here.
        setContentView(R.layout.activity_org_add_dept);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        if (getIntent().hasExtra("param_serializable_1")) {
            mDept = (Dept) getIntent().getSerializableExtra("param_serializable_1");
        }

        mEtName.setText(mDept.getName());
        mEtRemark.setText(mDept.getComment());

        // The three calls together stop the cursor and keyboard from appearing on touch, so the
        // edit field only displays text.
        mEtName.setCursorVisible(false);
        mEtName.setFocusable(false);
        mEtName.setFocusableInTouchMode(false);

        mEtRemark.setCursorVisible(false);
        mEtRemark.setFocusable(false);
        mEtRemark.setFocusableInTouchMode(false);

        mBtnCommit.setText(R.string.org_modify);

        // isAbleDelete controls both whether the button row is visible and whether a tap may open
        // the modify screen.
        if (mDept.isAbleDelete()) {
            mLlBottomBtn.setVisibility(View.VISIBLE);
        } else {
            mLlBottomBtn.setVisibility(View.GONE);
        }
    }


    @OnClick(R2.id.btn_commit)
    public void onViewClicked() {
        if (mDept.isAbleDelete()) {
            // The route path matches the @Route of DeptModifyActivity, and the Dept is put under
            // the key that activity reads.
            ARouter.getInstance().build("/org/dept/modify")
                    .withSerializable("param_serializable_1",mDept)
                    .navigation(this, new NavCallback() {
                        // finish runs only once the target route is reached. If navigation does
                        // not arrive, this screen stays open.
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }else {
            showToast(R.string.org_no_permission);
        }

    }



}
