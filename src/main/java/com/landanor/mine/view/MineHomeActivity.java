/*
 * Profile home screen showing the logged-in user's avatar, name and phone, real-name status and
 * sex icon, with rows that open other screens by ARouter path. showRealName fills the header from
 * UserManager's login user. It runs in onCreate and again whenever an OnRealNameInfoChanged event
 * arrives on the main thread; the activity registers with EventBus at the end of onCreate and
 * unregisters in onDestroy. When AppData reports a new app version, a red badge counter is
 * attached to the settings row. Most click handlers only navigate, but the header, real-name and
 * QR-code handlers first read the login user to decide what to do.
 */
package com.landanor.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commuser.UserManager;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.bean.info.IdCardEntity;
import com.landanor.commuser.event.OnRealNameInfoChanged;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.AppData;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.util.SharePreferenceManager;
import com.landanor.commview.view.ActivityPreviewImages;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;
import com.landanor.mine.R2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

@Route(path = "/mine/home")
public class MineHomeActivity extends BaseActivity {

    /**
     * Compared with the sex value on the user's ID card to choose the icon.
     */
    private static final String SEX_FEMALE = "女";
    private static final String SEX_MALE   = "男";
    @BindView(R2.id.toolbar_title)
    TextView     mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar   mToolbar;
    @BindView(R2.id.iv_head)
    ImageView    mIvHead;
    @BindView(R2.id.iv_male)
    ImageView    mIvMale;
    @BindView(R2.id.tv_name)
    TextView     mTvName;
    @BindView(R2.id.tv_unrealname)
    TextView     mTvUnrealname;
    @BindView(R2.id.tv_realnamed)
    TextView     mTvRealnamed;
    @BindView(R2.id.kvl_realname)
    ViewKeyValueLine mKvlRealname;
    @BindView(R2.id.kvl_certificate)
    ViewKeyValueLine mKvlCertificate;
    @BindView(R2.id.kvl_backupContacts)
    ViewKeyValueLine mKvlBackupContacts;
    @BindView(R2.id.kvl_attendance)
    ViewKeyValueLine mKvlAttendance;
    @BindView(R2.id.kvl_record)
    ViewKeyValueLine mKvlRecord;
    @BindView(R2.id.kvl_qrcode)
    ViewKeyValueLine mKvlQrcode;
    @BindView(R2.id.kvl_wallet)
    ViewKeyValueLine mKvlWallet;
    @BindView(R2.id.kvl_score)
    ViewKeyValueLine mKvlScore;
    @BindView(R2.id.kvl_setting)
    ViewKeyValueLine mKvlSetting;
    @BindView(R2.id.kvl_share)
    ViewKeyValueLine mKvlShare;
    /**
     * Number shown on the settings badge. Only the new-version check increments it, so it is 0 or
     * 1 after onCreate.
     */
    private int         mineBadgeNumber = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_home);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // Fills the header once at creation; later changes arrive through onMainThread.
        showRealName();

        if (AppData.getInstance().hasNewAppVersion()) {
            mineBadgeNumber += 1;
            // Red badge anchored at the top-start corner of the settings row, showing
            // mineBadgeNumber.
            Badge badge = new QBadgeView(this).bindTarget(mKvlSetting)
                    .setBadgeBackgroundColor(Color.parseColor("#FF0000"))
                    .setBadgeNumber(mineBadgeNumber).setExactMode(false)
                    .setBadgeGravity(Gravity.START | Gravity.TOP);
            badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                @Override
                public void onDragStateChanged(int dragState, Badge badge, View targetView) {

                }
            });
        }

        // Pairs with the unregister in onDestroy, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    private void showRealName() {
        UserInfo user = UserManager.getInstance().getLoginUser();
        // With no login user, the token is treated as invalid and none of the header is updated.
        if (user == null) {
            onTokenInvalid();
            return;
        }
        // For example, a user named A with no mobile shows "A(未绑定手机号)", meaning no phone is bound;
        // otherwise the mobile appears in the parentheses.
        mTvName.setText(String.format("%s(%s)", user.getName(),
                TextUtils.isEmpty(user.getMobile()) ? "未绑定手机号" : user.getMobile()));
        // Stays empty when the user has no image, so Glide is still called, with an empty URL.
        String headUrl = "";
        if (UserManager.getInstance().getLoginUser() != null
                && UserManager.getInstance().getLoginUser().getImage() != null) {
            headUrl = AppConfig.getThumbnailImageUrl(
                    UserManager.getInstance().getLoginUser().getImage().getId());
        }
        GlideUtils.getAvatarReqeustOptions(this)
                .load(headUrl)
                .into(mIvHead);
        // Exactly one of the two status labels is visible, chosen by isUnReal.
        if (user.isUnReal()) {
            mTvUnrealname.setVisibility(View.VISIBLE);
            mTvRealnamed.setVisibility(View.GONE);
        } else {
            mTvUnrealname.setVisibility(View.GONE);
            mTvRealnamed.setVisibility(View.VISIBLE);
        }
        // A missing userInfo or ID card is treated like a missing sex and hides the icon. A
        // non-empty sex other than the two constants leaves the icon's earlier state unchanged.
        IdCardEntity card = (user.getUserInfo() == null) ? null : user.getUserInfo().getIdCard();
        if (card != null && !TextUtils.isEmpty(card.getSex())) {
            if (SEX_MALE.equals(card.getSex())) {
                mIvMale.setImageResource(R.mipmap.ic_mine_male);
                mIvMale.setVisibility(View.VISIBLE);
            } else if (SEX_FEMALE.equals(card.getSex())) {
                mIvMale.setImageResource(R.mipmap.ic_mine_female);
                mIvMale.setVisibility(View.VISIBLE);
            }
        } else {
            mIvMale.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-renders the header on the main thread whenever real-name info changes elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(OnRealNameInfoChanged event) {
        showRealName();
    }

    @OnClick(R2.id.iv_head)
    public void onHeaderClicked() {
        // A preview opens only for an avatar with a non-empty id, passed as a one-item list that
        // starts at index 0.
        Attachment attachment = UserManager.getInstance().getLoginUser().getImage();
        if (attachment == null || TextUtils.isEmpty(attachment.getId())) {
            showToast("没有可供预览的图片");
        } else {
            List<Attachment> attachmentList = new ArrayList<>();
            attachmentList.add(attachment);
            ActivityPreviewImages.startActivity(this, attachmentList, 0);
        }
    }

    @OnClick(R2.id.kvl_realname)
    public void onMKvlRealnameClicked() {
        // Unverified users go to the real-name tips page, verified users to the page that views
        // their details.
        if (UserManager.getInstance().getLoginUser().isUnReal()) {
            ARouter.getInstance().build("/user_realname/real_name_tips").navigation();
        } else {
            ARouter.getInstance().build("/user_realname/view").navigation();
        }

    }

    @OnClick(R2.id.kvl_certificate)
    public void onMKvlCertificateClicked() {
        ARouter.getInstance().build("/mine/certificate").navigation();
    }

    @OnClick(R2.id.kvl_backupContacts)
    public void onMKvlBackupContactsClicked() {
        ARouter.getInstance().build("/mine/emergencyContact").navigation();
    }

    @OnClick(R2.id.kvl_attendance)
    public void onMKvlAttendanceClicked() {
        ARouter.getInstance().build("/attendance/attendance/logs").navigation();
    }

    @OnClick(R2.id.kvl_record)
    public void onMKvlRecordClicked() {
        ARouter.getInstance().build("/mine/experience").navigation();
    }

    @OnClick(R2.id.kvl_qrcode)
    public void onMKvlQrcodeClicked() {
        // The QR code sits under getUserInfo(); a missing userInfo is treated the same as a
        // missing code.
        Attachment attachment =
                (UserManager.getInstance().getLoginUser().getUserInfo() == null) ? null
                        : UserManager.getInstance()
                                .getLoginUser()
                                .getUserInfo()
                                .getQrCode();
        if (attachment == null) {
            showToast("找不到你的二维码信息啦");
        } else {
            // Passes a label under param_string_1 and an image URL built from the attachment id
            // under param_string_2.
            ARouter.getInstance().build("/main/qrcode").
                    withSerializable("param_string_1", "我的二维码").
                    withSerializable("param_string_2", AppConfig.getImageUrl(attachment.getId()))
                    .navigation();
        }
    }

    @OnClick(R2.id.kvl_wallet)
    public void onMKvlWalletClicked() {
        ARouter.getInstance().build("/wallet/home").navigation();
    }

    @OnClick(R2.id.kvl_score)
    public void onMKvlScoreClicked() {
        // Shows an under-construction toast and opens nothing.
        showToast("功能建设中....");
    }

    @OnClick(R2.id.kvl_setting)
    public void onMKvlSettingClicked() {
        ARouter.getInstance().build("/mine/setting").navigation();
    }

    @OnClick(R2.id.kvl_share)
    public void onMKvlShareClicked() {
        // Uses the same route and keys as the QR-code row, but the image id comes from
        // SharePreferenceManager rather than from the user.
        ARouter.getInstance().build("/main/qrcode").
                withSerializable("param_string_1", "分享").
                withSerializable("param_string_2", AppConfig.getImageUrl(SharePreferenceManager.getAppQrcodeId()))
                .navigation();
    }
}
