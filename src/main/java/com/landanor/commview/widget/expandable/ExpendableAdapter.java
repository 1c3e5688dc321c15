/*
 * Shows groups and their children as one flat RecyclerView list. mData holds the group beans,
 * while mShowingData holds the rows now visible: each group, followed by its child beans while it
 * is expanded. Row types, view holders and binding all come from mShowingData. Clicking a group
 * row flips its expand flag, then splices its child beans into or out of that list with matching
 * notify calls. With expand-all off, expanding one group first collapses the others. setAllData
 * must run before expanding, collapsing or addChildren, since these rely on the rows it builds.
 */
package com.landanor.commview.widget.expandable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Groups and children are displayed in the same RecyclerView.</br>
 *
 * Subclasses implement the abstract methods that create and bind
 * the group and child view holders.</br>
 *
 */

public abstract class ExpendableAdapter<T,S> extends BaseRecyclerAdapter {

    /**
     * false makes expandGroup collapse every other group first.
     */
    private boolean mExpandAll = false;
    private  Context mContext;
    private List<GroupBean<T,S>> mData;
    /**
     * Positions given to RecyclerView index this list, not mData. E.g. group A expanded with two
     * children and group B collapsed gives [A, A0, A1, B].
     */
    private List<ExpendBean> mShowingData = new ArrayList<>(0);
    private ExpendableAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * View-type keys returned by getItemViewType and switched on in onCreateViewHolder; the two
     * values are distinct.
     */
    public static final int TYPE_CHILD = 835 ;
    public static final int TYPE_GROUP = 842 ;

