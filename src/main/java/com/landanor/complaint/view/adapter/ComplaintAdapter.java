/*
 * Renders a list of complaints for a RecyclerView, one row each with avatar, user name, project,
 * date and text. setData replaces the rows and addData appends a page, both copying into the
 * adapter's own list; binding reads that list by position, and a tap forwards the bound position
 * and holder to the shared item click listener.
 */
package com.landanor.complaint.view.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landanor.complaint.R;
import com.landanor.complaint.model.Complaint;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.global.AppConfig;
import com.landanor.commview.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaint rows: avatar, name, project, time and text. A row's item view carries its Complaint as
 * tag, and a tap goes to the item click listener. Avatars load with the fragment's lifecycle.
 */
public class ComplaintAdapter extends BaseRecyclerAdapter<ComplaintAdapter.ViewHolder> {
    private Activity mActivity;
    private Fragment mFragment;
    /**
     * The adapter's own copy; callers' lists are never kept.
     */
    private List<Complaint> mData = new ArrayList<>();

    public ComplaintAdapter(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate with the activity's inflater, attached to parent only for layout params.
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_complaint, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvName.setText("");
        holder.mTvProjectName.setText("");
        holder.mTvComplaintTime.setText("");
        holder.mTvComplaintComment.setText("");
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        Complaint complaint = mData.get(position);
        // Lets code holding the row view read its Complaint.
        holder.itemView.setTag(complaint);
        holder.mTvName.setText(complaint.getUserName());
        holder.mTvProjectName.setText(complaint.getProjectName());
        // Without a date the time text is not set here and keeps whatever it already shows.
        if (complaint.getCreateDate() != null) {
            holder.mTvComplaintTime.setText(DateTimeUtil.getDate(complaint.getCreateDate().getTime()));
        }
        holder.mTvComplaintComment.setText(complaint.getContent());
        // Glide loads via the fragment, so requests follow the fragment's lifecycle; the URL is
        // the thumbnail for the complaint's image id.
        Glide.with(mFragment).load(AppConfig.getThumbnailImageUrl(complaint.getImageId())).into(holder.mIvHead);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position is the one captured at bind time.
                    mOnItemClickListener.onItemClicked(position, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<Complaint> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Null leaves the list empty; the whole view is then rebound.
        notifyDataSetChanged();
    }

    public void addData(List<Complaint> data) {
        if (data != null && data.size() > 0) {
            int start = mData.size();
            mData.addAll(data);
            // Only the new range is announced: with 10 rows and 5 added, rows 10 to 14 are
            // inserted. Null or empty input changes nothing.
            notifyItemRangeInserted(start, data.size());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvHead;
        TextView mTvName;
        TextView mTvProjectName;
        TextView mTvComplaintTime;
        TextView mTvComplaintComment;

        ViewHolder(View view) {
            super(view);
            mIvHead = view.findViewById(R.id.iv_head);
            mTvName = view.findViewById(R.id.tv_name);
            mTvProjectName = view.findViewById(R.id.tv_project_name);
            mTvComplaintTime = view.findViewById(R.id.tv_complaint_time);
            mTvComplaintComment = view.findViewById(R.id.tv_complaint_comment);
        }
    }
}
