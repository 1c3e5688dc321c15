// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by any registry): an ImageView that zooms with two fingers and resets on double tap.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;

    private final Matrix mMatrix = new Matrix();
    private float mScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(mScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap always resets to 1 here, while the library's double tap steps through
                // its medium and maximum scales first.
                setScale(1f, 0, 0);
                return true;
            }
        });
    }

    public float getScale() {
        return mScale;
    }

    /**
     * Zooms (1x..3x) around the given point; 1 shows the whole image fitted to the view.
     */
    public void setScale(float scale, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale));
        if (target == 1f) {
            mMatrix.reset();
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            if (getScaleType() != ScaleType.MATRIX) {
                mMatrix.set(getImageMatrix());
                setScaleType(ScaleType.MATRIX);
            }
            mMatrix.postScale(target / mScale, target / mScale, focusX, focusY);
            setImageMatrix(mMatrix);
        }
        mScale = target;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub has no one-finger panning, unlike the library, which drags a zoomed image.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}
