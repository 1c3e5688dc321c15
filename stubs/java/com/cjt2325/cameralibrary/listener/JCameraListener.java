// Stand-in for CameraView / JCameraView (com.cjt2325.cameralibrary, not served by any registry): capture callback.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
