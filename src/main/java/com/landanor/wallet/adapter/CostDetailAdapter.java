/*
 * Shows the wallet's money movements as rows of action and project, signed amount, and time.
 * setData replaces the adapter's own list for a first page or refresh. addMore appends a further
 * page and notifies only the inserted range, so existing rows are not rebound. Amounts arrive in
 * fen and are shown in yuan with two decimals and an explicit sign.
 */
package com.landanor.wallet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.wallet.R;
import com.landanor.wallet.model.bean.CostDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包明细
 */
public class CostDetailAdapter extends BaseRecyclerAdapter<CostDetailAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter; both setData and addMore copy entries into it.
     */
    private List<CostDetail> mData = new ArrayList<>();

    public CostDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the rows; null empties the list.
     */
    public void setData(List<CostDetail> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page; a null or empty page changes nothing.
     */
    public void addMore(List<CostDetail> content) {
        // Captured before adding, so it is the index of the first new row; for example, 20 rows
        // plus a page of 10 notifies positions 20 to 29.
        int position = mData.size();
        if (content != null && content.size() > 0) {
            mData.addAll(content);
            notifyItemRangeInserted(position, content.size());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet_cost_detail, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        // Blanks the time so a reused row does not show an earlier row's time.
        holder.mTvTime.setText("");
    }

    @Override
    public void onBindViewHolderByData(ViewHolder holder, int position) {
        // Dividing by 100D gives yuan with a fraction, and %+.2f adds the sign, so money 12345
        // shows +123.45元 and -500 shows -5.00元.
        CostDetail detail = mData.get(position);
        // A null action or project name is printed as the text null.
        holder.mTvAction.setText(String.format("%s %s", detail.getAction(), detail.getProjectName()));
        // 金额单位为分。
        holder.mTvDetail.setText(String.format("%+.2f元", detail.getMoney() / 100D));
        // Without a create time, the time text is left as it was.
        if (detail.getCreateTime() != null) {
            holder.mTvTime.setText(DateTimeUtil.getStrTime(detail.getCreateTime().getTime(), "yyyy-MM-dd HH:mm"));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvAction;
        TextView mTvDetail;
        TextView mTvTime;

        ViewHolder(View itemView) {
            super(itemView);
            mTvAction = itemView.findViewById(R.id.tv_action);
            mTvDetail = itemView.findViewById(R.id.tv_detail);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
