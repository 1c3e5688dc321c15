/*
 * Shows the logged-in user's verified identity as read-only data. It fills the status, name and
 * face image from the user record and, when an ID card is attached, the gender, ID number,
 * validity range and both card images. Images load through Glide from URLs built by
 * AppConfig.getImageUrl. If nobody is logged in, the screen reports an invalid token and closes
 * before it touches any view data.
 */
package com.landanor.commuser.view.realname;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landanor.commuser.R;
import com.landanor.commuser.UserManager;
import com.landanor.commuser.bean.UserInfo;
import com.landanor.commuser.bean.info.IdCardEntity;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;

@Route(path = "/user_realname/view")
public class RealnameInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.btn_cannot_realname)
    NavigationButton mBtnCannotRealname;

    @BindView(R.id.toolbar)
    AppToolBar mToolbar;

    @BindView(R.id.iv_front)
    ImageView mIvFront;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.iv_face)
    ImageView mIvFace;

    @BindView(R.id.kvl_status)
    ViewKeyValueLine mKvlStatus;
    @BindView(R.id.kvl_name)
    ViewKeyValueLine mKvlName;
    @BindView(R.id.kvl_gender)
    ViewKeyValueLine mKvlGender;
    @BindView(R.id.kvl_id_number)
    ViewKeyValueLine mKvlIdNumber;
    @BindView(R.id.kvl_validate)
    ViewKeyValueLine mKvlValidate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_realname_info_show);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        UserInfo userInfo = UserManager.getInstance().getLoginUser();
        // The return is needed because finish does not stop onCreate. Without it, the code below
        // would dereference a null user.
        if (userInfo == null) {
            onTokenInvalid();
            finish();
            return;
        }
        // The "cannot realname" button is hidden on this screen.
        mBtnCannotRealname.setVisibility(View.GONE);
        /// 设置数据
        mKvlStatus.setValue("已实名");
        // The status line above is set to a fixed text without reading any field. For the face
        // image, a missing image object is replaced by an empty id instead of being skipped.
        mKvlName.setValue(userInfo.getName());
        /// 显示头像
        GlideUtils.getDrawableReqeustOptions(this)
                .load(
                        AppConfig.getImageUrl(userInfo.getImage() == null ? "" : userInfo.getImage().getId())
                )
                .into(mIvFace);

        // The null check walks down the user record to the card. If there is no nested user info
        // or no card, the gender, number, validity and card images keep whatever the layout shows
        // by default.
        IdCardEntity idCard = (userInfo.getUserInfo() == null) ? null : userInfo.getUserInfo().getIdCard();
        if (idCard != null) {
            mKvlGender.setValue(idCard.getSex());
            mKvlIdNumber.setValue(idCard.getNumber());
            // Each null date part becomes an empty string before the two are joined around "至", so
            // the line never shows the word null.
            mKvlValidate.setValue(
                    String.format(
                            "%s 至  %s",
                            idCard.getSignDate() == null ? "" : idCard.getSignDate(),
                            idCard.getValidPeriod() == null ? "" : idCard.getValidPeriod()
                    )

            );

            /// 显示照片
            // 显示正面照
            GlideUtils.getDrawableReqeustOptions(this)
                    .load(
                            AppConfig.getImageUrl(idCard.getImageA() == null ? "" : idCard.getImageA().getId())
                    )
                    .into(mIvFront);
            /// 显示背面照
            GlideUtils.getDrawableReqeustOptions(this)
                    .load(
                            AppConfig.getImageUrl(idCard.getImageB() == null ? "" : idCard.getImageB().getId())
                    )
                    .into(mIvBack);
        }

    }

    @OnClick(R.id.btn_cannot_realname)
    void onBtnClicked() {
        // The route is opened without a context or request code, so no result comes back here.
        ARouter.getInstance().build(
                "/user_realname/correction"
        ).navigation();

    }
}
