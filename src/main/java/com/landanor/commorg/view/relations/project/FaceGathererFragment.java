/*
 * Collects a face image for a temporary worker and submits it with the group id, name and phone
 * passed in as fragment arguments. When saveFaceBmp receives a face bitmap, it hands all four
 * values to the presenter, which reports back through showAddMemberSuccess or showAddMemberFailed.
 * Success posts a GroupMemberChangedEvent, sets RESULT_OK on the host activity and shows a dialog
 * that either closes the activity or routes to the attendance check screen. Failure reveals a
 * retry button, which restarts detection and hides itself again. The fragment must be built with
 * newInstance, because onCreate reads its three arguments back by key.
 */
package com.landanor.commorg.view.relations.project;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.event.GroupMemberChangedEvent;
import com.landanor.commorg.persenter.AddTempWorkerConstraint;
import com.landanor.commorg.persenter.project.impl.AddTempWorkerPresenter;
import com.landanor.commview.view.FaceDetectFragment;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.toolbar.AppToolBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加临时工人
 */
public class FaceGathererFragment extends FaceDetectFragment<AddTempWorkerConstraint.View, AddTempWorkerConstraint.Presenter> implements AddTempWorkerConstraint.View {


    /**
     * Created on the first success and kept, so a repeated success callback shows the same dialog
     * instead of stacking a second one.
     */
    private ConfirmDialog mConfirmDialog;

    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    /**
     * Hidden in initViews and made visible only by showAddMemberFailed, so it is on screen only
     * after a failed invite.
     */
    @BindView(R2.id.btn_retry)
    AppCompatButton mBtnRetry;

    // the arguments
    private String mGroupId;
    private String mName;
    private String mPhone;

    @SuppressWarnings("unused")
    public static FaceGathererFragment newInstance(String groupId, String name, String phone) {
        Bundle args = new Bundle();
        args.putString("param_string_1", groupId);
        args.putString("param_string_2", name);
        args.putString("param_string_3", phone);
        FaceGathererFragment fragment = new FaceGathererFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGroupId = getArguments().getString("param_string_1");
            mName = getArguments().getString("param_string_2");
            mPhone = getArguments().getString("param_string_3");
        }


        // All three values are passed to the presenter's invite call, so the host activity is
        // closed if any one of them is null or empty.
        if (TextUtils.isEmpty(mGroupId) || TextUtils.isEmpty(mName) || TextUtils.isEmpty(mPhone)) {
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_org_project_face_gatherer;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The button starts hidden because no invite has failed yet.
        mBtnRetry.setVisibility(View.GONE);
    }


    @Override
    protected AddTempWorkerConstraint.Presenter createPresenter() {
        return new AddTempWorkerPresenter();
    }


    @Override
    protected void saveFaceBmp(Bitmap face) {
        // 提交人脸，邀请临时工人
        getPresenter().invite(mGroupId, mName, mPhone, face);
        EventBus.getDefault().post(new GroupMemberChangedEvent());

    }

    @Override
    public void showAddMemberSuccess() {
        // 成功通知刷新班组列表
        EventBus.getDefault().post(new GroupMemberChangedEvent());
        // 返回结果
        getActivity().setResult(Activity.RESULT_OK);

        // 显示成功界面
        if (mConfirmDialog == null) {
            // The dialog warns that temporary workers can only record entry and exit attendance
            // for 3 days. Confirm routes to the attendance check screen, and cancel simply closes
            // the activity.
            mConfirmDialog = new ConfirmDialog(
                    getContext(), "添加成功", "临时工人最多只能进行3天出入场考勤",
                    "暂不考勤", "前去考勤", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    mConfirmDialog.dismiss();
                    // The two boolean extras are read by the attendance screen. The callback from
                    // getCallback closes this activity once the navigation arrives or is
                    // interrupted.
                    ARouter.getInstance().build("/attendance/check")
                            .withBoolean("param_boolean_1", false)
                            .withBoolean("param_boolean_2", true)
                            .navigation(getActivity(), getCallback());
                }
            }, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            });
        }

        // Prevents calling show on a dialog that is already visible.
        if (!mConfirmDialog.isShowing()) {
            mConfirmDialog.show();
        }
    }

    @NonNull
    protected NavigationCallback getCallback(){
        // Only arrival and interrupt close the activity. If the route is not found, nothing
        // happens and the user stays here with the dialog dismissed.
        return new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {

            }

            @Override
            public void onArrival(Postcard postcard) {
                getActivity().finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                getActivity().finish();
            }
        };
    }

    @Override
    public void showAddMemberFailed(String errorMsg) {
        // A null or empty error message falls back to the default "add failed" text.
        showToast(TextUtils.isEmpty(errorMsg) ? "添加失败" : errorMsg);
        mBtnRetry.setVisibility(View.VISIBLE);
    }



    /**
     * Restarts face detection and hides the button again, so it reappears only if the next invite
     * also fails.
     */
    @OnClick(R2.id.btn_retry)
    public void onViewClicked() {
        // 重新识别
        redetect();
        mBtnRetry.setVisibility(View.GONE);
    }

}
