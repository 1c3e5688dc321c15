/*
 * Base for RecyclerView adapters that splits binding into two steps: each bind first resets the
 * row to defaults, then fills it from the item at that position, so a recycled row never shows
 * values left from its last item. It also keeps optional click and long-click listeners that
 * subclasses may call.
 */
package com.landanor.commview.adapter;

import android.support.v7.widget.RecyclerView;

public abstract  class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Null until set, so subclasses must check before calling either listener.
     */
    protected OnItemClickListener mOnItemClickListener;
    protected OnItemLongClickListener mOnItemLongClickListener;
    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolderByDefaultData(holder);
        onBindViewHolderByData(holder,position);
    }

    public abstract void onBindViewHolderByData(VH holder, int position);

    public abstract void onBindViewHolderByDefaultData(VH holder);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, RecyclerView.ViewHolder holder);
    }
    public interface OnItemLongClickListener {
        void onItemLongClicked(int position, RecyclerView.ViewHolder holder);
    }
}
