// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): runs detection on the frames of its image source on a worker thread. The stand-in detector takes the centre of the frame as the one face (width: half the shorter side): it reports code 0 and a tracked face meeting the criteria, or code 6 (move the face in) while there is no frame. An SDK whose licence check failed reports code -1 and tracks nothing.
package com.baidu.aip.face;

import android.content.Context;

import com.baidu.aip.FaceSDKManager;
import com.baidu.aip.ImageFrame;
import com.baidu.idl.facesdk.FaceInfo;

import java.util.ArrayList;
import java.util.List;

public class FaceDetectManager {
    private static final long FRAME_INTERVAL_MS = 100;

    public interface OnFaceDetectListener {
        void onDetectFace(int retCode, FaceInfo[] infos, ImageFrame frame);
    }

    private final Context mContext;
    private ImageSource mImageSource;
    private OnFaceDetectListener mDetectListener;
    private FaceFilter.OnTrackListener mTrackListener;
    private final List<FaceProcessor> mPreProcessors = new ArrayList<>();
    private volatile Thread mWorker;

    public FaceDetectManager(Context context) {
        mContext = context;
    }

    public void setImageSource(ImageSource imageSource) {
        mImageSource = imageSource;
    }

    public ImageSource getImageSource() {
        return mImageSource;
    }

    public void setOnFaceDetectListener(OnFaceDetectListener listener) {
        mDetectListener = listener;
    }

    public void setOnTrackListener(FaceFilter.OnTrackListener listener) {
        mTrackListener = listener;
    }

    public void addPreProcessor(FaceProcessor processor) {
        mPreProcessors.add(processor);
    }

    public synchronized void start() {
        if (mWorker != null) return;
        final Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (mWorker == Thread.currentThread()) {
                    try {
                        detectOnce();
                    } catch (RuntimeException e) {
                        // The screen that started detection is gone (e.g. a finished test's
                        // environment): end this worker instead of crashing the process.
                        return;
                    }
                    try {
                        Thread.sleep(FRAME_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "face-detect");
        worker.setDaemon(true);
        mWorker = worker;
        if (mImageSource != null) mImageSource.start();
        worker.start();
    }

    public synchronized void stop() {
        Thread worker = mWorker;
        mWorker = null;
        if (worker != null) worker.interrupt();
        if (mImageSource != null) mImageSource.stop();
    }

    /**
     * Detects on the next frame and reports to the listeners.
     */
    public void detectOnce() {
        if (FaceSDKManager.getInstance().initStatus() == FaceSDKManager.SDK_INIT_FAIL) {
            if (mDetectListener != null) mDetectListener.onDetectFace(-1, null, null);
            return;
        }
        ImageFrame frame = mImageSource == null ? null : mImageSource.nextFrame();
        if (frame == null) {
            if (mDetectListener != null) mDetectListener.onDetectFace(6, null, null);
            return;
        }
        for (FaceProcessor p : mPreProcessors) {
            if (!p.process(this, frame)) return;
        }
        int width = Math.min(frame.getWidth(), frame.getHeight()) / 2;
        FaceInfo info = new FaceInfo(frame.getWidth() / 2, frame.getHeight() / 2, width);
        int minSize = FaceSDKManager.getInstance().getFaceTracker(mContext).getMinFaceSize();
        boolean meets = width >= minSize;
        if (mDetectListener != null) {
            mDetectListener.onDetectFace(meets ? 0 : 6, new FaceInfo[]{info}, frame);
        }
        if (mTrackListener != null) {
            mTrackListener.onTrack(new FaceFilter.TrackedModel(info, frame, meets));
        }
    }
}
