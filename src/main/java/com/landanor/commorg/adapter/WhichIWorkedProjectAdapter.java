/*
 * Shows the projects the user worked on, one row each with the project name, the unit joined with
 * the work type, and a date range. onBindViewHolderByDefaultData blanks all three texts.
 * onBindViewHolderByData fills them from the SimpleProject at that position. setDatas replaces the
 * whole list and redraws it. addDatas appends rows and notifies only the new range, which suits
 * loading page after page.
 */
package com.landanor.commorg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.SimpleProject;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的项目: one row per project the user worked on, with the unit, work type and dates.
 */
public class WhichIWorkedProjectAdapter extends BaseRecyclerAdapter<WhichIWorkedProjectAdapter.ViewHolder> {

    private final List<SimpleProject> mDatas = new ArrayList<>();
    private final Context mContext;

    public WhichIWorkedProjectAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_org_simple_project, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvProjectName.setText("");
        holder.mTvOrg.setText("");
        holder.mTvTime.setText("");
    }

    @Override
    public void onBindViewHolderByData(ViewHolder holder, int position) {
        SimpleProject project = mDatas.get(position);
        holder.mTvProjectName.setText(project.getProjectName());
        // The unit and the work type are joined by two spaces. An empty or null work type shows
        // the unit alone.
        holder.mTvOrg.setText(TextUtils.isEmpty(project.getWorkType()) ? project.getUnitName()
                : project.getUnitName() + "  " + project.getWorkType());
        // A null entry date gives an empty start. An empty or null exit date shows 至今, so an
        // ongoing project reads as its entry date followed by ~ 至今.
        holder.mTvTime.setText(String.format("%s ~ %s",
                project.getEnterDate() == null ? "" : project.getEnterDate(),
                TextUtils.isEmpty(project.getExitDate()) ? "至今" : project.getExitDate()));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setDatas(List<SimpleProject> datas) {
        mDatas.clear();
        // A null list clears the rows instead of throwing.
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<SimpleProject> datas) {
        int lastPosition = mDatas.size();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // Example: with 10 rows and 5 added, this reports 5 insertions starting at position 10. A
        // null list reports a count of 0.
        notifyItemRangeInserted(lastPosition, mDatas.size() - lastPosition);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvProjectName;
        final TextView mTvOrg;
        final TextView mTvTime;

        ViewHolder(View itemView) {
            super(itemView);
            mTvProjectName = (TextView) itemView.findViewById(R.id.tv_project_name);
            mTvOrg = (TextView) itemView.findViewById(R.id.tv_org);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
