/*
 * Takes a photo with JCameraView and submits it for attendance, either for the user ("self" mode)
 * or for other people. newInstance packs the project id and two flags into the arguments, and
 * initViews reads them back, configures capture-only mode and installs the listeners. A capture is
 * cropped to the aperture in self mode, then sent to either attendance or attendanceOther on the
 * presenter. Self-mode results replace the container with a single-result screen. Other-mode
 * results accumulate in attendanceResults and are shown as a list pushed onto the back stack.
 */
package com.landanor.attendance.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.landanor.attendance.R;
import com.landanor.attendance.model.AttendanceResult;
import com.landanor.attendance.model.AttendanceResult4Other;
import com.landanor.attendance.persenter.FaceConstraint;
import com.landanor.attendance.persenter.impl.FacePresenter;
import com.landanor.commview.mvp.MvpFragment;
import com.landanor.commview.util.BitmapUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FaceFragment extends MvpFragment<FaceConstraint.View, FaceConstraint.Presenter> implements FaceConstraint.View {
    @BindView(R.id.jcameraview)
    JCameraView jCameraView;

    Unbinder unbinder;

    private boolean mIsSelf;
    private boolean mInOrOut;
    private String mProjectId;
    /**
     * Collects results from every other-person capture made while this fragment instance lives;
     * the whole list is passed to the list screen each time.
     */
    private ArrayList<AttendanceResult4Other> attendanceResults = new ArrayList<>();

    /**
     * The argument keys must match those read in initViews: param_boolean_1 holds isSelf,
     * param_boolean_2 holds inOrOut and param_string_1 holds projectId.
     */
    public static FaceFragment newInstance(String projectId, boolean inOrOut, boolean isSelf) {
        Bundle args = new Bundle();
        args.putBoolean("param_boolean_1", isSelf);
        args.putBoolean("param_boolean_2", inOrOut);
        args.putString("param_string_1", projectId);
        FaceFragment fragment = new FaceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendacne_face;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Both flags default to true when their key is missing from the arguments.
        mIsSelf = getArguments().getBoolean("param_boolean_1", true);
        mInOrOut = getArguments().getBoolean("param_boolean_2", true);
        mProjectId = getArguments().getString("param_string_1");

        // The same flag that later chooses between attendance and attendanceOther is also passed
        // to setInitCamera.
        jCameraView.setInitCamera(mIsSelf);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        //设置只能录像或只能拍照或两种都可以
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        //设置视频质量
        jCameraView.setMediaQuality(JCameraView.MEDIA_QUALITY_MIDDLE);
        //设置错误监听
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
                // Cropping happens only in self mode and only when the aperture view exists. The
                // rect gives the aperture's visible area in screen coordinates.
                ImageView cameraAperture = jCameraView.getCameraAperture();
                if (cameraAperture != null && mIsSelf) {
                    Rect rect = new Rect();
                    cameraAperture.getGlobalVisibleRect(rect);
                    bitmap = BitmapUtils.crop(bitmap, jCameraView, rect);

                }

                // Covers a null bitmap from the camera or from cropping: the user sees a toast and
                // nothing is submitted.
                if (bitmap == null) {
                    showToast("无法获取相机图片，请检查相机。");
                    return;
                }
                //获取图片bitmap
                if (mIsSelf) {
                    getPresenter().attendance(bitmap, mInOrOut, mProjectId);
                } else {
                    getPresenter().attendanceOther(bitmap, mInOrOut, mProjectId);
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                Logger.i("CJT", "url = " + url);
            }

        });
        //返回按钮点击监听
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        //确认按钮监听
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                getActivity().finish();

                Toast.makeText(getActivity(), "Right", Toast.LENGTH_SHORT).show();
            }
        });
        // In other-person mode the aperture overlay is hidden, which matches captureSuccess
        // skipping the crop in that mode.
        if (!mIsSelf) {
            jCameraView.getCameraAperture().setVisibility(android.view.View.GONE);
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera view is resumed and paused together with the fragment.
        jCameraView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        jCameraView.onPause();
    }


    @Override
    protected FaceConstraint.Presenter createPresenter() {
        return new FacePresenter();
    }

    @Override
    public void showAttendanceSuccess(AttendanceResult result) {
        // A null result is replaced with an empty one, so the success flag and message can still
        // be set on it.
        if (result == null)
            result = new AttendanceResult();

        result.setSuccess(true);
        result.setContent("考勤成功");
        // Unlike the other-person paths, this replacement is not added to the back stack.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, AttendanceResultFragment.newInstance(mProjectId, mIsSelf, mInOrOut, result)).commit();


    }

    @Override
    public void showAttendanceFailed(String message) {
        // The failure message from the presenter is appended to the fixed prefix text shown to the
        // user.
        AttendanceResult result = new AttendanceResult();
        result.setSuccess(false);
        result.setContent(String.format("考勤失败 %s", message));
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, AttendanceResultFragment.newInstance(mProjectId, mIsSelf, mInOrOut, result)).commit();
    }

    @Override
    public void showAttendanceOther(List<AttendanceResult4Other> result) {
        if (result != null) {
            // Results are appended to earlier ones, not swapped in. A null list adds nothing, but
            // the list screen is still shown.
            this.attendanceResults.addAll(result);
        }
        // addToBackStack lets Back return to this camera screen to capture the next person.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, AttendanceResult4OtherFragment.newInstance(this.attendanceResults)).addToBackStack(null).commit();
    }

    @Override
    public void showAttendanceOtherFailed(String message) {
        // A null message records no entry, but the accumulated list is still shown.
        if (message != null) {
            AttendanceResult4Other result = new AttendanceResult4Other();
            result.setSuccess(false);
            result.setContent(message);
            // A failed entry carries a red-packet amount of zero.
            result.setRedPacket(0d);
            attendanceResults.add(result);
        }

        //跳转到列表
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, AttendanceResult4OtherFragment.newInstance(this.attendanceResults)).addToBackStack(null).commit();
    }
}
