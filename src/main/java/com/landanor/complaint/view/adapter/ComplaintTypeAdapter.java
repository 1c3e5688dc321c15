/*
 * Shows complaint types as tappable chips and keeps at most one selected: a tap stores that type
 * and rebinds every row, so each row's selected state is recomputed against the new choice.
 */
package com.landanor.complaint.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.complaint.R;
import com.landanor.complaint.model.ComplaintType;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaint types as single-choice chips; getSelected is null until one is tapped.
 */
public class ComplaintTypeAdapter extends BaseRecyclerAdapter<ComplaintTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<ComplaintType> mData = new ArrayList<>();
    /**
     * Compared by reference, not by id.
     */
    private ComplaintType mSelected;

    public ComplaintTypeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_complaint_type, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvName.setText("");
        holder.mTvName.setSelected(false);
    }

    @Override
    public void onBindViewHolderByData(ViewHolder holder, int position) {
        final ComplaintType type = mData.get(position);
        holder.mTvName.setText(type.getName());
        // Identity match: a new list holding an equal type will not show it selected.
        holder.mTvName.setSelected(type == mSelected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelected = type;
                // Rebinds all rows so the previous chip loses its selected state; tapping the
                // chosen chip again keeps it selected.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<ComplaintType> data) {
        mData.clear();
        // Any new data drops the selection, since the old object is no longer in the list.
        mSelected = null;
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Null when nothing has been tapped since the last setData.
     */
    public ComplaintType getSelected() {
        return mSelected;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
        }
    }
}
