/*
 * Shows one row per payable month from its own list. setData swaps the whole list and refreshes
 * every row. Each bound row carries its SalaryAbelMonth as the view tag and passes clicks to the
 * base class's item listener with the row position and holder. A listener can then read the chosen
 * month back from holder.itemView.getTag().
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
import com.landanor.salary.model.SalaryAbelMonth;

import java.util.ArrayList;
import java.util.List;

/**
 * 可发工资的月份列表，每行的 tag 为其 SalaryAbelMonth。
 */
public class SalaryAbelAdapter extends BaseRecyclerAdapter<SalaryAbelAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter; setData copies entries in, so later changes to the caller's list do
     * not show until setData is called again.
     */
    private List<SalaryAbelMonth> mData = new ArrayList<>();

    public SalaryAbelAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SalaryAbelMonth> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Refreshes every row because the whole list was replaced; for example, setData(null)
        // leaves 0 rows.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_salary_month, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        // Clears the tag and click listener so a reused row shows no stale month and ignores taps.
        holder.itemView.setTag(null);
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        SalaryAbelMonth month = mData.get(position);
        holder.mTvDate.setText(month.getMonth());
        // The listener reads the chosen month back from this tag.
        holder.itemView.setTag(month);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener comes from the base adapter and may not be set; taps do
                // nothing until it is.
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
        TextView mTvDate;

        ViewHolder(View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
