/*
 * Shows a camera view that captures one still photo, crops it to the on-screen aperture, shrinks
 * and recompresses it, and saves it to a file. The file path is returned to the caller under
 * "result_data" with RESULT_OK, and ScanActivity passes it on to its presenter. Leaving through
 * the left or right button finishes without setting a result, which the caller receives as
 * RESULT_CANCELED. The camera view is resumed and paused along with the activity, and it is also
 * resumed whenever the fragment back stack changes.
 */
package cn.galrovel.gcy.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.galrovel.gcy.R;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.util.BitmapUtils;
import com.landanor.commview.util.ImageFileUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.orhanobut.logger.Logger;

import java.io.File;

public class VerifyFaceActivity extends BaseActivity {

    @BindView(R.id.jcameraview) JCameraView jCameraView;
    @BindView(R.id.toolbar) AppToolBar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_photograph_head);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        // Resumes the camera whenever the fragment back stack changes; the null check guards
        // against the bound field not being set.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (jCameraView != null) {
                    jCameraView.onResume();
                }
            }
        });
        initView();
    }

    private void initView() {
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        // Only still capture is enabled, so recordSuccess below does nothing but log.
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setMediaQuality(JCameraView.MEDIA_QUALITY_MIDDLE);
        // Camera and audio permission errors are only logged; the activity stays open and sets no
        // result.
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                Logger.i("CJT", "open camera error");
            }

            @Override
            public void AudioPermissionError() {
                Logger.i("CJT", "AudioPermissionError");
            }
        });
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // Keeps only the area under the aperture view. Its window coordinates are mapped
                // from the camera view onto the bitmap's pixel coordinates.
                ImageView apertureView = jCameraView.getCameraAperture();
                if (apertureView != null) {
                    Rect rect = new Rect();
                    apertureView.getGlobalVisibleRect(rect);
                    bitmap = BitmapUtils.crop(bitmap, jCameraView, rect);
                }
                // Both compress steps run after the crop, so 200 applies as both size limits to
                // the aperture area only, and quality 50 is applied after that.
                float size=200;
                bitmap = BitmapUtils.compressImage(bitmap,size,size);
                bitmap = BitmapUtils.compressImageByQuality(bitmap,50);
                // The saved path is returned unchanged; ScanActivity reads it with getStringExtra
                // under the same key.
                String imagePath = ImageFileUtil.saveBitmap(bitmap);
                Intent intent = new Intent();
                intent.putExtra("result_data", imagePath);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Logger.i("CJT", "url = " + url);
            }
        });
        // The left and right buttons both finish with no result, so ScanActivity gets a non-OK
        // code and closes too.
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                VerifyFaceActivity.this.finish();
            }
        });
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                VerifyFaceActivity.this.finish();
                Toast.makeText(VerifyFaceActivity.this, "Right", Toast.LENGTH_SHORT).show();
            }
        });
        jCameraView.setInitCamera(true);
    }

    @Override
    public void onResume() {
        // Forwards the activity's resume to the camera view; onPause below forwards the pause,
        // keeping the two in step.
        super.onResume();
        jCameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        jCameraView.onPause();
    }
}
