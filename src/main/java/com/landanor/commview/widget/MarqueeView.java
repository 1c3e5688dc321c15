/*
 * A ViewFlipper that turns each message into a TextView child and flips through them every 3000 ms
 * with fade-in and fade-out animations. startWithList replaces any earlier messages.
 */
package com.landanor.commview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of texts one after the other, scrolling up every few seconds.
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    private final List<CharSequence> mMessages = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public List<CharSequence> getMessages() {
        // Returns the internal list itself, so a caller's edits change mMessages but not the
        // children already shown.
        return mMessages;
    }

    public void startWithList(List<? extends CharSequence> messages) {
        // Stopping and removing the old children first lets startWithList be called again without
        // stacking views.
        stopFlipping();
        removeAllViews();
        mMessages.clear();
        mMessages.addAll(messages);
        for (CharSequence message : messages) {
            TextView tv = new TextView(getContext());
            tv.setText(message);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv);
        }
        // With zero or one message, flipping never starts: a single message stays still, and an
        // empty list shows nothing.
        if (messages.size() > 1) startFlipping();
    }
}
