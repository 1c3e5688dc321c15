/*
 * Opens a camera screen to photograph a face for a project whose id arrives in the launch intent.
 * On create it requests the camera permission: if denied the screen finishes, and if granted it
 * waits 500 ms and then configures JCameraView. A captured bitmap is compressed and saved to a
 * file, and the path goes with the project id to FragmentPreviewFace. That fragment replaces the
 * camera view's container and is placed on the back stack. The camera is resumed on every back
 * stack change and on onResume, paused on onPause, and the pending timer is disposed on destroy.
 */
package com.landanor.commsafety.view;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.landanor.commsafety.R;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.util.BitmapUtils;
import com.landanor.commview.util.ImageFileUtil;
import com.landanor.commview.util.RxUtil;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

@Route(path = "/safety/face/verify")
public class PhotographFaceActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar toolbar;
    @BindView(R.id.jcameraview)
    JCameraView jCameraView;

    /**
     * Same key for writing the extra in startAcitvity and reading it in onCreate.
     */
    public static final String PARAM_PROJECT_ID = "PARAM_PROJECT_ID";

    private String mProjectId;
    private Disposable mTimerDisposable;

    /**
     * 打开拍照页面
     * @param projectId
     * @param context
     * @param requestCode
     */
    public static void startAcitvity(@NonNull String projectId, @NonNull Activity context, @NonNull int requestCode){
        // Uses the same path as this class's route, so the result returns to the caller under
        // requestCode.
        ARouter.getInstance().build("/safety/face/verify")
                .withString(PARAM_PROJECT_ID, projectId)
                .navigation(context, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_face_verify);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        mProjectId = getIntent().getStringExtra(PARAM_PROJECT_ID);

        // Popping the preview fragment changes the back stack; resuming here brings the camera
        // back once the preview is gone.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (jCameraView != null) {
                    jCameraView.onResume();
                }
            }
        });

        //请求相机权限, 拒绝则关闭页面
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            // Kept so onDestroy can cancel initView if the screen closes before
                            // the 500 ms elapse.
                            mTimerDisposable = RxUtil.timer(500L)
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            initView();
                                        }
                                    });
                        } else {
                            finish();
                        }
                    }
                });
    }

    private void initView() {
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        // Capture only, so recordSuccess merely logs and the video path above is not used by this
        // screen's flow.
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setMediaQuality(JCameraView.MEDIA_QUALITY_MIDDLE);
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Logger.i("CJT", "open camera error");
            }

            @Override
            public void AudioPermissionError() {
                Logger.i("CJT", "AudioPermissionError");
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                Logger.i("JCameraView", "bitmap = " + bitmap.getWidth());
                // Compressed with BitmapUtils before saving; the saved path, not the bitmap, is
                // what the preview fragment receives.
                bitmap = BitmapUtils.compressImage(bitmap, 100);
                String path = ImageFileUtil.saveBitmap(bitmap);
                FragmentPreviewFace fragment = FragmentPreviewFace.newInstance(mProjectId, path);
                // Replaces whatever is in the camera view's container, and the back stack entry
                // lets Back return to the camera.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.jcameraview, fragment)
                        .addToBackStack(null)
                        .commit();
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
                // The left button closes the screen without a result.
                PhotographFaceActivity.this.finish();
            }
        });
        //右边按钮点击事件
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                PhotographFaceActivity.this.finish();
                Toast.makeText(PhotographFaceActivity.this, "Right", Toast.LENGTH_SHORT).show();
            }
        });

        jCameraView.setInitCamera(false); // 不要自动开启摄像头
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera view is forwarded the activity's lifecycle so it is paused and resumed with
        // the screen.
        if (jCameraView != null){
            jCameraView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (jCameraView != null){
            jCameraView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when the permission was denied or has not answered yet, since the timer is only
        // created after a grant.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        super.onDestroy();
    }
}
