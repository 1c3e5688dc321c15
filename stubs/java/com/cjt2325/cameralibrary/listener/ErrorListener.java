// Stand-in for CameraView (com.cjt2325.cameralibrary, not served by any registry): camera errors.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
