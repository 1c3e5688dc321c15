// Stand-in for CameraView (com.cjt2325.cameralibrary, not served by any registry): the captured picture or video.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
