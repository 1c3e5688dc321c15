/*
 * Writes a Bitmap as a JPEG file under AppConfig.getBitmapPath(). The shorter overloads default
 * the quality to 100 and the name to the current time in milliseconds.
 */
package com.landanor.commview.util;

import android.graphics.Bitmap;

import com.landanor.commview.global.AppConfig;
import com.orhanobut.logger.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileUtil {
    private static final String TAG = "ImageFileUtil";

    public static String saveBitmap(Bitmap b) {
        return saveBitmap(b, 100);
    }

    public static String saveBitmap(Bitmap b, String jpegName) {
        return saveBitmap(b, jpegName, 100);
    }

    public static String saveBitmap(Bitmap b, int quality) {
        return saveBitmap(b, null, quality);
    }

    /**
     * Returns null only for a null bitmap. Otherwise the built path is returned even when writing
     * failed, in which case the partial file is deleted.
     */
    public static String saveBitmap(Bitmap b, String jpegName, int quality) {
        if(b == null) return null;
        String path = AppConfig.getBitmapPath();

        if(jpegName == null || jpegName.length() == 0) {
            long dataTake = System.currentTimeMillis();
            jpegName = path + "/" + dataTake + ".jpg";
        } else {
            // The .jpg extension is always appended, so the name should be passed without one.
            jpegName = path + "/" + jpegName + ".jpg";
        }
        Logger.i(TAG, "saveBitmap:jpegName = " + jpegName);
        try (FileOutputStream fout = new FileOutputStream(jpegName)) {
            BufferedOutputStream bos = new BufferedOutputStream(fout);
            b.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            bos.flush();
            // Closing bos also closes fout, and the try-with-resources close after that has no
            // effect.
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Callers check new File(path).exists(), so a failed write leaves no file behind.
            new File(jpegName).delete();
        }
        // The path is always returned; the file exists only if the write succeeded.
        return jpegName;
    }
}
