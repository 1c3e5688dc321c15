/*
 * Shows one certificate read from the launching intent: its name, its formatted expiry date, a
 * status, and its image fetched by image id. The entity arrives under "param_serializable_1", the
 * key CertificatesActivity uses when it opens this screen. Without an entity, the views keep their
 * layout defaults.
 */
package com.landanor.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.mine.R;
import com.landanor.mine.R2;
import com.landanor.mine.model.CertificateEntity;

import java.util.Date;

@Route(path = "/mine/certificate/view")
public class CertificateDetailActivity extends BaseActivity {


    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R2.id.tiet_name)
    TextView mTietName;
    @BindView(R2.id.tv_valid_date)
    TextView mTvValidDate;
    @BindView(R2.id.iv_adder)
    ImageView mIvAdder;
    @BindView(R2.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R2.id.tv_status)
    TextView mTvStatus;

    CertificateEntity mCertificateEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_certificate);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // Returns null when the extra is absent, and the check below handles that by leaving the
        // screen unfilled.
        mCertificateEntity = (CertificateEntity) getIntent().getSerializableExtra("param_serializable_1");

        if (null != mCertificateEntity) {
            mTietName.setText(mCertificateEntity.getName());
            mTvValidDate.setText(DateTimeUtil.getDate(mCertificateEntity.getValidDate().getTime()));

            // Compares millisecond timestamps: an expiry earlier than now marks the certificate
            // overdue in red, while an expiry equal to or later than now counts as normal.
            if (new Date().getTime() > mCertificateEntity.getValidDate().getTime()) {
                mTvStatus.setText(R.string.mine_status_overdue);
                mTvStatus.setTextColor(Color.RED);
            } else {
                mTvStatus.setText(R.string.mine_status_normal);
                mTvStatus.setTextColor(getResources().getColor(R.color.text_color_1));
            }
            // The image is fetched from a URL built from the entity's image id, unlike the adder
            // screen, which shows a local file.
            GlideUtils.getCenterCropDrawableReqeustOptions(this)
                    .load(AppConfig.getImageUrl(mCertificateEntity.getImage().getId()))
                    .into(mIvAdder);
        }
    }


}
