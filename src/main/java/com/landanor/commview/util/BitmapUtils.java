package com.landanor.commview.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;

import com.landanor.commview.global.AppConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * The part of the bitmap at (x, y) of size w x h, clipped to the bitmap; null when nothing is
     * left.
     */
    public static Bitmap crop(Bitmap bitmap, int x, int y, int w, int h) {
        if (bitmap == null) return null;
        int left = Math.max(0, x);
        int top = Math.max(0, y);
        int width = Math.min(w - (left - x), bitmap.getWidth() - left);
        int height = Math.min(h - (top - y), bitmap.getHeight() - top);
        if (width <= 0 || height <= 0) return null;
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /**
     * The part of a capture of view that lies under area; area and view are in window
     * coordinates, which are scaled onto the bitmap's pixels.
     */
    public static Bitmap crop(Bitmap bitmap, View view, Rect area) {
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);
        float scaleX = (float) bitmap.getWidth() / viewRect.width();
        float scaleY = (float) bitmap.getHeight() / viewRect.height();
        return crop(bitmap, (int) ((area.left - viewRect.left) * scaleX), (int) ((area.top - viewRect.top) * scaleY),
                (int) (area.width() * scaleX), (int) (area.height() * scaleY));
    }

    /**
     * Scales the bitmap down (keeping its ratio) to fit maxWidth x maxHeight.
     */
    public static Bitmap compressImage(Bitmap bitmap, float maxWidth, float maxHeight) {
        if (bitmap == null) return null;
        float scale = Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight());
        if (scale >= 1) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Re-encodes as JPEG, lowering the quality until it takes at most maxKb kilobytes.
     */
    public static Bitmap compressImage(Bitmap bitmap, int maxKb) {
        if (bitmap == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > maxKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    public static Bitmap compressImageByQuality(Bitmap bitmap, int quality) {
        if (bitmap == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    /**
     * Writes the bitmap as JPEG into the app's image folder under fileName.
     */
    public static File writeBitmapToFile(Bitmap bitmap, String fileName) throws IOException {
        File file = new File(AppConfig.getBitmapPath(), fileName);
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        return file;
    }
}
