/*
 * Shows the attendance points near the user, one row per NearbyPoint: the point and its project,
 * then the position text and the distance in metres. setData refills the owned list and redraws
 * all rows. The base class's hooks either blank a row or fill it from mData. A row click goes to
 * the inherited mOnItemClickListener together with its bound position.
 */
package com.landanor.attendance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.attendance.R;
import com.landanor.attendance.model.NearbyPoint;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the attendance points matched near the user.
 */
public class NearbyPointAdapter extends BaseRecyclerAdapter<NearbyPointAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The single list that backs the rows; it is final and only ever cleared and refilled.
     */
    private final List<NearbyPoint> mData = new ArrayList<>();

    public NearbyPointAdapter(Context context) {
        mContext = context;
    }

    public List<NearbyPoint> getData() {
        return mData;
    }

    /**
     * A null argument empties the list.
     */
    public void setData(List<NearbyPoint> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_attendance_nearby_point, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvPointName.setText("");
        holder.mTvPointDesc.setText("");
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        NearbyPoint point = mData.get(position);
        // A point named "东门" in project "一期" reads "东门（一期）"; full-width brackets are used. A null
        // value prints as "null".
        holder.mTvPointName.setText(String.format("%s（%s）", point.getName(), point.getProjectName()));
        // The cast drops the fraction without rounding. A distance of 35.8 shows as "距离35米" after
        // the position text and two spaces.
        holder.mTvPointDesc.setText(String.format("%s  距离%d米", point.getPositionDesc(), (int) point.getDistance()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener set means a click does nothing.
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
        TextView mTvPointName;
        TextView mTvPointDesc;

        ViewHolder(View itemView) {
            super(itemView);
            mTvPointName = itemView.findViewById(R.id.tv_point_name);
            mTvPointDesc = itemView.findViewById(R.id.tv_point_desc);
        }
    }
}
