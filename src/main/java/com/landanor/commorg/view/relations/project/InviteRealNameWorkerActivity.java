/*
 * Invites a real-name worker into a project group using a captcha. The captcha goes to the
 * worker's own phone, or to the group manager's phone when the worker has none. A ProjectGroup
 * from the intent fixes the work type, unless that type is 不限 (unrestricted); in that case work
 * types are loaded through the presenter and chosen in a two-column picker. Commit checks the work
 * type, then opens either a captcha dialog for the typed phone or a no-phone confirmation. The
 * dialogs' send and commit actions call the presenter, whose results return through the show
 * callbacks. On a successful invite, a GroupMemberChangedEvent is posted and the app routes to
 * real-name certification for the new member, then this screen closes.
 */
package com.landanor.commorg.view.relations.project;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.LinkagePicker;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.event.GroupMemberChangedEvent;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commorg.persenter.impl.InviteRealnameWorkPresenter;
import com.landanor.commorg.persenter.project.InviteRealnameWorkConstraint;
import com.landanor.commuser.bean.Captcha;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.model.WorkType;
import com.landanor.commview.mvp.MvpActivity;
import com.landanor.commview.widget.dialog.CaptchaDialog;
import com.landanor.commview.widget.dialog.ConfirmDialog;
import com.landanor.commview.widget.toolbar.AppToolBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请实名制工人
 */
