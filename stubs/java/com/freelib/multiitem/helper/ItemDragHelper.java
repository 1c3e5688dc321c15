// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): drags an item inside its own list and reports where it ended.
package com.freelib.multiitem.helper;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.freelib.multiitem.adapter.BaseItemAdapter;
import com.freelib.multiitem.adapter.holder.BaseViewHolder;
import com.freelib.multiitem.item.ItemDrag;
import com.freelib.multiitem.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

/**
 * Drags an item only within the RecyclerView that holds it. startDrag records the holder and
 * scales its view. Each move swaps list entries one step at a time toward the item under the
 * finger and notifies the move. Release resets the scale and reports the end position, together
 * with the holder list's position in the outer RecyclerView, or -1 when it is not found there.
 */
public class ItemDragHelper {
    private final RecyclerView mOuterRecyclerView;
    private OnItemDragListener mListener;
    private RecyclerView mDragRecyclerView;
    private View mDragView;
    private int mDragPosition = -1;

    public ItemDragHelper(RecyclerView outerRecyclerView) {
        mOuterRecyclerView = outerRecyclerView;
    }

    public void setOnItemDragListener(OnItemDragListener listener) {
        mListener = listener;
    }

    public boolean isDragging() {
        return mDragRecyclerView != null;
    }

    /** Starts a drag of the holder's item, unless the item says it cannot be dragged. */
    public void startDrag(BaseViewHolder holder) {
        Object data = holder.getItemData();
        if (data instanceof ItemDrag && !((ItemDrag) data).isCanDrag()) {
            return;
        }
        if (!(holder.itemView.getParent() instanceof RecyclerView)) {
            return;
        }
        mDragRecyclerView = (RecyclerView) holder.itemView.getParent();
        mDragPosition = holder.getItemPosition();
        mDragView = holder.itemView;
        if (mListener != null) {
            mListener.originalRecyclerPosition = recyclerPosition(mDragRecyclerView);
            mListener.originalItemPosition = mDragPosition;
            mListener.dragItemData = data;
            mDragView.setScaleX(mListener.getScale());
            mDragView.setScaleY(mListener.getScale());
        }
    }

    /** Takes every touch while a drag runs; returns false otherwise. */
    public boolean onTouch(MotionEvent event) {
        if (mDragRecyclerView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getRawX(), event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getRawX(), event.getRawY());
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    private void moveTo(float rawX, float rawY) {
        // Until the last move is laid out and animated, the view under the finger is the item it displaced.
        if (mDragRecyclerView.isLayoutRequested() || mDragRecyclerView.isAnimating()) {
            return;
        }
        int[] location = new int[2];
        mDragRecyclerView.getLocationOnScreen(location);
        View child = mDragRecyclerView.findChildViewUnder(rawX - location[0], rawY - location[1]);
        if (child == null) {
            return;
        }
        int target = mDragRecyclerView.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = mDragRecyclerView.getAdapter();
        if (target < 0 || target == mDragPosition || !(adapter instanceof BaseItemAdapter)) {
            return;
        }
        List<?> list = ((BaseItemAdapter) adapter).getDataList();
        Object targetData = list.get(target);
        if (targetData instanceof ItemDrag && !((ItemDrag) targetData).isCanMove()) {
            return;
        }
        if (mDragPosition < target) {
            for (int i = mDragPosition; i < target; i++) Collections.swap(list, i, i + 1);
        } else {
            for (int i = mDragPosition; i > target; i--) Collections.swap(list, i, i - 1);
        }
        adapter.notifyItemMoved(mDragPosition, target);
        mDragPosition = target;
    }

    private void finish() {
        RecyclerView recyclerView = mDragRecyclerView;
        mDragView.setScaleX(1f);
        mDragView.setScaleY(1f);
        mDragRecyclerView = null;
        mDragView = null;
        if (mListener != null) {
            mListener.onDragFinish(recyclerView, recyclerPosition(recyclerView), mDragPosition);
        }
    }

    private int recyclerPosition(RecyclerView inner) {
        View v = inner;
        while (v != null && v.getParent() != mOuterRecyclerView && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v != null && v.getParent() == mOuterRecyclerView ? mOuterRecyclerView.getChildAdapterPosition(v) : -1;
    }
}
