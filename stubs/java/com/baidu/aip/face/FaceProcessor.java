// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): a step run on each frame before detection.
package com.baidu.aip.face;

import com.baidu.aip.ImageFrame;

public interface FaceProcessor {
    /** false drops the frame. */
    boolean process(FaceDetectManager manager, ImageFrame frame);
}
