// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): the tracker's quality thresholds (kept; the stand-in detector reads the minimum face size).
package com.baidu.idl.facesdk;

public class FaceTracker {
    private int mMinFaceSize = 0;
    private int mCropFaceSize = 0;

    public void set_blur_thr(float thr) {
    }

    public void set_illum_thr(float thr) {
    }

    public void set_cropFaceSize(int size) {
        mCropFaceSize = size;
    }

    public void set_eulur_angle_thr(int yaw, int pitch, int roll) {
    }

    public void set_min_face_size(int size) {
        mMinFaceSize = size;
    }

    public void set_notFace_thr(float thr) {
    }

    public void set_occlu_thr(float thr) {
    }

    public void set_isCheckQuality(boolean check) {
    }

    public void set_isVerifyLive(boolean verify) {
    }

    public int getMinFaceSize() {
        return mMinFaceSize;
    }

    public int getCropFaceSize() {
        return mCropFaceSize;
    }
}