    public ExpendableAdapter(Context context, boolean expandAll) {
        mContext = context;
        mExpandAll = expandAll;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if(TYPE_GROUP == viewType){
            viewHolder = onCreateGroupViewHolder(parent);
        }else if(TYPE_CHILD == viewType){
            viewHolder =  onCreateChildViewHolder(parent);
        }else {
            throw new RuntimeException("unknown item type");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolderByData(final RecyclerView.ViewHolder holder, final int position) {
        // Group and child indexes come from the bean, not from the adapter position, so subclasses
        // bind by indexing into mData.
        final ExpendBean itemBean = mShowingData.get(position);
        if(itemBean != null){
            final int groupPosition = itemBean.getGroupPosition();
            final int childPosition = itemBean.getChildPosition();
            if(itemBean instanceof GroupBean){
                onBinGroupViewHolder(holder,groupPosition,mData);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before the toggle, so it still sees the group's old
                        // expand state. position is the adapter position captured at bind time.
                        if(mOnItemClickListener!=null) mOnItemClickListener.onGroupItemClicked(position,groupPosition,holder);
                        ((GroupBean)itemBean).setExpand(!((GroupBean)itemBean).isExpand());
                        if(((GroupBean)itemBean).isExpand()){
                            expandGroup(groupPosition);
                        }else {
                            collapseGroup(groupPosition);
                        }
                    }
                });
            }else{
                onBindChildViewHolder(holder,groupPosition,childPosition,mData);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mOnItemClickListener!=null) mOnItemClickListener.onChildItemClicked(position,groupPosition,childPosition,holder);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Group and child rows are told apart by bean class; any other ExpendBean subclass throws.
        int type = -1;
        ExpendBean bean = mShowingData.get(position);
        if(bean instanceof GroupBean){
            type = TYPE_GROUP;
        }else if(bean instanceof ChildBean){
            type = TYPE_CHILD;
        }else {
            throw new RuntimeException("unknown item type");
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return mShowingData.size();
    }

    public abstract RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent);
    public abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent);
    public abstract void onBinGroupViewHolder(RecyclerView.ViewHolder holder, int position, List<GroupBean<T,S>> data);
    public abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition , List<GroupBean<T,S>> allData);

    /**
     * get group  or show group position
     * @param groupPosition
     * @return
     */
    public int getPositionByGroup(int groupPosition){
        // Linear scan of the visible rows. Returns -1 when no group row with this group position
        // is showing.
        int position = -1;
        GroupBean<T, S> item = null;
        for(int i=0;i< mShowingData.size();i++){
            ExpendBean bean = mShowingData.get(i);
            if(bean instanceof GroupBean){
                item = (GroupBean<T, S>) bean;
                if(groupPosition == item.getGroupPosition()){
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * get child or show child position
     * @param groupPosition
     * @return
     */
    public int getPositionByChild(int groupPosition,int childPosition){
        // Same scan for child rows. Gives -1 whenever the group is collapsed, because its children
        // are then absent from mShowingData.
        int position = -1;
        ChildBean<S> item = null;
        for(int i=0;i< mShowingData.size();i++){
            ExpendBean bean = mShowingData.get(i);
            if(bean instanceof ChildBean){
                item = (ChildBean<S>) bean;
                if(groupPosition == item.getGroupPosition() &&
                        childPosition == item.getChildPosition()){
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * collapse all Group
     */
    private void collapseAll(){
        // Removing through the iterator lets child rows be dropped during the scan. Each child's
        // position is found just before removal, so notifyItemRemoved matches the list at that
        // moment.
        Iterator<ExpendBean> it = mShowingData.iterator();
        while(it.hasNext()){
            ExpendBean item = it.next();
            if(item instanceof GroupBean){
                ((GroupBean)item).setExpand(false);
                int positionByGroup = getPositionByGroup(item.getGroupPosition());
                if(positionByGroup!=-1){
                    notifyItemChanged(positionByGroup);
                }else {
                    notifyDataSetChanged();
                }
            }else if(item instanceof ChildBean){
                int position = getPositionByChild(item.getGroupPosition(),item.getChildPosition());
                it.remove();
                if(position != -1){
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, mShowingData.size() - position);
                }else{
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * collapse group.
     * @param groupPosition
     */
    public void collapseGroup(int groupPosition){
        // Negative group positions are ignored. The group row must be showing, because its
        // position is used directly as an index.
        if(groupPosition < 0)
            return;
        int position = getPositionByGroup(groupPosition);
        ExpendBean item = mShowingData.get(position);
        if(item!=null && item instanceof GroupBean){
            ((GroupBean)item).setExpand(false);
            // The list size before the children are removed, used for the changed range.
            int tempSize = mShowingData.size();
            notifyItemChanged(position);
            if( ((GroupBean)item).getChildrenData()!= null && ((GroupBean)item).getChildrenData().size() > 0 ){
                List<ExpendBean> tempChilds = ((GroupBean)item).getChildrenBeans();
                // Child rows sit right after the group row, which is why the removed range starts
                // at position + 1.
                mShowingData.removeAll( tempChilds);
                notifyItemRangeRemoved(position + 1, tempChilds.size());
                notifyItemRangeChanged(position, tempSize - position + 1 );
            }
        }
    }

    /**
     * expand group.
     * @param groupPosition
     */
    public void expandGroup(int groupPosition){
        if(groupPosition < 0)
            return;
        // In single-expand mode, every group is collapsed first. That removes child rows above
        // this group and shifts its row, so its position is looked up only afterwards.
        if(!canExpandAll()){
            collapseAll();
        }
        int position = getPositionByGroup(groupPosition);
        ExpendBean item =  mShowingData.get(position);
        if(item instanceof GroupBean){
            ((GroupBean)item).setExpand(true);
            notifyItemChanged(position);
            if( ((GroupBean)item).getChildrenBeans()!= null && ((GroupBean)item).getChildrenBeans().size() > 0 ){
                List<ExpendBean> tempChilds =  ((GroupBean)item).getChildrenBeans();
                if(canExpandAll()){
                    // Children go directly after the group row; e.g. a group at row 2 with 3
                    // children fills rows 3 to 5.
                    mShowingData.addAll(position + 1,tempChilds);
                    notifyItemRangeInserted(position + 1 ,tempChilds.size());
                    notifyItemRangeChanged(position, mShowingData.size() - position);
                }else {
                    int tempPsi = mShowingData.indexOf(item);
                    mShowingData.addAll(tempPsi + 1,tempChilds);
                    notifyItemRangeInserted(tempPsi + 1 ,tempChilds.size());
                    notifyItemRangeChanged(tempPsi, mShowingData.size() - tempPsi);
                }
            }
        }
    }

    /**
     * reload Showing Datas after some action
     */
    private void reloadShowingDatas() {
        // Rebuilds the rows from mData in group order: each group, then its child beans, but only
        // when it is expanded and has any. Sends no notifications; callers do that.
        if(mShowingData!=null) mShowingData.clear();
        if(mShowingData==null) mShowingData = new ArrayList<>(0);
        mShowingData.clear();
        for(int i=0;i< mData.size();i++){
            GroupBean<T, S> groupItem = mData.get(i);
            mShowingData.add(groupItem);
            if(groupItem!= null && groupItem.getChildrenBeans()!=null && groupItem.getChildrenBeans().size()>0 && groupItem.isExpand()){
                mShowingData.addAll(groupItem.getChildrenBeans());
            }
        }
    }

    /**
     * Whether let all the group to expand the state.
     * @return
     */
    private boolean canExpandAll(){
        return mExpandAll;
    }

    public void setExpandAll(boolean expandAll){
        mExpandAll = expandAll;
    }

    /**
     * Keeps the caller's list itself as mData. Expand flags already set on the beans decide which
     * children show at once.
     */
    public void setAllData(List<GroupBean<T,S>> datas) {
        mData = datas;
        reloadShowingDatas();
        notifyDataSetChanged();
    }

    public void addChildren(int groupPosition,List<S> children) {
        // Indexes mData by list index, so groupPosition must match the group's place there. The
        // group's child beans are rebuilt as new objects, and reloadShowingDatas puts them into
        // the rows.
        GroupBean<T,S> groupBean = (GroupBean<T,S>)getData().get(groupPosition);
        groupBean.addChildren(children);
        reloadShowingDatas();
        int positionByGroup = getPositionByGroup(groupPosition);
        // Only an expanded group gains visible rows, so a collapsed one needs no notification.
        if(groupBean.isExpand()){
            notifyItemRangeInserted(positionByGroup+1,children.size());
            notifyItemRangeChanged(positionByGroup+1, mShowingData.size() - (positionByGroup+1));
        }
    }

    public List<GroupBean<T,S>> getData() {
        return mData;
    }

    public ExpendableAdapter.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(ExpendableAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onGroupItemClicked(int position,int groupPosition,RecyclerView.ViewHolder holder);
        void onChildItemClicked(int position,int groupPosition,int childPosition,RecyclerView.ViewHolder holder);
    }
}
