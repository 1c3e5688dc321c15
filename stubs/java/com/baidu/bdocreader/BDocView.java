// Stand-in for the Baidu document reader (com.baidu.bdocreader, not served by any registry): a plain view that takes the document to show, reports it loaded and shows its title and page.
package com.baidu.bdocreader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BDocView extends TextView {

    public interface OnDocLoadStateListener {
        void onDocLoadComplete();

        void onDocLoadFailed(String errorDesc);

        void onCurrentPageChanged(int currentPage);
    }

    private OnDocLoadStateListener mListener;
    private BDocInfo mDocInfo;
    private int mCurrentPage;

    public BDocView(Context context) {
        this(context, null);
    }

    public BDocView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOnDocLoadStateListener(OnDocLoadStateListener listener) {
        mListener = listener;
    }

    /**
     * A document needs the service host and its document id; without them the load fails.
     */
    public void loadDoc(BDocInfo docInfo) {
        mDocInfo = docInfo;
        if (docInfo == null || TextUtils.isEmpty(docInfo.getHost()) || TextUtils.isEmpty(docInfo.getDocId())) {
            if (mListener != null) mListener.onDocLoadFailed("document info incomplete");
            return;
        }
        mCurrentPage = docInfo.getStartPage();
        setText(docInfo.getDocTitle() + "\n" + mCurrentPage + "/" + docInfo.getTotalPage());
        if (mListener != null) {
            mListener.onDocLoadComplete();
            mListener.onCurrentPageChanged(mCurrentPage);
        }
    }

    public BDocInfo getDocInfo() {
        return mDocInfo;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }
}
