/*
 * Shows a QR code drawn on the device from a string in the launching intent, under a title from
 * the same intent, and lets the user share it as an image. onCreate reads both extras and has
 * createQrCode render the string into the image view. A share click renders the bitmap again and
 * passes it to the Umeng share panel, which reports the outcome through shareListener as toasts.
 * Nothing is fetched, so the share button is shown from the start.
 */
package cn.galrovel.gcy.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.landanor.commview.widget.toolbar.NavigationButton;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

@Route(path = "/main/qrcode/draw")
public class DrawQrCodeActivity extends BaseActivity {
    /**
     * Both strings are set once in onCreate from the extras param_string_1 and param_string_2, and
     * are null when the extra is absent.
     */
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
        // ButterKnife.bind must come after setContentView because it looks the bound ids up in the
        // layout that was just inflated.
        setContentView(R.layout.activity_gcy_qrcode);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        mTitle = getIntent().getStringExtra("param_string_1");
        mQrcodeUrl = getIntent().getStringExtra("param_string_2");
        mBtnShare.setVisibility(View.VISIBLE);

        // A missing title is shown as empty text.
        mToolbarTitle.setText(mTitle == null ? "" : mTitle);

        // createQrCode returns null for a null or empty string, so the image view can be given
        // null here.
        mIvImage.setImageBitmap(createQrCode(mQrcodeUrl));
    }

    @OnClick(R.id.btn_share)
    public void onViewClicked() {
        // Only null is rejected here, and the bitmap is encoded again on every click rather than
        // kept from onCreate.
        if (mQrcodeUrl == null) {
            showToast("没有可供分享的内容");
            return;
        }

        // The share panel is limited to SHARE_MEDIA.QQ and SHARE_MEDIA.WEIXIN.
        new ShareAction(DrawQrCodeActivity.this)
                .withMedia(new UMImage(DrawQrCodeActivity.this, createQrCode(mQrcodeUrl)))
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .open();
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
            Toast.makeText(DrawQrCodeActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(DrawQrCodeActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(DrawQrCodeActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Encodes url into a 500 x 500 QR matrix and renders it to a bitmap. Returns null when
     * encoding throws WriterException or the url is null or empty, so callers must accept a
     * null result.
     */
    public Bitmap createQrCode(String url) {
        if (TextUtils.isEmpty(url)) return null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            // Encodes to a 500 by 500 matrix; BarcodeEncoder then maps set cells to dark pixels
            // and clear cells to light ones.
            BitMatrix bitMatrix = multiFormatWriter.encode(url, BarcodeFormat.QR_CODE, 500, 500);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            // Encoding failure is only logged, so bitmap stays null and is returned as null.
            e.printStackTrace();
        }
        return bitmap;
    }
}
