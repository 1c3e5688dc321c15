/*
 * Runs a full-screen camera used to capture a face photo for login. After camera and storage
 * permissions are granted, initView configures the JCameraView for still capture only. Each
 * captured bitmap is cropped to the on-screen aperture, compressed, saved to a file, and shown in
 * a FragmentPreviewLoginFace pushed onto the back stack. When that fragment is popped, the back
 * stack listener resumes the camera. The user id number comes in as an intent extra and is passed
 * on to the preview fragment.
 */
package com.landanor.commuser.view;

import android.Manifest;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.landanor.commuser.R;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.util.BitmapUtils;
import com.landanor.commview.util.ImageFileUtil;
import com.landanor.commview.util.RxUtil;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

@Route(path = "/user/login/face/photograph")
public class FaceLoginActivity extends BaseActivity {

    /**
     * Intent extra key for the id number; FragmentIdFaceLogin uses the same key when it navigates
     * to this route.
     */
    public static final String PARAM_USER_ID_NUMBER = "PARAM_USER_ID_NUMBER";
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.jcameraview)
    JCameraView jCameraView;

    private String mUserIdNumber;

    /**
     * Set true by initView, which runs synchronously at the end of onCreate, and reset only by
     * AudioPermissionError. The delayed camera switch therefore happens only when that error has
     * been reported first.
     */
    private boolean inited;

    /**
     * The id number defaults to an empty string, so the preview fragment never gets null when the
     * extra is absent.
     */
    public FaceLoginActivity() {
        mUserIdNumber = "";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_login_face_photograph);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        mToolbarTitle.setText(R.string.user_login_id_face);

        // If either permission is denied, the activity finishes. Otherwise it waits for
        // RxUtil.timer(1000) before the possible camera switch.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (!aBoolean) {
                            finish();
                        } else {
                            RxUtil.timer(1000)
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            // Skips switchCamera(true) while inited is still true.
                                            if (inited){
                                                return;
                                            }
                                            jCameraView.switchCamera(true);
                                        }
                                    });
                        }
                    }
                });

        if (getIntent().hasExtra(PARAM_USER_ID_NUMBER)) {
            mUserIdNumber = getIntent().getStringExtra(PARAM_USER_ID_NUMBER);
        }
        // Popping the preview fragment off the back stack resumes the camera so capture can start
        // again.
        getSupportFragmentManager()
                .addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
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
        inited = true;
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath()
                + File.separator + "JCamera");
        jCameraView.setInitCamera(true);
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);

        jCameraView.setMediaQuality(JCameraView.MEDIA_QUALITY_MIDDLE);
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                Logger.i("CJT", "open camera error");
            }

            @Override
            public void AudioPermissionError() {
                // Clearing inited lets the delayed permission callback call switchCamera(true).
                inited = false;
                Logger.i("CJT", "AudioPermissionError");
            }
        });
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                Logger.i("JCameraView", "bitmap = " + bitmap.getWidth());
                ImageView cameraAperture = jCameraView.getCameraAperture();
                // When the aperture view exists, the bitmap is cropped to the aperture's on-screen
                // rectangle; otherwise the full frame is kept.
                if (cameraAperture != null) {
                    Rect rect = new Rect();
                    cameraAperture.getGlobalVisibleRect(rect);
                    bitmap = BitmapUtils.crop(bitmap, jCameraView, rect);
                }

                // The compressed bitmap is written to a file, and only the file path is handed to
                // the preview fragment.
                Bitmap compressed = BitmapUtils.compressImage(bitmap, 10);
                String filepath = ImageFileUtil.saveBitmap(compressed);
                FragmentPreviewLoginFace fragment = FragmentPreviewLoginFace.newInstance(mUserIdNumber, filepath);
                // addToBackStack lets back return to the camera, which also triggers the resume in
                // the back stack listener.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, fragment)
                        .addToBackStack(null).commit();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Logger.i("CJT", "url = " + url);
            }
        });

        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                FaceLoginActivity.this.finish();
            }
        });
        // Both the left and right controls close the activity.
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                FaceLoginActivity.this.finish();
                Toast.makeText(FaceLoginActivity.this, "Right", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera view follows the activity lifecycle through these two forwards.
        jCameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        jCameraView.onPause();
    }
}
