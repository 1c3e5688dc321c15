/*
 * Lays out a project's structure in one RecyclerView list built from three lists and one optional
 * cell: the owners first, then the project-info cell once setProjects has run, then the unit's
 * departments, then its suppliers. getItemViewType and item map a flat position to a section with
 * the same arithmetic, so a row's type and its bean come from the same slot. onBindViewHolder
 * fills the texts from the bean and sends taps to OnItemClickListener by type. Recoverable
 * suppliers also get a button that reports to onRecoverListener. Each setter replaces one whole
 * list and redraws every row.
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
import com.landanor.commorg.model.bean.project.SupplierWrapper;
import com.landanor.commview.widget.expandable.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The structure of a project as a grid: the owners' departments (930, one column each), the
 * project-info cell (452), the unit's own departments (638) and its suppliers (482), the last three
 * one per row. A removed group that can come back shows "恢复".
 */
public class ProjectStructureAdapter extends RecyclerView.Adapter<ProjectStructureAdapter.ViewHolder> {

    /**
     * View-type ids. Owners get the cell layout and every other type the row layout. The same
     * numbers for departments and suppliers appear as literals in SupplierStructureAdapter's
     * getItemViewType.
     */
    public static final int TYPE_OWNER = 930;
    public static final int TYPE_PROJECT_INFO = 452;
    public static final int TYPE_DEPT = 638;
    public static final int TYPE_SUPPLIER = 482;

    private final Context mContext;
    private final List<Bean<? extends Nameable>> mOwners = new ArrayList<>();
    private final List<Bean<? extends Nameable>> mDepts = new ArrayList<>();
    private final List<Bean<? extends Nameable>> mSuppliers = new ArrayList<>();
    /**
     * Becomes true when setProjects runs and is never set back here, so from then on the info cell
     * stays in the list even if a later department list is empty.
     */
    private boolean mHasProjectInfo;
    private OnItemClickListener mOnItemClickListener;
    private onRecoverListener mOnRecoverListener;

    public ProjectStructureAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnRecoverListener(onRecoverListener onRecoverListener) {
        mOnRecoverListener = onRecoverListener;
    }

    /**
     * Replaces the owners and redraws everything, since every later row shifts when the owner
     * count changes; a null list throws at addAll.
     */
    public void setOwners(List<Bean<? extends Nameable>> owners, boolean isRefresh) {
        mOwners.clear();
        mOwners.addAll(owners);
        notifyDataSetChanged();
    }

    /**
     * The unit's own departments; once they are known the project-info cell is shown before them.
     */
    public void setProjects(List<Bean<? extends Nameable>> depts, boolean isRefresh) {
        mDepts.clear();
        mDepts.addAll(depts);
        // Set in the same call as the departments, so the info cell and the department rows appear
        // in one redraw.
        mHasProjectInfo = true;
        notifyDataSetChanged();
    }

    public void setSuppliers(List<Bean<? extends Nameable>> suppliers, boolean isRefresh) {
        mSuppliers.clear();
        mSuppliers.addAll(suppliers);
        notifyDataSetChanged();
    }

    /**
     * Maps a flat position to its bean and returns null for the project-info cell. Example with 2
     * owners, the info cell, 3 departments and 4 suppliers: position 1 is owner 1; position 2 is
     * the info cell; position 3 becomes 3-2-1 = 0, which is department 0; position 6 becomes 3,
     * which is not below 3, so it is supplier 0. A position past the end throws from
     * mSuppliers.get.
     */
    private Bean<? extends Nameable> item(int position) {
        if (position < mOwners.size()) return mOwners.get(position);
        position -= mOwners.size();
        if (mHasProjectInfo) {
            if (position == 0) return null;
            position--;
        }
        if (position < mDepts.size()) return mDepts.get(position);
        return mSuppliers.get(position - mDepts.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Must change together with item(), or a row would be bound with one section's type and
        // another section's bean.
        if (position < mOwners.size()) return TYPE_OWNER;
        position -= mOwners.size();
        if (mHasProjectInfo) {
            if (position == 0) return TYPE_PROJECT_INFO;
            position--;
        }
        return position < mDepts.size() ? TYPE_DEPT : TYPE_SUPPLIER;
    }

    @Override
    public int getItemCount() {
        // The info cell counts as one row only when mHasProjectInfo is set. With 2 owners, 3
        // departments and 4 suppliers this gives 2+1+3+4 = 10.
        return mOwners.size() + (mHasProjectInfo ? 1 : 0) + mDepts.size() + mSuppliers.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must contain tv_text, tv_summery and btn_more, because ViewHolder looks up
        // all three and onBindViewHolder uses them.
        int layout = viewType == TYPE_OWNER ? R.layout.item_org_structure_cell : R.layout.item_org_structure_row;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        final Bean<? extends Nameable> bean = item(position);
        final Nameable data = bean == null ? null : bean.getData();
        // Holders are reused across types, so the button is hidden and its listener cleared before
        // each bind. Otherwise a row recycled from a recoverable supplier would keep showing 恢复.
        holder.mBtnMore.setVisibility(View.GONE);
        holder.mBtnMore.setOnClickListener(null);
        if (type == TYPE_PROJECT_INFO) {
            holder.mTvText.setText(R.string.org_label_project_info);
            // Cleared so a summary left by the row's previous use does not remain. The info cell
            // has no bean, so it must take this branch and never reach data.getName().
            holder.mTvSummery.setText("");
        } else {
            // Every other row has a bean from one of the lists, so data is that bean's getData().
            // If getData() returned null, this line would throw.
            holder.mTvText.setText(data.getName());
            holder.mTvSummery.setText(type == TYPE_OWNER ? R.string.org_enterprise_structure_onwer
                    : type == TYPE_DEPT ? R.string.org_enterprise_structure_dept : R.string.org_enterprise_structure_provider);
        }
        // The cast in the listener below relies on this instanceof check.
        if (type == TYPE_SUPPLIER && data instanceof SupplierWrapper && ((SupplierWrapper) data).isRecoverable()) {
            holder.mBtnMore.setVisibility(View.VISIBLE);
            holder.mBtnMore.setText(R.string.org_recover);
            holder.mBtnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after binding
                    // still gets the event.
                    if (mOnRecoverListener != null) mOnRecoverListener.onRecover((SupplierWrapper) data);
                }
            });
        }
        // type and data are captured when the row is bound. The listener is set again on every
        // bind, so a recycled view reports the row it shows now. Taps do nothing while no listener
        // is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) return;
                if (type == TYPE_OWNER) mOnItemClickListener.onOwnerClicked(data);
                else if (type == TYPE_PROJECT_INFO) mOnItemClickListener.onProjectInfoClicked();
                else if (type == TYPE_DEPT) mOnItemClickListener.onDeptClicked(data);
                else mOnItemClickListener.onSupplierClicked(data);
            }
        });
    }

    public interface OnItemClickListener {
        void onOwnerClicked(Nameable data);

        void onDeptClicked(Nameable data);

        void onSupplierClicked(Nameable data);

        void onProjectInfoClicked();
    }

    public interface onRecoverListener {
        void onRecover(SupplierWrapper supplier);
    }

    /**
     * Looks up the three views once for each inflated view, so binding does not search the view
     * tree again.
     */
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