@Route(path = "/org/project/group/invite/real")
public class InviteRealNameWorkerActivity extends MvpActivity<InviteRealnameWorkConstraint.View, InviteRealnameWorkConstraint.Presenter> implements InviteRealnameWorkConstraint.View {

    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R2.id.tv_label_name)
    TextView mTvLabelName;
    @BindView(R2.id.container)
    FrameLayout mContainer;
    @BindView(R2.id.line_name)
    RelativeLayout mLineName;
    @BindView(R2.id.tiet_work_type)
    TextView mTietWorkType;
    @BindView(R2.id.line_work_type)
    LinearLayout mLineWorkType;
    @BindView(R2.id.tiet_phone)
    TextInputEditText mTietPhone;

    /**
     * Read once in onCreate and dereferenced by almost every later step, including its manager for
     * the no-phone flow, so the intent must carry it.
     */
    private ProjectGroup mGroup;

    // 确认无手机对话框
    private ConfirmDialog mNoPhoneDialog;
    // 验证码对话框
    private CaptchaDialog mCaptchaDialog;
    /**
     * Null until the presenter answers. A load failure sets it to an empty list, so both cases
     * make the picker report that nothing can be chosen.
     */
    private List<WorkType> mWorkTypes;


    @Override
    protected InviteRealnameWorkConstraint.Presenter createPresenter() {
        return new InviteRealnameWorkPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_invite_real_worker);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        mGroup = (ProjectGroup) getIntent().getSerializableExtra("param_serializable_1");
        // The field starts with the group's own work type. For groups other than 不限 it stays that
        // way, because no click listener is attached to change it.
        mTietWorkType.setText(mGroup.getWorkType());

        // 班组工种为不限，设置点击监听，显示工种
        if ("不限".equals(mGroup.getWorkType())) {
            mTietWorkType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWorkTypeView();
                }
            });
            // 加载工种数据
            getPresenter().getWorkTypes();
        }
    }


    private void showWorkTypeView() {
        // 显示工种选择对话框
        if (mWorkTypes == null || mWorkTypes.size() <= 0) {
            showToast("没有可供选择的工种");
            return;
        }
        // The first column lists each WorkType's category. The second column lists the types of
        // the category picked in the first; for example, choosing index 1 shows
        // mWorkTypes.get(1).getTypes(). Because isOnlyTwo returns true, provideThirdData is never
        // needed.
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

        // The text field is refreshed from the picker's second-column selection whenever the
        // picker is dismissed.
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                String workType = picker.getSelectedSecondItem();
                mTietWorkType.setText(workType);
            }
        });
        picker.show();
    }


    @OnClick(R2.id.btn_no_phone)
    public void onMBtnNoPhoneClicked() {
        // 没有手机确认
        hideInputSoftKeyBorad();
        showNoPhoneDialog();
    }

    @OnClick(R2.id.btn_commit)
    public void onMBtnCommitClicked() {
        // 邀请人员
        hideInputSoftKeyBorad();
        String workType = mTietWorkType.getText().toString().trim();
        if (TextUtils.isEmpty(workType)) {
            mTietWorkType.setError("工种不能为空");
            return;
        }

        String phone = mTietPhone.getEditableText().toString().trim();
        // 无电话号码则弹出无手机对话框，否则弹出验证码对话框
        if (TextUtils.isEmpty(phone)) {
            showNoPhoneDialog();
        } else {
            showCaptchaDialog(phone);
        }
    }

    private void showNoPhoneDialog() {
        // 生成显示一次，方便下次继续使用
        if (mNoPhoneDialog == null) {
            mNoPhoneDialog = new ConfirmDialog(
                    getContext(), "没有手机", String.format("是否向班组长%s发送短信验证码？", mGroup.getManager().getName()),
                    "不了", "发送", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    mNoPhoneDialog.dismiss();
                    showCaptchaWhenNoPhoneDialog();
                }
            });
        }

        if (!mNoPhoneDialog.isShowing()) {
            mNoPhoneDialog.show();
        }
    }

    private void showCaptchaWhenNoPhoneDialog() {
        // 无手机时，验证码发送给班组长
        if (mCaptchaDialog != null && mCaptchaDialog.isShowing()) {
            mCaptchaDialog.dismiss();
        }

        mCaptchaDialog = new CaptchaDialog(this, new CaptchaDialog.OnClickListener() {
            @Override
            public void onSendCaptcha() {
                // 发送验证码
                getPresenter().sendCaptcha(mGroup.getManager().getMobile());
            }

            @Override
            public void onCommit(DialogInterface dialog, String captcha) {
                hideInputSoftKeyBorad();
                String workType = mTietWorkType.getText().toString().trim();
                getPresenter().inviteNoPhone(mGroup.getId(), workType, captcha,mGroup.getManager().getMobile());
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mCaptchaDialog.show();

    }

    /**
     * A new dialog is built on each call, so its listener sends the captcha to, and invites with,
     * this particular phone. Note that invite takes the phone before the work type, unlike
     * inviteNoPhone.
     */
    private void showCaptchaDialog(final String phone) {
        if (mCaptchaDialog != null && mCaptchaDialog.isShowing()) {
            mCaptchaDialog.dismiss();
        }

        mCaptchaDialog = new CaptchaDialog(this, new CaptchaDialog.OnClickListener() {
            @Override
            public void onSendCaptcha() {
                // 发送验证码
                getPresenter().sendCaptcha(phone);
            }

            @Override
            public void onCommit(DialogInterface dialog, String captcha) {
                hideInputSoftKeyBorad();
                String workType = mTietWorkType.getText().toString().trim();
                getPresenter().invite(mGroup.getId(), phone, workType, captcha);
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mCaptchaDialog.show();
    }


    @Override
    public void showInviteSuccess(Member member) {
        // 成功的话，通知群组，刷新成员列表
        EventBus.getDefault().post(new GroupMemberChangedEvent());
        // 邀请成功！跳转到实名制认证页面，然后彻底关闭此页面
        if (mCaptchaDialog != null && mCaptchaDialog.isShowing()) {
            mCaptchaDialog.dismiss();
        }
        // 启动实名制认证页面
        ARouter.getInstance()
                .build("/user_realname/realname/other")
                .withString("param_string_1", member.getId())
                .withString("param_string_2", mGroup.getId())
                .navigation(this, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        showToast("找不到路径，" + postcard.getPath());
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                        finish();
                    }
                });

    }

    @Override
    public void showInviteFailed(String msg) {
        if (TextUtils.isEmpty(msg)) {
            showToast("邀请人员失败");
        } else {
            showToast(msg);
        }

    }

    @Override
    public void showInviteNoPhoneSuccess(Member member) {

        // 成功的话，通知群组，刷新成员列表
        EventBus.getDefault().post(new GroupMemberChangedEvent());
        // 邀请成功！跳转到实名制认证页面，然后彻底关闭此页面
        if (mCaptchaDialog != null && mCaptchaDialog.isShowing()) {
            mCaptchaDialog.dismiss();
        }
        // 启动实名制认证页面
        ARouter.getInstance()
                .build("/user_realname/realname/other")
                .withString("param_string_1", member.getId())
                .withString("param_string_2", mGroup.getId())
                .navigation(this, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        showToast("找不到路径，" + postcard.getPath());
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                        finish();
                    }
                });
    }

    @Override
    public void showInviteNoPhoneFailed(String msg) {
        if (TextUtils.isEmpty(msg)) {
            showToast("邀请人员失败");
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showSendCaptchaFailed(String msg) {

        if (mCaptchaDialog != null) {
            mCaptchaDialog.resetBtnCaptcha();
        }
        if (TextUtils.isEmpty(msg)) {
            showToast("发送验证码失败");
        } else {

            showToast(msg);
        }
    }

    @Override
    public void showSendCaptchaSuccess(Captcha captcha) {
        // Only debug builds fill the received verification code into the dialog, which lets the
        // flow be tested without the phone.
        if (AppConfig.DEBUG && mCaptchaDialog != null) {
            mCaptchaDialog.setCaptcha(captcha.getVerifyCode());
        }

        showToast("发送验证码成功");
    }

    @Override
    public void showGetWorkTypeSuccess(List<WorkType> workTypes) {
        mWorkTypes = workTypes;
    }

    @Override
    public void showLoadWorkTypeFailed(String msg) {
        mWorkTypes = new ArrayList<>();
        showToast("获取工种失败");
    }
}
