/*
 * Shows one row for each person in a list of AttendanceResult4Other: the name, the result text
 * coloured by success, and any red packet. setData replaces the owned list and refreshes the whole
 * list. The base class's default-data hook blanks a row, and the data hook fills it from mData at
 * the given position. Clicks are passed to the inherited mOnItemClickListener, if one is set.
 */
package com.landanor.attendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.attendance.R;
import com.landanor.attendance.model.AttendanceResult4Other;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the per-person results of checks made for others.
 */
public class AttendanceResult4OtherAdapter extends BaseRecyclerAdapter<AttendanceResult4OtherAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The adapter owns this list. Callers edit it only through setData; a change made through
     * getData shows only after a notify call.
     */
    private final List<AttendanceResult4Other> mData = new ArrayList<>();

    public AttendanceResult4OtherAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public List<AttendanceResult4Other> getData() {
        return mData;
    }

    /**
     * A null argument leaves the list empty. Each call redraws every row, because
     * notifyDataSetChanged is not limited to the items that changed.
     */
    public void setData(List<AttendanceResult4Other> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_attendance_result_other, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvName.setText("");
        holder.mTvContent.setText("");
        holder.mTvRedPacket.setText("");
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        // position must be within 0 to size−1 of mData, or get throws.
        AttendanceResult4Other result = mData.get(position);
        holder.mTvName.setText(result.getName());
        holder.mTvContent.setText(result.getContent());
        // A successful result shows in dark green, rgb(46, 125, 50); a failed one shows in the
        // platform's red.
        holder.mTvContent.setTextColor(result.isSuccess() ? Color.rgb(0x2E, 0x7D, 0x32) : Color.RED);
        // The red-packet text is written only for a non-null, positive amount. For example, 1.5 is
        // shown as "红包1.50元" with two decimals.
        if (result.getRedPacket() != null && result.getRedPacket() > 0) {
            holder.mTvRedPacket.setText(String.format("红包%.2f元", result.getRedPacket()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position was captured when the row was bound, so the listener reports
                    // that index.
                    mOnItemClickListener.onItemClicked(position, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvContent;
        TextView mTvRedPacket;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvRedPacket = itemView.findViewById(R.id.tv_red_packet);
        }
    }
}
