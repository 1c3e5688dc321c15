/*
 * Shows phone contacts in a RecyclerView and lets the user pick one contact or several, tracking
 * choices by row position. Single mode keeps one chosen position, and multi mode keeps a map from
 * position to a selected flag. isSelected reads whichever of the two matches the current mode to
 * draw the selected or unselected icon. Tapping a row updates that state and asks for the affected
 * rows to be redrawn. Callers read the result with getSelectedData in single mode or
 * getSelectedDatas in multi mode.
 */
package com.landanor.commview.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commview.R;
import com.landanor.commview.R2;
import com.landanor.commview.model.Linkman;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactsAdapter extends BaseRecyclerAdapter<ContactsAdapter.SimpleViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;

    protected List<Linkman> mDatas = new ArrayList<>(0);
    /**
     * Used in multi mode only: maps a position to its selected flag, and a missing key counts as
     * not selected.
     */
    private Map<Integer, Boolean> mSelecteds = new HashMap<>(0);
    private boolean mSingle;
    /**
     * Used in single mode only: null means no row has been chosen yet.
     */
    private Integer mSelectedPosition;

    public ContactsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public List<Linkman> getDatas() {
        return mDatas;
    }

    public void setDatas(List<Linkman> datas) {
        // The caller's list is copied, not held; null gives an empty list.
        // Selections are positions, so they are kept only when the same contacts come back.
        if (datas == null || !datas.toString().equals(mDatas.toString())) {
            mSelecteds.clear();
            mSelectedPosition = null;
        }
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(mInflater.inflate(R.layout.item_comm_phone_contacts, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(SimpleViewHolder holder) {
        holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);
        holder.mTvName.setText("");
        holder.mTvPhone.setText("");
    }

    @Override
    public void onBindViewHolderByData(final SimpleViewHolder holder, final int position) {
        Linkman linkman = mDatas.get(position);
        holder.mTvName.setText(linkman.getName());
        holder.mTvPhone.setText(linkman.getPhone());
        if (isSelected(position)) {
            holder.mIvSelect.setImageResource(R.mipmap.ic_comm_selected);
        } else {
            holder.mIvSelect.setImageResource(R.mipmap.ic_comm_unselected);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSingle()) {
                    // Both the old and the new row are redrawn so the old one loses its selected
                    // icon; on the first pick lastPosition is null and only the new row changes.
                    Integer lastPosition = mSelectedPosition;
                    mSelectedPosition = position;
                    if (lastPosition != null) {
                        notifyItemChanged(lastPosition);
                    }
                    notifyItemChanged(position);
                } else {
                    Integer poition = position;
                    Boolean selected = mSelecteds.get(poition);
                    // Toggles from an implied false: an absent key is first stored as false and
                    // then flips to true, and a second tap flips it back to false.
                    if (selected == null) {
                        mSelecteds.put(poition, false);
                    }
                    mSelecteds.put(poition, !mSelecteds.get(poition));
                }
                notifyItemChanged(position);
            }
        });
    }

    private boolean isSelected(int position) {
        if (isSingle()) {
            // The null check comes first because comparing the Integer with an int unboxes it.
            return mSelectedPosition != null && (mSelectedPosition == position);
        } else {
            return mSelecteds.get(position) != null && mSelecteds.get(position);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }


    public List<Linkman> getSelectedDatas() {
        List<Linkman> datas = new ArrayList<>();
        Set<Integer> positions = mSelecteds.keySet();
        // Rows come out in the map's key order, which HashMap does not promise to match list
        // order; the positions stay valid only because setDatas clears the map when the contacts
        // change.
        for (Integer position : positions) {
            Boolean selected = mSelecteds.get(position);
            if (selected != null && selected) {
                datas.add(mDatas.get(position));
            }
        }
        return datas;
    }

    public Linkman getSelectedData() {
        return mSelectedPosition == null ? null : mDatas.get(mSelectedPosition);
    }

    /**
     * Switching mode keeps the other mode's choices; they are not read again until that mode is
     * set once more.
     */
    public void setSingle(boolean single) {
        mSingle = single;
    }

    public boolean isSingle() {
        return mSingle;
    }




    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_select)
        AppCompatImageView mIvSelect;
        @BindView(R2.id.tv_name)
        AppCompatTextView mTvName;
        @BindView(R2.id.tv_phone)
        AppCompatTextView mTvPhone;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            // Assigns the three annotated view fields from itemView through the generated binding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
