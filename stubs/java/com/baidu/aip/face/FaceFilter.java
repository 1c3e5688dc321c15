// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): the tracked face of the current frame and whether it meets the capture criteria.
package com.baidu.aip.face;

import android.graphics.Bitmap;

import com.baidu.aip.ImageFrame;
import com.baidu.idl.facesdk.FaceInfo;

public class FaceFilter {

    public interface OnTrackListener {
        void onTrack(TrackedModel trackedModel);
    }

    public static class TrackedModel {
        private final FaceInfo mInfo;
        private final ImageFrame mFrame;
        private final boolean mMeetCriteria;

        public TrackedModel(FaceInfo info, ImageFrame frame, boolean meetCriteria) {
            mInfo = info;
            mFrame = frame;
            mMeetCriteria = meetCriteria;
        }

        public FaceInfo getInfo() {
            return mInfo;
        }

        public ImageFrame getImageFrame() {
            return mFrame;
        }

        public boolean meetCriteria() {
            return mMeetCriteria;
        }

        /**
         * The square around the face, cut from the frame.
         */
        public Bitmap cropFace() {
            Bitmap src = mFrame.getBitmap();
            int half = mInfo.mWidth / 2;
            int left = Math.max(0, mInfo.mCenter_x - half);
            int top = Math.max(0, mInfo.mCenter_y - half);
            int w = Math.min(mInfo.mWidth, src.getWidth() - left);
            int h = Math.min(mInfo.mWidth, src.getHeight() - top);
            if (w <= 0 || h <= 0) return null;
            return Bitmap.createBitmap(src, left, top, w, h);
        }
    }
}
