// Stand-in for CameraView / JCameraView (com.cjt2325.cameralibrary, not served by any registry): a plain view with an aperture, a capture button and left/right buttons; the "picture" is read from the image file named by the system property camera.image.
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
import android.widget.LinearLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;

/**
 * A black frame holding a full-size aperture image and a bottom row of three buttons: the outer
 * two forward to the left and right click listeners, and the middle one calls takePicture.
 */
public class JCameraView extends FrameLayout {

    /**
     * System property naming the image file the camera "takes".
     */
    public static final String PROPERTY_IMAGE = "camera.image";

    public static final int BUTTON_STATE_ONLY_CAPTURE = 257;
    public static final int MEDIA_QUALITY_MIDDLE = 1600000;

    private final ImageView mCameraAperture;
    private JCameraListener mJCameraListener;
    private ErrorListener mErrorListener;
    private ClickListener mLeftClickListener;
    private ClickListener mRightClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);

        mCameraAperture = new ImageView(context);
        mCameraAperture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mCameraAperture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.addView(button(context, "返回", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftClickListener != null) mLeftClickListener.onClick();
            }
        }));
        buttons.addView(button(context, "拍照", new OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        }));
        buttons.addView(button(context, "关闭", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightClickListener != null) mRightClickListener.onClick();
            }
        }));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    private static Button button(Context context, String text, OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Takes the picture: decodes the file named by {@link #PROPERTY_IMAGE} and hands it to the
     * JCameraListener; without a readable file the ErrorListener is told instead.
     */
    public void takePicture() {
        String path = System.getProperty(PROPERTY_IMAGE);
        Bitmap bitmap = path == null || !new File(path).isFile() ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            if (mErrorListener != null) mErrorListener.onError();
            return;
        }
        if (mJCameraListener != null) mJCameraListener.captureSuccess(bitmap);
    }

    public void setSaveVideoPath(String path) {
    }

    public void setFeatures(int state) {
    }

    public void setMediaQuality(int quality) {
    }

    /**
     * Whether the camera opens at once; the stand-in has nothing to open.
     */
    public void setInitCamera(boolean initCamera) {
    }

    public void switchCamera(boolean front) {
    }

    public ImageView getCameraAperture() {
        return mCameraAperture;
    }

    public void setCameraAperture(int resId) {
        mCameraAperture.setImageResource(resId);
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

    /**
     * onResume and onPause do nothing in this stub, unlike the library view, which opens and
     * releases the camera along with the activity's lifecycle.
     */
    public void onResume() {
    }

    public void onPause() {
    }
}
