// Stand-in for LFilePicker (com.leon.lfilepickerlibrary; not served by any registry): the builder the callers chain, starting LFilePickerActivity.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

/**
 * Opens the file picker for a result; the picked paths come back under Constant.RESULT_INFO.
 */
public class LFilePicker {
    private Activity mActivity;
    private int mRequestCode;
    private final Intent mIntent = new Intent();

    public LFilePicker withActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public LFilePicker withStartPath(String startPath) {
        mIntent.putExtra(LFilePickerActivity.EXTRA_PATH, startPath);
        return this;
    }

    public LFilePicker withMutilyMode(boolean mutilyMode) {
        mIntent.putExtra(LFilePickerActivity.EXTRA_MUTILY_MODE, mutilyMode);
        return this;
    }

    public LFilePicker withTitle(String title) {
        mIntent.putExtra(LFilePickerActivity.EXTRA_TITLE, title);
        return this;
    }

    public LFilePicker withFileFilter(String[] fileFilter) {
        mIntent.putExtra(LFilePickerActivity.EXTRA_FILTER, fileFilter);
        return this;
    }

    public LFilePicker withMaxNum(int maxNum) {
        mIntent.putExtra(LFilePickerActivity.EXTRA_MAX_NUM, maxNum);
        return this;
    }

    /**
     * LFilePickerActivity in this stub never reads this extra, while in the library it chooses the
     * style of the file icons.
     */
    public LFilePicker withIconStyle(int iconStyle) {
        mIntent.putExtra(LFilePickerActivity.EXTRA_ICON_STYLE, iconStyle);
        return this;
    }

    public void start() {
        mIntent.setClass(mActivity, LFilePickerActivity.class);
        mActivity.startActivityForResult(mIntent, mRequestCode);
    }
}
