/*
 * Captures a photo of one side of an ID card with a JCameraView that is limited to still capture.
 * The "param_boolean_1" argument selects the front or back overlay image, and the same flag is
 * passed on with the user and group ids. On capture, the bitmap is both placed in
 * RealnameActivity.image and saved to a file. An IdCardPreviewFragment is then added over this
 * fragment, which is hidden and kept on the back stack. The `started` flag pairs the camera's
 * onResume and onPause calls across lifecycle and hidden-state changes.
 */
package com.landanor.commuser.view.v2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.landanor.commuser.R;
import com.landanor.commuser.R2;
import com.landanor.commview.base.BaseFragment;
import com.landanor.commview.util.CommonUtils;
import com.landanor.commview.util.ImageFileUtil;
import com.orhanobut.logger.Logger;

import java.io.File;

public class IdCardGathererFragment extends BaseFragment {


    @BindView(R2.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.jcameraview)
    JCameraView jCameraView;
    /**
     * True when photographing the card front; this picks the overlay and is handed to the preview
     * fragment so it checks the right side.
     */
    private boolean mFront;
    private String mUserId;
    private String mGroupId;

    /**
     * Tracks whether jCameraView.onResume has been called without a matching onPause, so start and
     * stop can be called repeatedly from onResume, onPause and onHiddenChanged without double
     * calls.
     */
    private boolean started;

    public static IdCardGathererFragment newInstance(boolean front, String userId, String groupId) {

        Bundle args = new Bundle();
        args.putBoolean("param_boolean_1", front);
        args.putString("param_string_1", userId);
        args.putString("param_string_2", groupId);

        IdCardGathererFragment fragment = new IdCardGathererFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_photograph_head;
    }

    /**
     * Arguments are read here rather than in onCreate, and this must happen before initView,
     * because initView uses mFront to choose the overlay.
     */
    @Override
    protected void initViews() {
        super.initViews();

        if (getArguments() != null) {
            mFront = getArguments().getBoolean("param_boolean_1");
            mUserId = getArguments().getString("param_string_1");
            mGroupId = getArguments().getString("param_string_2");
        }

        initView();

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private void initView() {
        Logger.e("initView");

        // The camera is not opened during setup; it is opened only when start() calls
        // jCameraView.onResume.
        jCameraView.setInitCamera(false);

        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");

        jCameraView.setCameraAperture(mFront ? R.mipmap.ic_user_realname_idcard_front : R.mipmap.ic_user_realname_idcard_back);
        // Insets the card outline by 70 dp on every side, converted to pixels for the current
        // screen density.
        jCameraView.getCameraAperture().setPadding(CommonUtils.dp2px(70), CommonUtils.dp2px(70), CommonUtils.dp2px(70), CommonUtils.dp2px(70));

        //设置只能录像或只能拍照或两种都可以（默认两种都可以）
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        //设置视频质量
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

        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // The bitmap goes into the activity's static field so the preview can show it at
                // once; RealnameActivity recycles it in onDestroy.
                RealnameActivity.image = bitmap;

                String filePath = ImageFileUtil.saveBitmap(bitmap);

                IdCardPreviewFragment faceFragment = IdCardPreviewFragment.newInstance(filePath, mFront, mUserId, mGroupId);
                // The preview is added and this fragment only hidden, so popping the back stack
                // shows this camera again; hiding triggers onHiddenChanged(true), which pauses the
                // camera.
                getFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, faceFragment)
                        .hide(IdCardGathererFragment.this)
                        .show(faceFragment)
                        .addToBackStack(null)
                        .commit();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Logger.i("CJT", "url = " + url);
            }
        });
        // Both camera side buttons close the whole verification activity instead of going back one
        // step.
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                getActivity().finish();
            }
        });
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                getActivity().finish();
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.e("IdCardGathererFragment onResume");
        start();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("IdCardGathererFragment onPause");
        stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.e("IdCardGathererFragment onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.e("IdCardGathererFragment onStop");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.e("IdCardGathererFragment setUserVisibleHint   " + isVisibleToUser);
    }

    /**
     * Hiding and showing through fragment transactions does not call onPause or onResume, so the
     * camera is stopped and restarted here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.e("IdCardGathererFragment onHiddenChanged   " + hidden);
        if (hidden) {
            stop();
        } else {
            start();
        }
    }

    @Override
    public void onDestroyView() {
        Logger.e("IdCardGathererFragment onDestroyView   ");
        super.onDestroyView();
    }


    void stop() {
        if (started) {
            jCameraView.onPause();
            started = false;
        }
    }

    void start() {
        if (!started) {
            jCameraView.onResume();
            started = true;
        }
    }

}
