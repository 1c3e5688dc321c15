/*
 * Shows a capture-only camera for a train id, opened through ARouter for a result. A capture
 * stores the bitmap in the public static mFaceBitmap and puts a FragmentPreviewFace into the
 * camera view's container on the back stack. Back-stack changes then resume the camera, and after
 * the first capture they also clear the bitmap. The activity's own onResume and onPause are
 * forwarded to the camera view.
 */
package com.landanor.commtrain.view;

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
import com.landanor.commtrain.R;
import com.landanor.commview.base.BaseActivity;
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.orhanobut.logger.Logger;

import java.io.File;

@Route(path = "/train/photograph/face")
public class PhotographFaceActivity extends BaseActivity {

    /**
     * Intent extra key for the train id, read in onCreate and passed on to the preview fragment.
     */
    public static final String PARAM_TRAIN_ID ="PARAM_TRAIN_ID";

    /**
     * Navigates by route with requestCode, so the calling activity receives the result in
     * onActivityResult under that code.
     */
    public static void startActivity(@NonNull String tainId, @NonNull Activity context, @NonNull int requestCode){
        ARouter.getInstance().build("/train/photograph/face")
                .withString(PARAM_TRAIN_ID,tainId)
                .navigation(context,requestCode);
    }

    @BindView(R.id.jcameraview)
    JCameraView jCameraView;

    @BindView(R.id.toolbar)
    AppToolBar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Public and static, so it can be reached without an instance and outlives this one; it holds
     * the last capture until a back-stack change clears it.
     */
    public static Bitmap mFaceBitmap;

    private String mTrainId;

    /**
     * Assigned on the first capture, so later captures do not register a second listener.
     */
    private FragmentManager.OnBackStackChangedListener mPreviewBackStackListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_photograph_rollcall);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);

        // Null when the activity was started without the extra; the null is then passed to
        // FragmentPreviewFace.
        mTrainId = getIntent().getStringExtra(PARAM_TRAIN_ID);

        initView();

        // This listener only resumes the camera; the one added on capture also clears mFaceBitmap,
        // and both run on every back-stack change after that.
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {

                    @Override
                    public void onBackStackChanged() {
                        if (jCameraView != null) {
                            jCameraView.onResume();
                        }
                    }
                });
    }

    private void initView() {
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        // Limits the view to still capture; recordSuccess below only logs the path.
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
                //获取图片bitmap
                mFaceBitmap = bitmap;
                FragmentPreviewFace rollCallFragment = FragmentPreviewFace.newInstance(mTrainId);
                // The preview replaces content under the camera view's id and is added to the back
                // stack, so Back pops it and fires the listeners that resume the camera.
                getSupportFragmentManager().beginTransaction().replace(R.id.jcameraview, rollCallFragment).addToBackStack(null).commit();
                // A single listener, added on the first capture, resumes the camera and clears
                // the shared bitmap when the back stack changes.
                if (mPreviewBackStackListener == null) {
                    mPreviewBackStackListener = new FragmentManager.OnBackStackChangedListener() {

                        @Override
                        public void onBackStackChanged() {
                            if (jCameraView != null) {
                                jCameraView.onResume();
                                mFaceBitmap = null;
                            }
                        }
                    };
                    getSupportFragmentManager().addOnBackStackChangedListener(mPreviewBackStackListener);
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Logger.i("CJT", "url = " + url);
            }
        });
        // Both side buttons close the activity without setting a result.
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
                Toast.makeText(PhotographFaceActivity.this, "Right", Toast.LENGTH_SHORT).show();
            }
        });

        jCameraView.setInitCamera(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle so the camera view pauses and resumes together with the activity.
        jCameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

}
