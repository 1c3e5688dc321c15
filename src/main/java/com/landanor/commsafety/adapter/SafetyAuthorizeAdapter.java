/*
 * Lists authorized workers by name and mobile, one row per Worker in mData, each with a cancel
 * button. A press is only reported, through OnCancelAttentionListener, with the row's current
 * position and its holder; the adapter removes nothing by itself. Dropping the row is a separate
 * call to remove.
 */
package com.landanor.commsafety.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.landanor.commsafety.R;
import com.landanor.commsafety.model.bean.Worker;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The authorized safety checkers of a project, each row with a revoke button. A row's item view
 * carries its Worker as tag.
 */
public class SafetyAuthorizeAdapter extends BaseRecyclerAdapter<SafetyAuthorizeAdapter.ViewHolder> {
    private Context mContext;
    private List<Worker> mData = new ArrayList<>();
    private OnCancelAttentionListener mOnCancelAttentionListener;

    public SafetyAuthorizeAdapter(Context context) {
        mContext = context;
    }

    public void setOnCancelAttentionListener(OnCancelAttentionListener listener) {
        mOnCancelAttentionListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_safety_authorize, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvName.setText("");
        holder.mTvPhone.setText("");
        // Clearing the tag keeps a blanked row from still carrying the Worker of its previous
        // bind.
        holder.itemView.setTag(null);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, int position) {
        Worker worker = mData.get(position);
        holder.itemView.setTag(worker);
        holder.mTvName.setText(worker.getName());
        holder.mTvPhone.setText(worker.getMobile());
        holder.mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCancelAttentionListener != null) {
                    // getAdapterPosition is read at press time and may be -1 when the holder has
                    // no position. The holder goes along so the listener can read the bound Worker
                    // from the itemView tag.
                    mOnCancelAttentionListener.onCancelAttention(holder.getAdapterPosition(), holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces every row; null leaves the list empty.
     */
    public void setDatas(List<Worker> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Out-of-range positions, including -1 from a pressed holder that has no position, are
        // ignored.
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            // notifyItemRemoved takes out just this row instead of rebinding all of them. The
            // other holders keep working because their cancel handlers look up getAdapterPosition
            // when pressed.
            notifyItemRemoved(position);
        }
    }

    public interface OnCancelAttentionListener {
        void onCancelAttention(int position, SafetyAuthorizeAdapter.ViewHolder holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvPhone;
        Button mBtnCancel;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvPhone = view.findViewById(R.id.tv_phone);
            mBtnCancel = view.findViewById(R.id.btn_cancel);
        }
    }
}
