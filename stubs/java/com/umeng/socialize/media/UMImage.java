// Stand-in for Umeng share (com.umeng.socialize, not served by any registry): an image to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Bitmap mBitmap;

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap asBitmap() {
        return mBitmap;
    }
}
