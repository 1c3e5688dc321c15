// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): a source of frames for the detector.
package com.baidu.aip.face;

import com.baidu.aip.ImageFrame;

public abstract class ImageSource {
    /** The next frame, or null when there is none. */
    public abstract ImageFrame nextFrame();

    public void start() {
    }

    public void stop() {
    }
}
