// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib, not served by any registry): a row whose first child is the content and whose other children are a menu revealed by swiping.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {

    /**
     * This stub stores the flag but never reads it; in the library, iOS mode keeps only one menu
     * open and closes an open menu when another row is touched.
     */
    private boolean mIos = true;
    private boolean mLeftSwipe = true;
    private boolean mSwipeEnable = true;

    private int mMenuWidth;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    private final int mTouchSlop;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int[] ids = {context.getResources().getIdentifier("ios", "attr", context.getPackageName()),
                context.getResources().getIdentifier("leftSwipe", "attr", context.getPackageName()),
                context.getResources().getIdentifier("swipeEnable", "attr", context.getPackageName())};
        if (attrs != null && ids[0] != 0 && ids[1] != 0 && ids[2] != 0) {
            int[] sorted = ids.clone();
            java.util.Arrays.sort(sorted);
            TypedArray a = context.obtainStyledAttributes(attrs, sorted);
            mIos = a.getBoolean(java.util.Arrays.binarySearch(sorted, ids[0]), true);
            mLeftSwipe = a.getBoolean(java.util.Arrays.binarySearch(sorted, ids[1]), true);
            mSwipeEnable = a.getBoolean(java.util.Arrays.binarySearch(sorted, ids[2]), true);
            a.recycle();
        }
        setClickable(true);
    }

    public SwipeMenuLayout setIos(boolean ios) {
        mIos = ios;
        return this;
    }

    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        mLeftSwipe = leftSwipe;
        return this;
    }

    public SwipeMenuLayout setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            scrollTo(0, 0);
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                LayoutParams lp = child.getLayoutParams();
                int hSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), hSpec);
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = child.getLayoutParams();
            int wSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(wSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            mMenuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int left = mLeftSwipe ? width : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                child.layout(0, 0, width, child.getMeasuredHeight());
            } else if (mLeftSwipe) {
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            } else {
                left -= child.getMeasuredWidth();
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) return super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = mLastX - ev.getX();
                mLastX = ev.getX();
                int x = (int) (getScrollX() + dx);
                x = mLeftSwipe ? Math.max(0, Math.min(mMenuWidth, x)) : Math.min(0, Math.max(-mMenuWidth, x));
                scrollTo(x, 0);
                mDragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    boolean open = Math.abs(getScrollX()) > mMenuWidth / 2;
                    // This stub jumps straight to open or closed and ignores fling speed; the
                    // library animates the change and also opens or closes on a fast fling.
                    scrollTo(open ? (mLeftSwipe ? mMenuWidth : -mMenuWidth) : 0, 0);
                    mDragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
