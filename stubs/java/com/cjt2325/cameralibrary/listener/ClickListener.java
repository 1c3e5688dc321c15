// Stand-in for CameraView (com.cjt2325.cameralibrary, not served by any registry): a click on the camera's side buttons.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
