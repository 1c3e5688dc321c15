/*
 * Draws a two-level tree of TraineeFilterWrapper groups and TraineeFilterNode children held by the
 * ExpendableAdapter base, which calls the group and child bind hooks with the whole group list.
 * Tick state lives only in the beans' tags, and each checkbox click updates the tags in both
 * directions, group to children and children to group, then redraws the whole list so every row
 * reads its tag again. The count shown depends on mFilter, read through count().
 */
package com.landanor.commtrain.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.TraineeFilterNode;
import com.landanor.commtrain.model.bean.TraineeFilterWrapper;
import com.landanor.commview.widget.expandable.ChildBean;
import com.landanor.commview.widget.expandable.ExpendableAdapter;
import com.landanor.commview.widget.expandable.GroupBean;

import java.util.List;

/**
 * The invitation range as a tree: the own unit, the lower units and the groups, each row with its
 * head count and a checkbox. The checkbox state is kept as a Boolean tag on the GroupBean or
 * ChildBean, which the screen reads; a ticked group counts for all its children. While the type
 * filter is on, the rows show the matching part of the count.
 */
public class WorkerExpendableAdapter extends ExpendableAdapter<TraineeFilterWrapper, TraineeFilterNode> {

    private Context mContext;
    /**
     * When true, every row shows getPartCount instead of getCount; setFilter redraws all rows.
     */
    private boolean mFilter;

    public WorkerExpendableAdapter(Context context, boolean expandAll) {
        super(context, expandAll);
        mContext = context;
    }

    public void setFilter(boolean filter) {
        mFilter = filter;
        notifyDataSetChanged();
    }

    private int count(TraineeFilterNode node) {
        return mFilter ? node.getPartCount() : node.getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        return new NodeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_train_worker_filter_group, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return new NodeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_train_worker_filter_child, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onBinGroupViewHolder(RecyclerView.ViewHolder holder, int position, List<GroupBean<TraineeFilterWrapper, TraineeFilterNode>> data) {
        final GroupBean<TraineeFilterWrapper, TraineeFilterNode> groupBean = data.get(position);
        TraineeFilterWrapper wrapper = groupBean.getData();
        // A group with a child list shows the sum of its children, say 3 and 5 making 8人; without
        // one it shows the count of its own current node.
        int count = 0;
        if (wrapper.getChild() != null) {
            for (TraineeFilterNode node : wrapper.getChild()) {
                count += count(node);
            }
        } else {
            count = count(wrapper.getCurrent());
        }
        NodeViewHolder viewHolder = (NodeViewHolder) holder;
        viewHolder.mTvName.setText(wrapper.getCurrent().getName());
        viewHolder.mTvCount.setText(String.format("%d人", count));
        viewHolder.mCbSelect.setOnClickListener(null);
        // A tag that was never set, or is false, reads as unticked.
        viewHolder.mCbSelect.setChecked(Boolean.TRUE.equals(groupBean.getTag()));
        viewHolder.mCbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();
                // Ticking or unticking a group copies the state to every child, which the redraw
                // then shows.
                groupBean.setTag(checked);
                for (ChildBean<TraineeFilterNode> childBean : groupBean.getChildrenBeans()) {
                    childBean.setTag(checked);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, List<GroupBean<TraineeFilterWrapper, TraineeFilterNode>> allData) {
        final GroupBean<TraineeFilterWrapper, TraineeFilterNode> groupBean = allData.get(groupPosition);
        final ChildBean<TraineeFilterNode> childBean = groupBean.getChildrenBeans().get(childPosition);
        TraineeFilterNode node = childBean.getData();
        NodeViewHolder viewHolder = (NodeViewHolder) holder;
        viewHolder.mTvName.setText(node.getName());
        // A child shows its own node's count, picked the same way as the group sums.
        viewHolder.mTvCount.setText(String.format("%d人", count(node)));
        viewHolder.mCbSelect.setOnClickListener(null);
        viewHolder.mCbSelect.setChecked(Boolean.TRUE.equals(childBean.getTag()));
        viewHolder.mCbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child's own state is stored first, so the loop below already sees it.
                childBean.setTag(((CheckBox) v).isChecked());
                // The group stays ticked only while all its children are.
                boolean all = true;
                for (ChildBean<TraineeFilterNode> bean : groupBean.getChildrenBeans()) {
                    // With no children the loop never runs and the group ends up ticked. Example:
                    // three children with two ticked leave the group unticked.
                    all &= Boolean.TRUE.equals(bean.getTag());
                }
                groupBean.setTag(all);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Shared by group and child rows, so both layouts need tv_name, tv_count and cb_select.
     */
    static class NodeViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvCount;
        CheckBox mCbSelect;

        NodeViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvCount = view.findViewById(R.id.tv_count);
            mCbSelect = view.findViewById(R.id.cb_select);
        }
    }
}
