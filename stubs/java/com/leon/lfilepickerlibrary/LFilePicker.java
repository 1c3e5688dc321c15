// Stand-in for LFilePicker (com.leon.lfilepickerlibrary, not served by any registry): picks files of the given types in a folder and returns their paths.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

public class LFilePicker {
    static final String EXTRA_PATH = "path";
    static final String EXTRA_FILTER = "filter";
    static final String EXTRA_MAX = "max";
    static final String EXTRA_MULTI = "multi";

    private Activity mActivity;
    private int mRequestCode;
    private String mStartPath;
    private boolean mMulti;
    private String[] mFilter = new String[0];
    private int mMaxNum = 1;

    public LFilePicker withActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public LFilePicker withStartPath(String startPath) {
        mStartPath = startPath;
        return this;
    }

    public LFilePicker withMutilyMode(boolean multi) {
        mMulti = multi;
        return this;
    }

    public LFilePicker withTitle(String title) {
        return this;
    }

    public LFilePicker withFileFilter(String[] filter) {
        mFilter = filter;
        return this;
    }

    public LFilePicker withMaxNum(int maxNum) {
        mMaxNum = maxNum;
        return this;
    }

    public LFilePicker withIconStyle(int style) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(mActivity, LFilePickerActivity.class);
        intent.putExtra(EXTRA_PATH, mStartPath);
        intent.putExtra(EXTRA_FILTER, mFilter);
        intent.putExtra(EXTRA_MAX, mMulti ? mMaxNum : 1);
        mActivity.startActivityForResult(intent, mRequestCode);
    }
}
