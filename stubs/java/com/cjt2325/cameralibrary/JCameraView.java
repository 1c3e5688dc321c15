// Stand-in for CameraView (com.cjt2325.cameralibrary, not served by any registry): no camera; the capture button takes the picture from the image file named by the system property "jcamera.image".
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {

    private JCameraListener mJCameraListener;
    private ErrorListener mErrorListener;
    private ClickListener mLeftClickListener;
    private ClickListener mRightClickListener;
    private ImageView mCameraAperture;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The face frame in the middle of the preview (attendance crops the photo to it).
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        mCameraAperture = new ImageView(context);
        mCameraAperture.setBackgroundColor(Color.argb(0x40, 0xFF, 0xFF, 0xFF));
        addView(mCameraAperture, new LayoutParams(size, size, Gravity.CENTER));
        Button capture = new Button(context);
        capture.setText("拍照");
        capture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        });
        addView(capture, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    private void capture() {
        String path = System.getProperty("jcamera.image");
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            if (mErrorListener != null) {
                mErrorListener.onError();
            }
        } else if (mJCameraListener != null) {
            mJCameraListener.captureSuccess(bitmap);
        }
    }

    public ImageView getCameraAperture() {
        return mCameraAperture;
    }

    public void setSaveVideoPath(String path) {
    }

    public void setFeatures(int features) {
    }

    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        mJCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        mLeftClickListener = clickListener;
    }

    public void setRightClickListener(ClickListener clickListener) {
        mRightClickListener = clickListener;
    }

    public void setInitCamera(boolean initCamera) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
