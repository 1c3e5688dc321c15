/*
 * Narrows SuperSwipeRefreshLayout's two listener interfaces to one PullToRefreshListener: the
 * constructor installs both parent listeners, which ignore distance and enable updates and forward
 * only onRefresh and onLoadMore, and a flag can veto the push-up gesture.
 */
package com.landanor.commview.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * SuperSwipeRefreshLayout with one listener for both gestures; setCanLoadMore(false) turns the
 * push-up off.
 */
public class MySwipeRefreshLayout extends SuperSwipeRefreshLayout {

    public interface PullToRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private PullToRefreshListener mListener;
    private boolean mCanLoadMore = true;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calling setOnPullRefreshListener or setOnPushLoadMoreListener later replaces these
        // bridges, and mListener then stops receiving that event.
        setOnPullRefreshListener(new OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // mListener may be null; the gesture still shows the spinner, because startRefresh
                // sets it before calling here.
                if (mListener != null) mListener.onRefresh();
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
        setOnPushLoadMoreListener(new OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mListener != null) mListener.onLoadMore();
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });
    }

    public void setPullToRefreshListener(PullToRefreshListener listener) {
        mListener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    @Override
    protected boolean canPushUp() {
        // Both must hold; since the constructor always sets a push listener, the parent check
        // passes here and the flag decides.
        return mCanLoadMore && super.canPushUp();
    }
}
