/*
 * Shows each item as a check box labelled with String.valueOf(item) and keeps the ticked ones in a
 * second list. setData copies the items and the ticked subset, and binding draws each box from
 * that subset. Each box's listener writes user changes back into the subset, and getChecked hands
 * out that same live list. With editable false the boxes are disabled, so only setData or
 * setAllChecked change what is ticked.
 */
package com.landanor.commorg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.landanor.commorg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items with a check box each (text = toString). Read-only when not editable.
 */
public class CheckListAdapter<T> extends RecyclerView.Adapter<CheckListAdapter.ViewHolder> {

    private final Context mContext;
    private final boolean mEditable;
    private final List<T> mDatas = new ArrayList<>();
    /**
     * Ticked items, matched by equals.
     */
    private final List<T> mChecked = new ArrayList<>();

    public CheckListAdapter(Context context, boolean editable) {
        mContext = context;
        mEditable = editable;
    }

    /**
     * Shows the items, ticking those equal to one of checked.
     */
    public void setData(List<T> datas, List<T> checked) {
        mDatas.clear();
        mChecked.clear();
        if (datas != null) {
            mDatas.addAll(datas);
            // Only checked entries that equal an item in datas are kept, in datas order. A checked
            // value absent from datas is dropped, and a null checked leaves nothing ticked.
            for (T t : datas) {
                if (checked != null && checked.contains(t)) mChecked.add(t);
            }
        }
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean checked) {
        mChecked.clear();
        if (checked) mChecked.addAll(mDatas);
        notifyDataSetChanged();
    }

    public List<T> getChecked() {
        return mChecked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_org_check, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final T item = mDatas.get(position);
        // The old listener must go before setChecked, or ticking a recycled box would fire the
        // listener bound to its previous item and change that item's state.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setText(String.valueOf(item));
        holder.mCheckBox.setChecked(mChecked.contains(item));
        holder.mCheckBox.setEnabled(mEditable);
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Removing first keeps one copy per change: ticking an already ticked item moves
                // it to the end instead of adding a second entry.
                mChecked.remove(item);
                if (isChecked) mChecked.add(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox mCheckBox;

        ViewHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.cb_item);
        }
    }
}
