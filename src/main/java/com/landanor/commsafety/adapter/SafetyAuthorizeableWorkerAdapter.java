/*
 * Lists candidate users with name, mobile and a check icon, and keeps the user's picks in
 * mSelected alongside the row data in mData. A tap on a row that is not already a checker adds
 * that Checker to mSelected or removes it, then refreshes every row so the icons follow the list.
 * setData starts a fresh selection while addData keeps it, and getSelected returns the live
 * selection list for the caller to read.
 */
package com.landanor.commsafety.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanor.commsafety.R;
import com.landanor.commsafety.model.bean.Checker;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The users of a project with a check mark each. Tapping a row toggles it; a user who is already a
 * checker shows checked and cannot be chosen again.
 */
public class SafetyAuthorizeableWorkerAdapter extends BaseRecyclerAdapter<SafetyAuthorizeableWorkerAdapter.ViewHolder> {
    private Context mContext;
    private List<Checker> mData = new ArrayList<>();
    private List<Checker> mSelected = new ArrayList<>();

    public SafetyAuthorizeableWorkerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_safety_worker, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvName.setText("");
        holder.mTvPhone.setText("");
        // onBindViewHolderByData only ever sets the selected icon and only ever adds a listener,
        // so the unselected icon and the null listener come from here.
        holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public void onBindViewHolderByData(ViewHolder holder, int position) {
        final Checker checker = mData.get(position);
        holder.mTvName.setText(checker.getName());
        holder.mTvPhone.setText(checker.getMobile());
        // Membership is tested with List.contains, which means Checker.equals decides whether a
        // row shows as picked.
        if (checker.isChecker() || mSelected.contains(checker)) {
            holder.mIvSelect.setImageResource(R.mipmap.ic_comm_selected);
        }
        // Existing checkers return before a listener is set, so their checked mark cannot be
        // toggled off.
        if (checker.isChecker()) return;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelected.contains(checker)) {
                    mSelected.remove(checker);
                } else {
                    mSelected.add(checker);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<Checker> data) {
        mData.clear();
        // Selections are dropped together with the data they came from; addData, by contrast,
        // keeps them.
        mSelected.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<Checker> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<Checker> getSelected() {
        return mSelected;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvSelect;
        TextView mTvName;
        TextView mTvPhone;

        ViewHolder(View view) {
            super(view);
            mIvSelect = view.findViewById(R.id.iv_select);
            mTvName = view.findViewById(R.id.tv_name);
            mTvPhone = view.findViewById(R.id.tv_phone);
        }
    }
}
