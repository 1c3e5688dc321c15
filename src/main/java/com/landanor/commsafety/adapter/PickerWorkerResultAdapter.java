/*
 * Lists the workers chosen so far by name, then an adder row while fewer than mMaxSize are chosen;
 * a tap on the adder goes to OnWorkerAdderListener. The host seeds or replaces the choice with
 * setData and reads it back through getData, which returns the same list that taps edit. Removing
 * needs no callback: tapping a chosen worker row deletes it and refreshes every row.
 */
package com.landanor.commsafety.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.commsafety.R;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen workers and, while fewer than maxSize are chosen, an adder cell that calls onAdder.
 * Tapping a chosen worker takes it out.
 */
public class PickerWorkerResultAdapter extends BaseRecyclerAdapter<PickerWorkerResultAdapter.ViewHolder> {
    private Context mContext;
    private int mMaxSize;
    private ArrayList<Worker> mData = new ArrayList<>();
    private OnWorkerAdderListener mOnWorkerAdderListener;

    public PickerWorkerResultAdapter(Context context, int maxSize) {
        mContext = context;
        mMaxSize = maxSize;
    }

    public void setOnWorkerAdderListener(OnWorkerAdderListener listener) {
        mOnWorkerAdderListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 is a worker row and 1 the adder, matching the position >= mData.size() test used when
        // binding.
        return position < mData.size() ? 0 : 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_safety_picker_result, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        // Leaves itemView listeners alone, since every bind, worker or adder, installs a fresh
        // one.
        holder.mTvName.setText("");
        holder.mTvRemove.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, int position) {
        if (position >= mData.size()) {
            holder.mTvName.setText(R.string.safety_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnWorkerAdderListener != null) {
                        mOnWorkerAdderListener.onAdder();
                    }
                }
            });
            return;
        }
        Worker worker = mData.get(position);
        holder.mTvName.setText(worker.getName());
        holder.mTvRemove.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current position is read at click time because a bind-time position goes
                // stale once earlier rows are removed; -1 (no position) fails the range check.
                int index = holder.getAdapterPosition();
                if (index >= 0 && index < mData.size()) {
                    mData.remove(index);
                    // A whole-list refresh recounts getItemCount, so dropping from mMaxSize to one
                    // below makes the adder row reappear.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example with mMaxSize 5: 0 workers gives 1 row, 4 gives 5, and 5 gives 5 without an
        // adder; a maxSize of 0 never shows the adder.
        return mData.size() < mMaxSize ? mData.size() + 1 : mData.size();
    }

    public List<Worker> getData() {
        return mData;
    }

    /**
     * Replaces the chosen workers; null clears them.
     */
    public void setData(List<Worker> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public interface OnWorkerAdderListener {
        void onAdder();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvRemove;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvRemove = view.findViewById(R.id.tv_remove);
        }
    }
}
