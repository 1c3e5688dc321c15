// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): SDK start-up with its licence check. The licence file must be an asset that holds the licence id; without it the SDK stays unauthorised and detection refuses to run.
package com.baidu.aip;

import android.content.Context;
import android.util.Log;

import com.baidu.idl.facesdk.FaceTracker;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class FaceSDKManager {
    public static final int SDK_UNINIT = 0;
    public static final int SDK_INIT_SUCCESS = 1;
    public static final int SDK_INIT_FAIL = 2;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceTracker mFaceTracker;
    private int mInitStatus = SDK_UNINIT;

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String licenseId, String licenseFileName) {
        boolean valid = false;
        try (InputStream in = context.getAssets().open(licenseFileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            valid = licenseId != null && !licenseId.isEmpty() && out.toString("UTF-8").contains(licenseId);
        } catch (Exception e) {
            Log.w("FaceSDK", "licence file " + licenseFileName + " not readable: " + e);
        }
        mInitStatus = valid ? SDK_INIT_SUCCESS : SDK_INIT_FAIL;
        Log.d("FaceSDK", "licence " + (valid ? "valid" : "invalid"));
    }

    public int initStatus() {
        return mInitStatus;
    }

    public synchronized FaceTracker getFaceTracker(Context context) {
        if (mFaceTracker == null) mFaceTracker = new FaceTracker();
        return mFaceTracker;
    }
}
