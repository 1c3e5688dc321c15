/*
 * Shows one row per team that can be paid for a project and month. setData replaces the adapter's
 * own list and refreshes all rows. Each bound row fills five text views from its SalaryGroup,
 * stores the group as the view tag and forwards taps to the base class's item listener. A listener
 * reads the chosen group back from holder.itemView.getTag().
 */
package com.landanor.salary.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.salary.R;
import com.landanor.salary.model.SalaryGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 某项目某月可发工资的班组列表，每行的 tag 为其 SalaryGroup。
 */
public class SendSalaryAdapter extends BaseRecyclerAdapter<SendSalaryAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter; setData copies into it rather than keeping the caller's list.
     */
    private List<SalaryGroup> mData = new ArrayList<>();

    public SendSalaryAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SalaryGroup> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_salary_group, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.itemView.setTag(null);
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        SalaryGroup group = mData.get(position);
        // A group without a project group shows an empty name and falls back to 无 as its manager,
        // instead of failing on the null.
        boolean hasGroup = group.getProjectGroup() != null;
        holder.mTvName.setText(hasGroup ? group.getProjectGroup().getName() : "");
        // Both the project group and its manager must be present, otherwise the row shows 无.
        holder.mTvManagerName.setText(hasGroup && group.getProjectGroup().getManager() != null
                ? group.getProjectGroup().getManager().getName() : "无");
        // With 12 users of whom 10 attended, this shows 人数：12，出勤人数：10; %d needs integer values
        // from the getters.
        holder.mTvWorkerCount.setText(String.format("人数：%d，出勤人数：%d", group.getUserCount(), group.getAttendUserCount()));
        holder.mTvAttendanceCount.setText(String.format("出勤人次：%d", group.getAttendCount()));
        // The doubled percent sign prints a literal %, so a percent of 85 shows 85%.
        holder.mTvPercent.setText(String.format("%d%%", group.getPercent()));
        // Tagging the group lets the click listener know which team was chosen without looking up
        // the position again.
        holder.itemView.setTag(group);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Forwards the position and holder; no tap handling happens when the base
                    // adapter has no listener set.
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
        TextView mTvManagerName;
        TextView mTvWorkerCount;
        TextView mTvAttendanceCount;
        TextView mTvPercent;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvManagerName = itemView.findViewById(R.id.tv_manager_name);
            mTvWorkerCount = itemView.findViewById(R.id.tv_worker_count);
            mTvAttendanceCount = itemView.findViewById(R.id.tv_attendance_count);
            mTvPercent = itemView.findViewById(R.id.tv_percent);
        }
    }
}
