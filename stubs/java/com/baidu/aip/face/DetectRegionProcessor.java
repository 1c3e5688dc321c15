// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): restricts detection to a region of the frame.
package com.baidu.aip.face;

import android.graphics.RectF;

public class DetectRegionProcessor implements FaceProcessor {
    private RectF mDetectedRect;

    public void setDetectedRect(RectF rect) {
        mDetectedRect = rect;
    }

    public RectF getDetectedRect() {
        return mDetectedRect;
    }

    @Override
    public boolean process(FaceDetectManager manager, com.baidu.aip.ImageFrame frame) {
        return true;
    }
}
