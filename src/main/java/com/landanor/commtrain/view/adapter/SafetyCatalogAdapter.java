/*
 * Holds one list of catalog entries and one selected index, -1 for none; every row draws its radio
 * icon by comparing its position with that index. Rows are bound through the base adapter's
 * onBindViewHolderByData hook, and a tap both moves the selection and forwards the row to
 * mOnItemClickListener from BaseRecyclerAdapter.
 */
package com.landanor.commtrain.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.SafetyCatalog;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice list of safety catalog entries. A tap selects the row and is passed on to the
 * item click listener, if any; getSelected is null while nothing is selected.
 */
public class SafetyCatalogAdapter extends BaseRecyclerAdapter<SafetyCatalogAdapter.CatalogViewHolder> {

    static class CatalogViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        ImageView mIvSelect;

        CatalogViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_project);
            mIvSelect = view.findViewById(R.id.iv_select);
        }
    }

    private Context mContext;
    private List<SafetyCatalog> mData = new ArrayList<>();
    /**
     * Index into mData, or -1 when nothing is chosen; setData resets it to -1.
     */
    private int mSelected = -1;

    public SafetyCatalogAdapter(Context context) {
        mContext = context;
    }

    @Override
    public CatalogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CatalogViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_train_createable_project, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(CatalogViewHolder holder) {
        holder.mTvName.setText("");
    }

    @Override
    public void onBindViewHolderByData(final CatalogViewHolder holder, int position) {
        holder.mTvName.setText(mData.get(position).getName());
        holder.mIvSelect.setImageResource(position == mSelected ? R.mipmap.ic_train_radio_selected : R.mipmap.ic_train_radio_unselected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so it follows
                // rows that have moved; if the holder has no position (-1) the tap clears the
                // selection.
                int pos = holder.getAdapterPosition();
                setSelected(pos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(pos, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setSelected(int position) {
        mSelected = position;
        // A full redraw is needed because both the old and the new row change their radio icon.
        notifyDataSetChanged();
    }

    public SafetyCatalog getSelected() {
        // An index outside the list gives null: with three entries a stale index of 5 returns null
        // rather than throwing.
        return mSelected >= 0 && mSelected < mData.size() ? mData.get(mSelected) : null;
    }

    public void setData(List<SafetyCatalog> data) {
        mData.clear();
        mSelected = -1;
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<SafetyCatalog> data) {
        if (data != null) {
            // Selection is kept, since appended rows leave the indexes of existing rows unchanged.
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }
}
