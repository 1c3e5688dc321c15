// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): one camera frame (ARGB pixels), reference counted.
package com.baidu.aip;

import android.graphics.Bitmap;

public class ImageFrame {
    private final Bitmap mBitmap;
    private int mRefs = 1;

    public ImageFrame(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public int getWidth() {
        return mBitmap.getWidth();
    }

    public int getHeight() {
        return mBitmap.getHeight();
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public synchronized void retain() {
        mRefs++;
    }

    public synchronized void release() {
        mRefs--;
    }
}
