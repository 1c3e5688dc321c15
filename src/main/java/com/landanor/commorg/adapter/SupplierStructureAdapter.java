/*
 * Lists a project unit's departments followed by its groups in one RecyclerView, with the same row
 * layout for every row. A position below the department count is a department. Any other position
 * indexes the groups after subtracting that count. onBindViewHolder uses this split to pick the
 * name, the summary label and which OnItemClickListener method a tap reaches. Each setter replaces
 * one list and redraws everything.
 */
package com.landanor.commorg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commview.widget.expandable.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The structure of a project unit: its departments (638) then its groups (482), one per row.
 */
public class SupplierStructureAdapter extends RecyclerView.Adapter<SupplierStructureAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Bean<? extends Nameable>> mDepts = new ArrayList<>();
    private final List<Bean<? extends Nameable>> mGroups = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public SupplierStructureAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Redraws all rows, because every group row shifts when the department count changes; a null
     * list throws at addAll.
     */
    public void setDepts(List<Bean<? extends Nameable>> depts, boolean isRefresh) {
        mDepts.clear();
        mDepts.addAll(depts);
        notifyDataSetChanged();
    }

    public void setGroups(List<Bean<? extends Nameable>> groups, boolean isRefresh) {
        mGroups.clear();
        mGroups.addAll(groups);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 departments, positions 0 to 2 return 638 and position 3 onward returns
        // 482. Only one layout is inflated, so the type does not change the view used.
        return position < mDepts.size() ? 638 : 482;
    }

    @Override
    public int getItemCount() {
        return mDepts.size() + mGroups.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_org_structure_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 3 departments and 2 groups, position 4 is not below 3, so the row reads group 4-3 =
        // 1.
        final boolean dept = position < mDepts.size();
        final Nameable data = dept ? mDepts.get(position).getData() : mGroups.get(position - mDepts.size()).getData();
        holder.mTvText.setText(data.getName());
        holder.mTvSummery.setText(dept ? R.string.org_supplier_structure_dept : R.string.org_supplier_structure_group);
        // Hidden on every bind, because this adapter never uses the button that the shared row
        // layout contains.
        holder.mBtnMore.setVisibility(View.GONE);
        // dept and data are captured at bind time, so a recycled view reports the row it shows
        // now. Group rows go to onSupplierClicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) return;
                if (dept) mOnItemClickListener.onDeptClicked(data);
                else mOnItemClickListener.onSupplierClicked(data);
            }
        });
    }

    public interface OnItemClickListener {
        void onDeptClicked(Nameable data);

        /**
         * Reports a group of the unit.
         */
        void onSupplierClicked(Nameable data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvText;
        final TextView mTvSummery;
        final TextView mBtnMore;

        ViewHolder(View itemView) {
            super(itemView);
            mTvText = (TextView) itemView.findViewById(R.id.tv_text);
            mTvSummery = (TextView) itemView.findViewById(R.id.tv_summery);
            mBtnMore = (TextView) itemView.findViewById(R.id.btn_more);
        }
    }
}
