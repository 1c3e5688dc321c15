// Stand-in for CameraView / JCameraView (com.cjt2325.cameralibrary, not served by any registry): the left/right button callback.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
