/*
 * Takes a still face photo with JCameraView in capture-only mode and crops it to the on-screen
 * aperture when there is one. The bitmap is put in the static mFaceBitmap, and a
 * FragmentPreviewFace is shown over the container on the back stack. The fragment reads that
 * static field, so it must be set before the transaction. Back-stack listeners resume the camera
 * when the preview is popped. The listener added per capture also clears the bitmap and removes
 * itself once the stack is empty.
 */
package com.landanor.commuser.view.realname;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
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
import com.orhanobut.logger.Logger;

import java.io.File;

@Route(path = "/user_realname/photograph/face")
public class PhotographFaceActivity extends BaseActivity {

    @BindView(R.id.jcameraview)
    JCameraView jCameraView;

    /**
     * Static, so it holds the last capture beyond any one activity instance. It is written on each
     * capture and set to null by the per-capture back-stack listener.
     */
    public static Bitmap mFaceBitmap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_photograph_head);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        initView();
        // This listener lives as long as the activity and resumes the camera on every back-stack
        // change, including the return from the preview.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (jCameraView != null)
                    jCameraView.onResume();
            }
        });

    }

    private void initView() {

        // Sets the JCameraView save-video path to a "JCamera" folder under external storage.
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");

        // Capture-only mode, so recordSuccess is expected to go unused and only logs.
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);

        jCameraView.setMediaQuality(JCameraView.MEDIA_QUALITY_MIDDLE);
        // Camera and audio-permission errors are only logged, so the user sees no message.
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

                // The aperture's on-screen rectangle is mapped from the camera view onto the
                // bitmap's pixel coordinates. Without an aperture the full capture is kept.
                ImageView cameraAperture = jCameraView.getCameraAperture();
                if (cameraAperture != null){
                    Rect rect = new Rect();
                    cameraAperture.getGlobalVisibleRect(rect);
                    bitmap = BitmapUtils.crop(bitmap, jCameraView, rect);
                }

                // Must be assigned before the fragment is created, since FragmentPreviewFace reads
                // this field for display and verification.
                mFaceBitmap = bitmap;
                FragmentPreviewFace faceFragment = FragmentPreviewFace.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container,faceFragment).addToBackStack(null).commit();
                // A new listener is added on each capture. While the camera view exists, it
                // resumes the camera and drops the shared bitmap on every back-stack change.
                getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        if (jCameraView != null) {
                            jCameraView.onResume();
                            mFaceBitmap = null;
                        }
                        // The listener unregisters itself only when the back stack is empty, so it
                        // stays active while any preview entry remains.
                        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
                            getSupportFragmentManager().removeOnBackStackChangedListener(this);
                    }
                });
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Logger.i("CJT", "url = " + url);
            }
        });
        //左边按钮点击事件
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // The left camera button closes the screen with no result set.
                finish();
            }
        });
        //右边按钮点击事件
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
                // The toast is shown just after finish is requested.
                Toast.makeText(PhotographFaceActivity.this, "Right", Toast.LENGTH_SHORT).show();
            }
        });

        // Passes true here, while the ID-card screen passes false for the same call.
        jCameraView.setInitCamera(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle so the camera is reopened whenever the activity returns to the
        // foreground.
        jCameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause so the camera view can stop while the activity is in the background.
        jCameraView.onPause();
    }
}
