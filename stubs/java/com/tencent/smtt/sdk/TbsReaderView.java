// Stand-in for the Tencent X5/TBS document reader. The served com.tencent.tbs:tbssdk (44286, whose QbSdk the app
// uses) holds a TbsReaderView whose constructor always throws IllegalAccessError("Current SDK not support
// TbsReaderView."); older served versions (e.g. 44085) render through the X5 core's reader plugin, which is
// downloaded from Tencent's server at run time and loaded as Android dex, neither of which can happen here.
// This class comes before the jar on the class path: it opens a local file of a supported type and shows its
// name and size.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    public static final String KEY_FILE_PATH = "filePath";
    public static final String KEY_TEMP_PATH = "tempPath";

    private static final List<String> SUPPORTED = Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback mCallback;
    private final TextView mContent;
    private String mOpenedPath;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        mCallback = callback;
        mContent = new TextView(context);
        mContent.setGravity(Gravity.CENTER);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** True when files with this extension can be shown. */
    public boolean preOpen(String ext, boolean downloadPlugin) {
        return ext != null && SUPPORTED.contains(ext.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString(KEY_FILE_PATH));
        mOpenedPath = file.getPath();
        mContent.setText(file.getName() + "\n" + file.length() + " B");
    }

    public String getOpenedPath() {
        return mOpenedPath;
    }

    public void onStop() {
        mOpenedPath = null;
        mContent.setText("");
    }
}
