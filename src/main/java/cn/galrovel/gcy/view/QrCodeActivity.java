/*
 * Shows a QR code image that Glide loads from a url in the launching intent, under a title from
 * the same intent, and lets the user share it. The share button starts hidden, and the listener's
 * onResourceReady reveals it once the image has loaded, so a failed load leaves no way to share.
 * On click the same url is loaded again as a Bitmap. When the Bitmap arrives it goes to the Umeng
 * share panel, and shareListener reports the outcome as toasts.
 */
package cn.galrovel.gcy.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galrovel.gcy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.global.glide.GlideUtils;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

@Route(path = "/main/qrcode")
public class QrCodeActivity extends BaseActivity {
    String mTitle;
    String mQrcodeUrl;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.btn_share)
    NavigationButton mBtnShare;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.ll_content)
    RelativeLayout mLlContent;
    @BindView(R.id.toolbar)
    AppToolBar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gcy_qrcode);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        mTitle = getIntent().getStringExtra("param_string_1");
        mQrcodeUrl = getIntent().getStringExtra("param_string_2");
        // The button stays hidden until the image is ready.
        mBtnShare.setVisibility(View.GONE);

        mToolbarTitle.setText(mTitle == null ? "" : mTitle);

        // Logs the url, or empty text when it is missing.
        Logger.d("QrCodeActivity", mQrcodeUrl == null ? "" : mQrcodeUrl);
        // A missing url is loaded as an empty string, which ends in onLoadFailed and leaves the
        // share button hidden.
        GlideUtils.getCenterCropDrawableReqeustOptions(this)
                .load(mQrcodeUrl == null ? "" : mQrcodeUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's default path.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide still place the drawable into mIvImage.
                        mBtnShare.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(mIvImage);
    }

    @OnClick(R.id.btn_share)
    public void onViewClicked() {
        if (mQrcodeUrl == null) {
            showToast("没有可供分享的内容");
            return;
        }

        // The share panel opens only from onResourceReady; this target handles only the ready
        // case, so a failed bitmap load opens nothing.
        GlideUtils.getBitmapReqeustOptions(this)
                .load(mQrcodeUrl == null ? "" : mQrcodeUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        new ShareAction(QrCodeActivity.this)
                                .withMedia(new UMImage(QrCodeActivity.this, resource))
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .open();
                    }
                });
    }

    /**
     * onStart does nothing; success, error and cancel each show a long toast, and the error toast
     * appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(QrCodeActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(QrCodeActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(QrCodeActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };
}
