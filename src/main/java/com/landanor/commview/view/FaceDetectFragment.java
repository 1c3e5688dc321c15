/*
 * Base fragment that runs live face detection on the camera preview and hands the first face
 * meeting the tracker's criteria to a subclass through saveFaceBmp. initViews creates the
 * FaceDetectManager, reads the screen size and wires the camera source, the tip and tracking
 * listeners and the camera-switch button. It then posts a delayed message whose handler calls
 * start() with a full-screen detect region. Tracked faces are drawn as a box on a transparent
 * TextureView. mDetectStoped lets the lifecycle callbacks stop or start the manager only once.
 */
package com.landanor.commview.view;

import android.Manifest;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.aip.ImageFrame;
import com.baidu.aip.face.CameraImageSource;
import com.baidu.aip.face.DetectRegionProcessor;
import com.baidu.aip.face.FaceDetectManager;
import com.baidu.aip.face.FaceFilter;
import com.baidu.aip.face.PreviewView;
import com.baidu.aip.face.camera.ICameraControl;
import com.baidu.aip.face.camera.PermissionCallback;
import com.baidu.idl.facesdk.FaceInfo;
import com.landanor.commview.R;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.mvp.MvpPresenter;
import com.landanor.commview.mvp.MvpView;
import com.landanor.commview.util.CommonUtils;
import com.landanor.commview.util.RxUtil;
import com.landanor.commview.widget.face.BrightnessTools;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class FaceDetectFragment<V extends MvpView, P extends MvpPresenter> extends MvpFragment<V, P> {
    /**
     * The what value of the delayed message that starts detection; InnerHandler reacts only to
     * this value.
     */
    private static final int MSG_INITVIEW = 1001;


    private PreviewView previewView;
    private TextureView mTextureView;
    /**
     * True while lifecycle code has stopped the manager. It starts false, so the first onResume
     * does not start detection; the delayed message does.
     */
    private boolean mDetectStoped = false;
    private FaceDetectManager faceDetectManager;
    /**
     * Pre-processor given the region to search; start() sets it to the whole screen.
     */
    private DetectRegionProcessor cropProcessor = new DetectRegionProcessor();
    private Paint paint = new Paint();
    private ImageView closeIv;
    private TextView tips_view;// 对脸部输出的悬浮提醒
    CompositeDisposable mCompositeDisposable;//管理Rx资源
    private LinearLayoutManager mLayoutManager;
    /**
     * Replaced in initViews by an InnerHandler; onPause removes its pending start message.
     */
    private Handler mHandler = new Handler();
    private int mFrameIndex = 0;
    private int mScreenW;
    private int mScreenH;
    /**
     * Stroke width of the face box in pixels; it is 2 until initScreen reads the round dimension.
     */
    private int mRound = 2;
    /**
     * Set once a face bitmap is handed to saveFaceBmp; while it is true, resume, unhide and camera
     * switching do not restart detection.
     */
    private boolean mSaved;
    /**
     * Chooses the front camera when true and the back camera when false; closeIv's click toggles
     * it.
     */
    boolean mfront = true;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comm_detected;
    }

    @Override
    protected void initViews() {
        super.initViews();
        faceDetectManager = new FaceDetectManager(getContext());
        initScreen();// 初始化屏幕尺寸信息
        initView();
        mHandler = new InnerHandler(this);
        // Detection starts 500 ms later through InnerHandler rather than here; the message is
        // dropped if the fragment pauses first.
        mHandler.sendEmptyMessageDelayed(MSG_INITVIEW,500);
    }
    /**
     * 初始化屏幕尺寸信息
     */
    private void initScreen() {
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mScreenW = outMetrics.widthPixels;
        mScreenH = outMetrics.heightPixels;
        mRound = getResources().getDimensionPixelSize(R.dimen.round);
    }

    /**
     * 初始化控件并且注册监听器
     */
    private void initView() {
        tips_view = getRootView().findViewById(R.id.tips_view);
        previewView = getRootView().findViewById(R.id.preview_view);
        mTextureView = getRootView().findViewById(R.id.texture_view);
        mTextureView.setOpaque(false);
        mCompositeDisposable = new CompositeDisposable();

        mTextureView.setKeepScreenOn(true);
        final CameraImageSource cameraImageSource = new CameraImageSource(getContext());
        cameraImageSource.setPreviewView(previewView);
        faceDetectManager.setImageSource(cameraImageSource);
        faceDetectManager.setOnFaceDetectListener(new FaceDetectManager.OnFaceDetectListener() {
            @Override
            public void onDetectFace(int retCode, FaceInfo[] infos, ImageFrame frame) {
                String str = null;
                // Each matched retCode picks a tip string; codes without a branch leave str null,
                // so the tip view keeps its last text.
                if (retCode == 0) {
                    str = getResources().getString(R.string.comm_face_track_tips);
                } else if (retCode == 1) {
                    str = getResources().getString(R.string.detect_head_up);
                } else if (retCode == 2) {
                    str = getResources().getString(R.string.detect_head_down);
                } else if (retCode == 3) {
                    str = getResources().getString(R.string.detect_head_left);
                } else if (retCode == 4) {
                    str = getResources().getString(R.string.detect_head_right);
                } else if (retCode == 5) {
                    str = getResources().getString(R.string.detect_low_light);
                } else if (retCode == 6) {
                    str = getResources().getString(R.string.detect_face_in);
                } else if (retCode == 7) {
                    str = getResources().getString(R.string.detect_face_in);
                } else if (retCode == 10) {
                    str = getResources().getString(R.string.detect_keep);
                } else if (retCode == 11) {
                    str = getResources().getString(R.string.detect_occ_right_eye);
                } else if (retCode == 12) {
                    str = getResources().getString(R.string.detect_occ_left_eye);
                } else if (retCode == 13) {
                    str = getResources().getString(R.string.detect_occ_nose);
                } else if (retCode == 14) {
                    str = getResources().getString(R.string.detect_occ_mouth);
                } else if (retCode == 15) {
                    str = getResources().getString(R.string.detect_right_contour);
                } else if (retCode == 16) {
                    str = getResources().getString(R.string.detect_left_contour);
                } else if (retCode == 17) {
                    str = getResources().getString(R.string.detect_chin_contour);
                }
                if (!TextUtils.isEmpty(str)) {
                    final String finalStr = str;
                    // The text passes through RxUtil.threadTransformer before tips_view is
                    // touched, and the subscription goes into mCompositeDisposable so
                    // onDestroyView can clear it.
                    Observable.just(finalStr)
                            .compose(RxUtil.<String>threadTransformer())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    mCompositeDisposable.add(d);
                                }

                                @Override
                                public void onNext(String finalStr) {
                                    tips_view.setText(finalStr);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });

        faceDetectManager.setOnTrackListener(new FaceFilter.OnTrackListener() {
            @Override
            public void onTrack(FaceFilter.TrackedModel model) {
                // Tracking results take the same route as the tips, so showFrame runs on the
                // thread the transformer chooses.
                Observable.just(model)
                        .compose(RxUtil.<FaceFilter.TrackedModel>threadTransformer())
                        .subscribe(new Observer<FaceFilter.TrackedModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(FaceFilter.TrackedModel model) {
                                showFrame(model);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });

        cameraImageSource.getCameraControl().setPermissionCallback(new PermissionCallback() {
            @Override
            public boolean onRequestPermission() {
                // Asks the hosting activity for CAMERA with request code 100; the result is
                // delivered to the activity, not to this fragment.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 100);
                return true;
            }
        });
        ICameraControl control = cameraImageSource.getCameraControl();
        control.setPreviewView(previewView);
        faceDetectManager.addPreProcessor(cropProcessor);
        // Portrait scales the preview to the view's width, landscape to its height.
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            previewView.setScaleType(PreviewView.ScaleType.FIT_WIDTH);
        } else {
            previewView.setScaleType(PreviewView.ScaleType.FIT_HEIGHT);
        }
        // The current display rotation is passed to the camera control as its display orientation.
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        cameraImageSource.getCameraControl().setDisplayOrientation(rotation);

        setCameraType(cameraImageSource);

        closeIv = getRootView().findViewById(R.id.closeIv);
        closeIv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching is ignored after a face is saved. Otherwise the manager is
                        // stopped, the facing is flipped and detection restarts with the new
                        // camera.
                        if(!mSaved){
                            mfront = !mfront;
                            faceDetectManager.stop();
                            setCameraType(cameraImageSource);
                            faceDetectManager.start();
                        }
                    }
                });
        initBrightness();
        initPaint();
    }

    private void initBrightness() {
        int brightness = BrightnessTools.getScreenBrightness(getActivity());
        // Brightness below 200 is raised to 200 and higher values are left as they are, so 120
        // becomes 200 and 230 stays.
        if (brightness < 200) {
            BrightnessTools.setBrightness(getActivity(), 200);
        }
    }

    private void start() {
        // The detect region spans the whole screen in pixels, for example 0,0 to 1080,1920.
        RectF detectedRect = new RectF(0, 0, mScreenW, mScreenH);
        cropProcessor.setDetectedRect(detectedRect);
        faceDetectManager.start();
        mDetectStoped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // onPause runs first and has normally stopped detection already, so the flag keeps stop
        // from running twice.
        if (!mDetectStoped) {
            faceDetectManager.stop();
            mDetectStoped = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending start message so a pause within the first 500 ms does not start
        // detection while paused. The stop below then sets the flag, and onResume starts
        // detection.
        mHandler.removeMessages(MSG_INITVIEW);
        if (!mDetectStoped) {
            faceDetectManager.stop();
            mDetectStoped = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts through start(), which also resets the detect region, unless a face was already
        // saved.
        if (mDetectStoped && !mSaved) {
            start();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing the fragment stop and restart detection like pause and resume, but
        // the restart keeps the current detect region.
        if(hidden){
            if (!mDetectStoped) {
                faceDetectManager.stop();
                mDetectStoped = true;
            }
        }else {
            if (mDetectStoped && !mSaved) {
                faceDetectManager.start();
                mDetectStoped = false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() cancels pending tip and frame updates and leaves the container usable.
        mCompositeDisposable.clear();
    }

    private void initPaint() {
        paint.setColor(0xff00ff00);
        paint.setStyle(Paint.Style.STROKE);
    }

    private void showFrame(FaceFilter.TrackedModel model) {
        // lockCanvas returns null when the surface is not ready, and then the frame is skipped.
        Canvas canvas = mTextureView.lockCanvas();
        if (canvas == null) {
            return;
        }
        // Wipes the previous box first, so a null model leaves an empty overlay.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (model != null) {
            FaceInfo info = model.getInfo();
            ImageFrame mCurrentImageFrame = model.getImageFrame();
            mCurrentImageFrame.retain();

            Rect rect = new Rect();
            mTextureView.getGlobalVisibleRect(rect);

            int x = info.mCenter_x;
            int y = info.mCenter_y+ CommonUtils.px2dp(rect.top);
            Logger.d("getTop = "+CommonUtils.px2dp(rect.top));

            // The square box reaches three fifths of the face width plus 2 pixels on each side of
            // the centre. With centre x 300 and width 200, 200 * 3 / 5 = 120, so left is 178 and
            // right is 422. The centre y is first shifted by the view's top, converted with px2dp.
            RectF rectF = new RectF(x - 2 - info.mWidth * 3 / 5,
                    y - 2 - info.mWidth * 3 / 5,
                    x + 2 + info.mWidth * 3 / 5,
                    y + 2 + info.mWidth * 3 / 5
            );
            // The box is adjusted in place by the preview view before it is drawn.
            previewView.mapFromOriginalRect(rectF);
            paint.setStrokeWidth(mRound);
            paint.setAntiAlias(true);

            canvas.drawRect(rectF, paint);
            if(model.meetCriteria()){
                paint.setColor(0xff00ff00);
                Bitmap bitmap = model.cropFace();
                // Only the first qualifying crop is saved: mSaved stops later frames from saving,
                // and the manager is stopped before the bitmap goes to the subclass.
                if(bitmap != null && !mSaved){
                    mSaved = true;
                    faceDetectManager.stop();
                    saveFaceBmp(bitmap);
                }
            }


        }

        mTextureView.unlockCanvasAndPost(canvas);
    }

    /**
     * 抽象保存操作
     * @param bitmap
     */
    protected abstract void saveFaceBmp(Bitmap bitmap);


    /**
     * 外部调用 -- 重新开启检测
     */
    protected void redetect() {
        // mSaved is cleared even if the canvas cannot be locked, but detection restarts and the
        // overlay is wiped only when it can.
        mSaved = false;
        Canvas canvas = mTextureView.lockCanvas();
        if (canvas != null) {
            faceDetectManager.start();
            mDetectStoped = false;
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mTextureView.unlockCanvasAndPost(canvas);
        }
    }


    private static class InnerHandler extends android.os.Handler {
        /**
         * A weak reference, so a queued message does not keep a destroyed fragment alive; messages
         * for a collected fragment are dropped.
         */
        private WeakReference<FaceDetectFragment> mWeakReference;

        public InnerHandler(FaceDetectFragment activity) {
            this.mWeakReference = new WeakReference<FaceDetectFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference == null || mWeakReference.get() == null) {
                return;
            }
            FaceDetectFragment fragment = mWeakReference.get();
            if (fragment == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_INITVIEW:
                    fragment.start();
                    break;
            }
        }
    }

    private void setCameraType(CameraImageSource cameraImageSource) {
        // Maps mfront to the front or back facing constant on the camera control.
        if(mfront){
            cameraImageSource.getCameraControl().setCameraFacing(ICameraControl.CAMERA_FACING_FRONT);
        }else {
            cameraImageSource.getCameraControl().setCameraFacing(ICameraControl.CAMERA_FACING_BACK);
        }
    }
}
