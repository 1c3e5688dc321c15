/*
 * Wraps text, or a local file named by File or by path, as an OkHttp request body, and returns
 * null instead of a body when there is nothing to send. File bodies take their media type from
 * MineTypeUtil.getMimeType on the file, and the image and file variants build the same body.
 */
package com.landanor.commview.util;

import android.text.TextUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtil {
    public static RequestBody toRequestBodyOfText(String pValue) {
        // Both null and "" count as empty here, so callers get null rather than a zero-length text
        // part.
        return !TextUtils.isEmpty(pValue) ? RequestBody.create(MediaType.parse("text/plain"), pValue) : null;
    }

    public static RequestBody toRequestBodyOfImage(File pFile) {
        return pFile != null && pFile.exists() ? RequestBody.create(MediaType.parse(MineTypeUtil.getMimeType(pFile)), pFile) : null;
    }

    public static RequestBody toRequestBodyOfImage(String pFilePath) {
        // The path must be non-null, since new File(null) throws NullPointerException; only a
        // missing file yields null.
        File pFile = new File(pFilePath);
        if (!pFile.exists()) {
            return null;
        }
        return RequestBody.create(MediaType.parse(MineTypeUtil.getMimeType(pFile)), pFile);
    }

    public static RequestBody toRequestBodyOfFile(File pFile) {
        return pFile != null && pFile.exists() ? RequestBody.create(MediaType.parse(MineTypeUtil.getMimeType(pFile)), pFile) : null;
    }

    public static RequestBody toRequestBodyOfFile(String pFilePath) {
        // Same rule as the image overload: a non-null path is required, and a file that does not
        // exist gives null.
        File pFile = new File(pFilePath);
        if (!pFile.exists()) {
            return null;
        }
        return RequestBody.create(MediaType.parse(MineTypeUtil.getMimeType(pFile)), pFile);
    }
}
