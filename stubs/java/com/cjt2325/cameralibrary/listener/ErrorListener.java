// Stand-in for CameraView / JCameraView (com.cjt2325.cameralibrary, not served by any registry): camera error callback.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
