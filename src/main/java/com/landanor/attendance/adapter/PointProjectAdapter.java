/*
 * Shows the projects whose attendance points the user manages, one row per PointWrapper with its
 * name and point count. setData copies the given items into the owned list and redraws all rows.
 * Of the base class's hooks, one blanks a row and the other fills it from mData. Clicks are passed
 * to the inherited mOnItemClickListener with the bound position.
 */
package com.landanor.attendance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.attendance.R;
import com.landanor.attendance.model.PointWrapper;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of projects whose attendance points the user manages.
 */
public class PointProjectAdapter extends BaseRecyclerAdapter<PointProjectAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The backing list is final and owned here; getData returns it as is.
     */
    private final List<PointWrapper> mData = new ArrayList<>();

    public PointProjectAdapter(Context context) {
        mContext = context;
    }

    public List<PointWrapper> getData() {
        return mData;
    }

    /**
     * Passing null clears the rows.
     */
    public void setData(List<PointWrapper> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_attendance_point_project, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvProjectName.setText("");
        holder.mTvPointCount.setText("");
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        PointWrapper project = mData.get(position);
        holder.mTvProjectName.setText(project.getName());
        // A project with 3 points shows "考勤点3个". %d requires an integral count, or format throws.
        holder.mTvPointCount.setText(String.format("考勤点%d个", project.getPointCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a click is ignored.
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
        TextView mTvProjectName;
        TextView mTvPointCount;

        ViewHolder(View itemView) {
            super(itemView);
            mTvProjectName = itemView.findViewById(R.id.tv_project_name);
            mTvPointCount = itemView.findViewById(R.id.tv_point_count);
        }
    }
}
