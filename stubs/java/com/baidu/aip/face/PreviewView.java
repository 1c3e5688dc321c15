// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): the camera preview; shows the camera picture and maps frame coordinates to view coordinates.
package com.baidu.aip.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PreviewView extends ImageView {
    public enum ScaleType {
        FIT_WIDTH, FIT_HEIGHT, CROP
    }

    private ScaleType mScaleType = ScaleType.CROP;
    private int mFrameWidth;
    private int mFrameHeight;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
    }

    public ScaleType getPreviewScaleType() {
        return mScaleType;
    }

    void setPicture(final Bitmap picture) {
        mFrameWidth = picture.getWidth();
        mFrameHeight = picture.getHeight();
        post(new Runnable() {
            @Override
            public void run() {
                setImageBitmap(picture);
            }
        });
    }

    /**
     * Maps a rectangle in frame pixels to this view's pixels (scaled to the fitted side).
     */
    public void mapFromOriginalRect(RectF rect) {
        if (mFrameWidth == 0 || mFrameHeight == 0 || getWidth() == 0 || getHeight() == 0) return;
        float scale = mScaleType == ScaleType.FIT_HEIGHT
                ? getHeight() / (float) mFrameHeight : getWidth() / (float) mFrameWidth;
        rect.set(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale);
    }
}
