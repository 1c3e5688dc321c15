/*
 * Lists one day's AttendLog entries. Each row shows whether the entry is a check-in or a
 * check-out, its time and its project. setData swaps the contents of the owned list and redraws
 * every row. The base class's two hooks either blank a row or fill it from mData. Row clicks go to
 * the inherited mOnItemClickListener with the position captured when the row was bound.
 */
package com.landanor.attendance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.attendance.R;
import com.landanor.attendance.model.AttendLog;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one day's checks.
 */
public class AttendancesAdapter extends BaseRecyclerAdapter<AttendancesAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Owned by the adapter; getData exposes this same list.
     */
    private final List<AttendLog> mData = new ArrayList<>();

    public AttendancesAdapter(Context context) {
        mContext = context;
    }

    public List<AttendLog> getData() {
        return mData;
    }

    /**
     * null counts as an empty list. The old items are always cleared first.
     */
    public void setData(List<AttendLog> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_attendance_log, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvStatus.setText("");
        holder.mTvTime.setText("");
        holder.mTvProjectName.setText("");
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        AttendLog log = mData.get(position);
        // Only the exact string "ON_WORK" gives "上班". Any other status, null included, shows "下班".
        holder.mTvStatus.setText("ON_WORK".equals(log.getStatus()) ? "上班" : "下班");
        // When the date is null, setText is skipped here, so this row's time text is not set.
        if (log.getDate() != null) {
            // The Date is passed to DateTimeUtil as epoch milliseconds.
            holder.mTvTime.setText(DateTimeUtil.getyyyyMMddHHmm(log.getDate().getTime()));
        }
        holder.mTvProjectName.setText(log.getProjectName());
        // A new listener is set on each bind and replaces the previous one on the recycled item
        // view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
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
        TextView mTvStatus;
        TextView mTvTime;
        TextView mTvProjectName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvProjectName = itemView.findViewById(R.id.tv_project_name);
        }
    }
}
