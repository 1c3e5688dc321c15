/*
 * A RelativeLayout that behaves as a pressable button. Touching down shrinks it to 85% about its
 * centre over 200 ms, and lifting or cancelling grows it back. A release inside the view after a
 * down only marks a click as pending. performClick runs when the release animation ends, so
 * listeners fire after the view has visually recovered. The view consumes every touch itself.
 */
package com.landanor.commview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.orhanobut.logger.Logger;

/**
 * 按钮.
 *
 */
public class SectionItem extends RelativeLayout implements Animation.AnimationListener {
    private static final String TAG = "MyImageView";
    /**
     * Both axes scale from 1 to 0.85 with the pivot at half the view's own width and height, so
     * the view shrinks in place.
     */
    private Animation mDownAnimation = new ScaleAnimation(1f, 0.85f, 1f, 0.85f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
    private Animation mUpAnimation = new ScaleAnimation(0.85f, 1f, 0.85f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Set on a down and cleared on a cancel or outside event; an up counts as a click only while
     * this is set.
     */
    private boolean clickedown = false;
    /**
     * Pending click, set on an up inside the bounds and consumed in onAnimationEnd.
     */
    private boolean clicked = false;


    public SectionItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mDownAnimation.setDuration(200);
        // fillAfter keeps the 0.85 scale after the animation ends, so the view stays pressed until
        // the up animation starts.
        mDownAnimation.setFillAfter(true);

        mUpAnimation.setDuration(200);
        mUpAnimation.setFillAfter(true);
        // Only the up animation reports to this listener, so the pending click is checked when the
        // view returns to full size, not when it shrinks.
        mUpAnimation.setAnimationListener(this);
    }


    public SectionItem(Context context) {
        this(context, null);
    }

    public SectionItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        switch (motionevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickedown = true;
                this.startAnimation(mDownAnimation);
                break;
            case MotionEvent.ACTION_UP:
                this.startAnimation(mUpAnimation);
                if (clickedown) {
                    int x = (int) motionevent.getX();
                    int y = (int) motionevent.getY();
                    Logger.d(TAG, "Clicked at  " + x + ":" + y);
                    // Bounds are in the view's own coordinates; with a width of 200, x = 199
                    // counts, while x = 200 or -1 does not, so dragging off before lifting gives
                    // no click.
                    if (x >= 0 && y >= 0 && x < this.getWidth() && y < this.getHeight()) {
                        clicked = true;
                    }

                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                clickedown = false;
                this.startAnimation(mUpAnimation);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:

        }
        // Returning true for every action keeps the later MOVE and UP events of the gesture coming
        // to this view.
        return true;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 抬起动画结束后再触发点击
        if (clicked) {
            this.performClick();
            clicked = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
