/*
 * Takes a still photo of an ID card, front or back, as chosen by an int intent extra that also
 * picks the toolbar title. Each capture is compressed through BitmapUtils and saved to a file.
 * OnTakePicture then shows a FragmentPreviewIdCard for that path on the back stack, turning the
 * int mode into the fragment's boolean. A back-stack listener resumes the camera when the preview
 * is popped, and onResume and onPause forward to the camera view.
 */
package com.landanor.commuser.view.realname;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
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
import com.landanor.commview.widget.toolbar.AppToolBar;
import com.orhanobut.logger.Logger;

import java.io.File;

@Route(path = "/user_realname/photograph/idcard")
public class PhotographIdCardActivity extends BaseActivity {

    /**
     * The two mode constants are only compared for equality, in onCreate and in OnTakePicture's
     * switch.
     */
    public static final int MODE_IDCARD_FRONT = 746;
    public static final int MODE_IDCARD_BACK = 80;
    public static final String PARAM_MODE = "PARAM_MODE";

    /**
     * Front is used when the intent has no PARAM_MODE extra.
     */
    private int mMode = MODE_IDCARD_FRONT;

    @BindView(R.id.jcameraview)
    JCameraView jCameraView;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    AppToolBar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_photograph_id_card);
        ButterKnife.bind(this);
        setStatusBar(R.color.colorPrimary);
        if (getIntent().hasExtra(PARAM_MODE)){
            mMode = getIntent().getIntExtra(PARAM_MODE,MODE_IDCARD_FRONT);
        }
        // Any value other than MODE_IDCARD_FRONT gets the back title. OnTakePicture, however, only
        // acts on the two constants, so for example a mode of 5 shows the back title and a capture
        // opens no preview.
        if (mMode == MODE_IDCARD_FRONT){
            mToolbarTitle.setText(R.string.user_title_photograph_idcard_front);
        }else{
            mToolbarTitle.setText(R.string.user_title_photograph_idcard_back);
        }
        initView();
        // Resumes the camera on each back-stack change, so popping the preview brings the live
        // camera back.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (jCameraView != null)
                    jCameraView.onResume();
            }
        });

    }

    private void initView() {

        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");

        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);

        jCameraView.setMediaQuality(JCameraView.MEDIA_QUALITY_MIDDLE);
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
                Logger.i("JCameraView","bitmap = " + bitmap.getWidth());
                // The compressed bitmap, not the raw capture, is what gets saved and later
                // verified.
                Bitmap bm = BitmapUtils.compressImage(bitmap,200);
                String filePath = ImageFileUtil.saveBitmap(bm);
                // The saved file's path is all that reaches the preview fragment, which loads or
                // uploads it from disk.
                OnTakePicture(filePath);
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
                finish();
            }
        });
        //右边按钮点击事件
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
                Toast.makeText(PhotographIdCardActivity.this, "Right", Toast.LENGTH_SHORT).show();
            }
        });

        // Passes false here, while the face screen passes true.
        jCameraView.setInitCamera(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        jCameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    /**
     * Maps the int mode onto the fragment's boolean: MODE_IDCARD_FRONT gives true (verify front)
     * and MODE_IDCARD_BACK gives false (verify back). Each call replaces the container and adds a
     * back-stack entry.
     */
    public void OnTakePicture(String filePath){
        switch (mMode){
            case MODE_IDCARD_FRONT:
                FragmentPreviewIdCard idCardFrontFragment = FragmentPreviewIdCard.newInstance(filePath,true);
                getSupportFragmentManager().beginTransaction().replace(R.id.container,idCardFrontFragment)
                        .addToBackStack(null).commit();
                break;
            case MODE_IDCARD_BACK:
                FragmentPreviewIdCard idCardBackFragment = FragmentPreviewIdCard.newInstance(filePath,false);
                getSupportFragmentManager().beginTransaction().replace(R.id.container,idCardBackFragment)
                        .addToBackStack(null).commit();
                break;
        }
    }
}
