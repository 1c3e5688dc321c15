// Stand-in for Umeng share (com.umeng.socialize, not served by any registry): the share sheet; no share service is reached,
// so a picked platform reports failure to the callback, and closing the sheet reports a cancel.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity mActivity;
    private UMImage mMedia;
    private SHARE_MEDIA[] mDisplayList = SHARE_MEDIA.values();
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMImage media) {
        mMedia = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public UMImage getMedia() {
        return mMedia;
    }

    public void open() {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].getShowWord();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Whatever platform is picked and whatever media was set, the callback
                        // gets onStart and then onError, and never onResult; the library would
                        // hand the media to that platform's app.
                        SHARE_MEDIA media = mDisplayList[which];
                        if (mCallback != null) {
                            mCallback.onStart(media);
                            mCallback.onError(media, new Throwable("未安装" + media.getShowWord()));
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mCallback != null && mDisplayList.length > 0) {
                            mCallback.onCancel(mDisplayList[0]);
                        }
                    }
                })
                .show();
    }
}
