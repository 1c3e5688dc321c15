/*
 * Collects a temporary worker's name and phone number. Once both pass the checks, it hands them,
 * together with the id from its arguments, to a FaceGathererFragment. The id is put in by
 * newInstance, read in initViews and forwarded unchanged. After a short delay the next fragment is
 * added to the activity's container and placed on the back stack, so Back returns to this form.
 */
package com.landanor.commorg.view.relations.project;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.base.BaseFragment;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.util.NumberUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;

public class TempWorkerFragment extends BaseFragment{


    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.tv_label_name)
    TextView mTvLabelName;
    @BindView(R2.id.tiet_name)
    TextInputEditText mTietName;
    @BindView(R2.id.line_name)
    RelativeLayout mLineName;
    @BindView(R2.id.tv_label_phone)
    TextView mTvLabelPhone;
    @BindView(R2.id.tiet_phone)
    TextInputEditText mTietPhone;
    @BindView(R2.id.line_phone)
    RelativeLayout mLinePhone;
    @BindView(R2.id.btn_commit)
    AppCompatButton mBtnCommit;
    /**
     * Filled from the arguments in initViews; it stays null if the fragment was created without
     * them.
     */
    private String mGroupId;
    /**
     * The value is stored under param_string_1, the key that initViews reads back.
     */
    public static TempWorkerFragment newInstance(String projectId){
        Bundle args = new Bundle();
        args.putString("param_string_1",projectId);
        TempWorkerFragment fragment = new TempWorkerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.org_invite_temp_worker;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            mGroupId = getArguments().getString("param_string_1");
        }

    }


    @OnClick(R2.id.btn_commit)
    public void onViewClicked(View view) {
        // When DebounceUtil.check returns true, the tap is ignored before any check or navigation
        // runs.
        if(DebounceUtil.check(view)){
            return;
        }
        ((BaseActivity)getActivity()).hideInputSoftKeyBorad();
        String name = mTietName.getEditableText().toString().trim();
        String phone = mTietPhone.getEditableText().toString().trim();

        boolean isReady = true;
        if(TextUtils.isEmpty(name)){
            mTietName.setError("姓名不能为空");
            isReady = false;
        }
        if (TextUtils.isEmpty(phone)) {
            mTietPhone.setError("手机号不能为空");
            isReady = false;
        } else if (!(phone.length()==11 && NumberUtil.parseLong(phone)!=null && NumberUtil.parseLong(phone)>=10000000000L)) {
            mTietPhone.setError("无效的手机号码");
            isReady = false;
        }

        if (NumberUtil.parseLong(phone) == null) {
            mTietPhone.setError("无效的手机号码");
            isReady = false;
        }

        if (isReady) {
            // Runs 300 ms later on the handler's looper; name and phone are the values captured
            // when the button was tapped.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The user may have left the screen in the meantime.
                    if (!isAdded()) return;
                    FaceGathererFragment faceGathererFragment = FaceGathererFragment.newInstance(mGroupId, name, phone);
                    // Hiding this fragment instead of replacing it keeps the typed values for when
                    // Back pops the stack, and commitAllowingStateLoss lets the transaction go
                    // through even if state was saved during the delay.
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.container, faceGathererFragment)
                            .hide(TempWorkerFragment.this)
                            .show(faceGathererFragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            },300);
        }
    }
}
