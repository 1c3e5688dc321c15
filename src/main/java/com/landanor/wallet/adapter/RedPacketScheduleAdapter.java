/*
 * Lists red packet schedules in a RecyclerView. setData replaces the whole list, while addMore
 * appends a page and notifies only the inserted range. Each row shows the name, the money
 * formatted to two decimals, the start-end date range and the creator's name. Clicks are debounced
 * and then forwarded, with the bound position and holder, to mOnItemClickListener from
 * BaseRecyclerAdapter.
 */
package com.landanor.wallet.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.util.DebounceUtil;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.wallet.R;
import com.landanor.wallet.model.bean.RedPacketSchedule;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包计划列表
 */

public class RedPacketScheduleAdapter extends BaseRecyclerAdapter<RedPacketScheduleAdapter.ViewHolder> {

    /**
     * Joins the start and end day; when both are null the key is just "-".
     */
    private static final String FORMAT_TIME = "%s-%s";
    private static final String YYYY_MM_DD = "yyyy.MM.dd";
    List<RedPacketSchedule> mData = new ArrayList<>();

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        // Clears the tag and click listener, so a recycled row cannot act on the schedule it
        // showed before.
        holder.itemView.setTag(null);
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        RedPacketSchedule redPacketSchedule = mData.get(position);
        // A null schedule skips the text binding, but the row is still tagged (with null) and
        // still given a click listener.
        if (redPacketSchedule != null) {
            holder.mKvlLine1.setKey(redPacketSchedule.getName());
            // Money is stored in hundredths: 12345 becomes "123.45".
            holder.mKvlLine1.setValue(String.format("%.2f", redPacketSchedule.getMoney() / 100.0d));
            holder.mKvlLine2.setKey(String.format(FORMAT_TIME,
                    redPacketSchedule.getStartDay() == null ? "" : DateTimeUtil.getStrTime(redPacketSchedule.getStartDay().getTime(), YYYY_MM_DD),
                    redPacketSchedule.getEndDay() == null ? "" : DateTimeUtil.getStrTime(redPacketSchedule.getEndDay().getTime(), YYYY_MM_DD)));
            holder.mKvlLine2.setValue(String.format("管理员:%s", redPacketSchedule.getCreator() == null ? "" : redPacketSchedule.getCreator().getName()));
        }
        holder.itemView.setTag(redPacketSchedule);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from DebounceUtil.check drops the repeated tap.
                if(DebounceUtil.check(v)) return;
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClicked(position, holder);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_red_packet_schedule, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<RedPacketSchedule> data) {
        // A null list leaves the adapter empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addMore(List<RedPacketSchedule> content){
        // Taken before addAll, so it is the index of the first new item: with 20 existing and 10
        // new rows, notifyItemRangeInserted(20, 10) is called; null or empty input changes
        // nothing.
        int position = mData.size();
        if(content != null && content.size() > 0){
            mData.addAll(content);
            notifyItemRangeInserted(position, content.size());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.kvl_line1)
        ViewKeyValueLine mKvlLine1;
        @BindView(R.id.kvl_line2)
        ViewKeyValueLine mKvlLine2;

        /**
         * Fills mKvlLine1 and mKvlLine2 from the row view through the matching ViewBinding class.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
