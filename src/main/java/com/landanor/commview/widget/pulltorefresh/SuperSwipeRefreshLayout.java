/*
 * Detects vertical drags over its content child and turns a long enough drag at the top into a
 * refresh and at the bottom into a load-more. onInterceptTouchEvent records the down position and
 * claims the gesture once it passes the touch slop in a direction the child can no longer scroll;
 * onTouchEvent then reports distance to the matching listener and, on release past the trigger
 * distance, calls startRefresh or startLoadMore. Each sets a busy flag that shows a spinner and
 * blocks new gestures until the caller clears it with setRefreshing(false) or setLoadMore(false).
 */
package com.landanor.commview.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Wraps one scrolling child: pulling it down at its top refreshes, pushing it up at its bottom
 * loads more. A spinner shows at the top while refreshing and at the bottom while loading more.
 */
public class SuperSwipeRefreshLayout extends FrameLayout {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    private static final int TRIGGER_DISTANCE_DP = 64;

    private OnPullRefreshListener mPullListener;
    private OnPushLoadMoreListener mPushListener;
    private final ProgressBar mHeaderProgress;
    private final ProgressBar mFooterProgress;
    private final int mTouchSlop;
    /**
     * Pixels a drag must cover to trigger, from 64 dp: at density 2.0 that is 128 px.
     */
    private final int mTriggerDistance;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private boolean mBeingDragged;
    private int mDragDirection; // 1 pull down, -1 push up

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Smallest movement the platform treats as a scroll; drags shorter than this stay with the
        // child.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (TRIGGER_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
        // Both spinners are created hidden here and added in onFinishInflate, after the inflated
        // children, so they draw on top of them.
        mHeaderProgress = new ProgressBar(context);
        mHeaderProgress.setVisibility(View.GONE);
        mFooterProgress = new ProgressBar(context);
        mFooterProgress.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mHeaderProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(mFooterProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mPullListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mPushListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Only sets the flag and the spinner; the listener is not called, so setting this from code
     * does not start a refresh.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mHeaderProgress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    public boolean isLoadMore() {
        return mLoadingMore;
    }

    public void setLoadMore(boolean loadMore) {
        mLoadingMore = loadMore;
        mFooterProgress.setVisibility(loadMore ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts a refresh as a finished pull gesture does.
     */
    protected void startRefresh() {
        setRefreshing(true);
        if (mPullListener != null) mPullListener.onRefresh();
    }

    /**
     * Starts loading more as a finished push gesture does.
     */
    protected void startLoadMore() {
        setLoadMore(true);
        if (mPushListener != null) mPushListener.onLoadMore();
    }

    protected boolean canPushUp() {
        return mPushListener != null;
    }

    /**
     * Returns the first child that is not a spinner, or null when only the spinners are present,
     * in which case touches are not intercepted.
     */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderProgress && child != mFooterProgress) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = getTarget();
        // While refreshing or loading more nothing is intercepted, so the child scrolls freely.
        if (!isEnabled() || target == null || mRefreshing || mLoadingMore) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // canScrollVertically(-1) false means the child is at its top, so pulling down
                // there is a refresh drag. The push-up case also needs canPushUp, which by default
                // requires a push listener.
                if (dy > mTouchSlop && !target.canScrollVertically(-1)) {
                    mBeingDragged = true;
                    mDragDirection = 1;
                } else if (dy < -mTouchSlop && !target.canScrollVertically(1) && canPushUp()) {
                    mBeingDragged = true;
                    mDragDirection = -1;
                }
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mBeingDragged) return super.onTouchEvent(ev);
        // Distance is measured from the down point, not from the slop crossing: a release 130 px
        // below the down point with a 128 px trigger starts a refresh.
        int distance = (int) Math.abs(ev.getY() - mDownY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection > 0) {
                    if (mPullListener != null) {
                        mPullListener.onPullDistance(distance);
                        mPullListener.onPullEnable(distance >= mTriggerDistance);
                    }
                } else if (mPushListener != null) {
                    mPushListener.onPushDistance(distance);
                    mPushListener.onPushEnable(distance >= mTriggerDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
                mBeingDragged = false;
                // A release short of the trigger just ends the drag without calling either
                // listener.
                if (distance >= mTriggerDistance) {
                    if (mDragDirection > 0) startRefresh();
                    else startLoadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel never triggers, whatever the distance.
                mBeingDragged = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // Keeps the gesture detection working while the child scrolls.
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only FrameLayout.LayoutParams are accepted; addView replaces any other params with
        // generated defaults.
        return p instanceof LayoutParams;
    }
}
