// Stand-in for the Baidu face SDK (com.baidu.aip / com.baidu.idl.facesdk, not served by any registry): the camera. Its picture is the image file named by the system property "camera.image" (the same picture for each frame); it needs the CAMERA permission.
package com.baidu.aip.face;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;

import com.baidu.aip.ImageFrame;
import com.baidu.aip.face.camera.ICameraControl;
import com.baidu.aip.face.camera.PermissionCallback;

public class CameraImageSource extends ImageSource {
    public static final String PROPERTY_IMAGE = "camera.image";

    private final Context mContext;
    private PreviewView mPreviewView;
    private Bitmap mPicture;
    private boolean mPermissionAsked;

    private final Control mCameraControl = new Control();

    private class Control implements ICameraControl {
        PermissionCallback mPermissionCallback;
        int mFacing = CAMERA_FACING_FRONT;

        @Override
        public void setPermissionCallback(PermissionCallback callback) {
            mPermissionCallback = callback;
        }

        @Override
        public void setPreviewView(PreviewView previewView) {
            mPreviewView = previewView;
        }

        /**
         * The orientation is ignored in this stub, while the SDK applies it to the camera preview.
         */
        @Override
        public void setDisplayOrientation(int displayOrientation) {
        }

        @Override
        public void setCameraFacing(int cameraFacing) {
            mFacing = cameraFacing;
        }

        @Override
        public int getCameraFacing() {
            return mFacing;
        }

        boolean askPermission() {
            return mPermissionCallback != null && mPermissionCallback.onRequestPermission();
        }
    }

    public CameraImageSource(Context context) {
        mContext = context;
    }

    public void setPreviewView(PreviewView previewView) {
        mPreviewView = previewView;
    }

    public ICameraControl getCameraControl() {
        return mCameraControl;
    }

    @Override
    public ImageFrame nextFrame() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!mPermissionAsked) {
                mPermissionAsked = true;
                if (mPreviewView != null) {
                    mPreviewView.post(new Runnable() {
                        @Override
                        public void run() {
                            mCameraControl.askPermission();
                        }
                    });
                }
            }
            return null;
        }
        // Unlike the SDK's source, which delivers live camera preview frames, this stub decodes
        // the image file once and wraps that same bitmap in a new frame on each call.
        if (mPicture == null) {
            String path = System.getProperty(PROPERTY_IMAGE);
            if (path == null) return null;
            mPicture = BitmapFactory.decodeFile(path);
            if (mPicture == null) return null;
            if (mPreviewView != null) mPreviewView.setPicture(mPicture);
        }
        return new ImageFrame(mPicture);
    }
}
