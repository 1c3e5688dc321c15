/*
 * Shows one project group as two fixed sections, its child groups and then its members, each under
 * a header row that is always present. Positions come from the two list sizes rather than being
 * stored, so getItemViewType and onBindViewHolder map a position back to a list index by
 * arithmetic. Child groups and members share one row layout and one bind path: bindSwipe picks the
 * remove or recover button and swipe, and status picks the status text. Every button reports the
 * element and its current adapter position to a single listener.
 */
package com.landanor.commorg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.Nameable;
import com.landanor.commorg.model.bean.ProjectElement;
import com.landanor.commorg.model.bean.project.Member;
import com.landanor.commorg.model.bean.project.ProjectGroup;
import com.landanor.commview.widget.expandable.Bean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A group: a header and its child groups (638), then a header and its members (482). A member
 * who is not real-named gets "代实名". When removal is allowed, rows on the job can be swiped to
 * "移除", rows that left for a while to "恢复".
 */
public class GroupStructureAdapter extends RecyclerView.Adapter<GroupStructureAdapter.ViewHolder> {

    private static final int TYPE_HEADER_GROUPS = 1;
    private static final int TYPE_HEADER_MEMBERS = 2;
    /**
     * Row view types returned by getItemViewType. They only need to differ from the two header
     * types, and onCreateViewHolder treats both alike.
     */
    private static final int TYPE_CHILD_GROUP = 638;
    private static final int TYPE_MEMBER = 482;

    private final Context mContext;
    /**
     * Each Bean's data must be a ProjectGroup here and a Member in mMembers, because binding casts
     * it without checking.
     */
    private final List<Bean<? extends Nameable>> mChildGroups = new ArrayList<>();
    private final List<Bean<? extends Nameable>> mMembers = new ArrayList<>();
    private boolean mCanRemoveMember;
    private boolean mCanRemoveChildGroup;
    private OnItemClickListener mOnItemClickListener;

    public GroupStructureAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The list must not be null, since ArrayList.addAll throws NullPointerException on null.
     */
    public void setGroupMembers(List<Bean<? extends Nameable>> members) {
        mMembers.clear();
        mMembers.addAll(members);
        notifyDataSetChanged();
    }

    public void addGroupMembers(List<Bean<? extends Nameable>> members) {
        mMembers.addAll(members);
        notifyDataSetChanged();
    }

    /**
     * Member positions shift by the change in the child-group count, so the whole list is redrawn.
     */
    public void setChildGroups(List<Bean<? extends Nameable>> groups, boolean isRefresh) {
        mChildGroups.clear();
        mChildGroups.addAll(groups);
        notifyDataSetChanged();
    }

    public void setCanRemoveMember(boolean canRemoveMember) {
        mCanRemoveMember = canRemoveMember;
        notifyDataSetChanged();
    }

    public void setCanRemoveChildGroup(boolean canRemoveChildGroup) {
        mCanRemoveChildGroup = canRemoveChildGroup;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With n child groups, position 0 is the groups header, 1 to n are the groups, n+1 is the
        // members header and the rest are members. With 3 groups and 2 members: 0 is a header, 1
        // to 3 are groups, 4 is a header and 5 to 6 are members.
        if (position == 0) return TYPE_HEADER_GROUPS;
        if (position <= mChildGroups.size()) return TYPE_CHILD_GROUP;
        if (position == mChildGroups.size() + 1) return TYPE_HEADER_MEMBERS;
        return TYPE_MEMBER;
    }

    @Override
    public int getItemCount() {
        // The 2 counts the two header rows, so an empty group still shows both headers.
        return 2 + mChildGroups.size() + mMembers.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER_GROUPS || viewType == TYPE_HEADER_MEMBERS
                ? R.layout.item_org_enterprise_header : R.layout.item_org_group_member;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Header rows set only their title and hide btn_more; the member buttons are not touched
        // for them.
        if (type == TYPE_HEADER_GROUPS || type == TYPE_HEADER_MEMBERS) {
            holder.mTvName.setText(type == TYPE_HEADER_GROUPS ? R.string.org_group_child_group : R.string.org_group_group_menber);
            holder.mBtnMore.setVisibility(View.GONE);
            return;
        }
        // Row holders are reused between child groups and members, and between rows in different
        // states. Every button is hidden and unhooked before this row turns on only what applies.
        holder.mBtnRemove.setOnClickListener(null);
        holder.mBtnRecover.setOnClickListener(null);
        holder.mBtnRealName.setOnClickListener(null);
        holder.mBtnRemove.setVisibility(View.GONE);
        holder.mBtnRecover.setVisibility(View.GONE);
        holder.mBtnRealName.setVisibility(View.GONE);
        if (type == TYPE_CHILD_GROUP) {
            // Position 1 is child group 0, hence the minus one.
            final ProjectGroup group = (ProjectGroup) mChildGroups.get(position - 1).getData();
            holder.mTvName.setText(group.getName());
            holder.mTvPhone.setText(group.getWorkType());
            holder.mTvStatus.setText(status(group));
            bindSwipe(holder, group, mCanRemoveChildGroup);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) mOnItemClickListener.onChildGroupClicked(group);
                }
            });
            holder.mBtnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it is current even after rows above
                    // were removed, and it is -1 (NO_POSITION) if the row is detached.
                    if (mOnItemClickListener != null) mOnItemClickListener.onChildGroupRemove(group, holder.getAdapterPosition());
                }
            });
            holder.mBtnRecover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) mOnItemClickListener.onChildGroupRecover(group, holder.getAdapterPosition());
                }
            });
        } else {
            // Subtracts both headers and all child groups: with 3 child groups, position 5 is
            // member 0.
            final Member member = (Member) mMembers.get(position - 2 - mChildGroups.size()).getData();
            holder.mTvName.setText(member.getName());
            holder.mTvPhone.setText(member.getWorkType());
            holder.mTvStatus.setText(status(member));
            bindSwipe(holder, member, mCanRemoveMember);
            // The real-name button does not depend on removal permission; it shows for every
            // member whose isReal is false.
            if (!member.isReal()) {
                holder.mBtnRealName.setVisibility(View.VISIBLE);
                holder.mBtnRealName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) mOnItemClickListener.onMemberRealName(member, holder.getAdapterPosition());
                    }
                });
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) mOnItemClickListener.onMemberClicked(member);
                }
            });
            holder.mBtnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) mOnItemClickListener.onMemberRemove(member, holder.getAdapterPosition());
                }
            });
            holder.mBtnRecover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) mOnItemClickListener.onMemberRecover(member, holder.getAdapterPosition());
                }
            });
        }
    }

    private void bindSwipe(ViewHolder holder, ProjectElement element, boolean canRemove) {
        boolean swipe = false;
        // On-job takes precedence over recoverable. With no permission, or neither state, swipe is
        // turned off, which also clears swipe left on by an earlier use of this holder.
        if (canRemove && element.isOnJob()) {
            holder.mBtnRemove.setVisibility(View.VISIBLE);
            swipe = true;
        } else if (canRemove && element.isRecoverable()) {
            holder.mBtnRecover.setVisibility(View.VISIBLE);
            swipe = true;
        }
        ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true).setSwipeEnable(swipe);
    }

    private String status(ProjectElement element) {
        // The first matching test decides the text, so an element for which several tests hold
        // gets the earliest one. An on-job or unmatched element shows nothing.
        if (element.isOnJob()) return "";
        if (element.isDimissionByFinish()) return mContext.getString(R.string.org_status_finish);
        if (element.isFired()) return mContext.getString(R.string.org_status_fired);
        if (element.isRecoverable()) return mContext.getString(R.string.org_status_leave);
        return "";
    }

    public interface OnItemClickListener {
        void onChildGroupClicked(ProjectGroup group);

        void onChildGroupRemove(ProjectGroup group, int position);

        void onMemberRemove(Member member, int position);

        void onMemberClicked(Member member);

        void onMemberRecover(Member member, int position);

        void onMemberRealName(Member member, int position);

        void onChildGroupRecover(ProjectGroup group, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvPhone;
        final TextView mTvStatus;
        final TextView mBtnMore;
        final Button mBtnRemove;
        final Button mBtnRecover;
        final Button mBtnRealName;

        ViewHolder(View itemView) {
            super(itemView);
            TextView name = (TextView) itemView.findViewById(R.id.tv_name);
            // If tv_name is absent, findViewById gives null and tv_text is used, so header rows
            // and item rows both set their title through mTvName.
            mTvName = name != null ? name : (TextView) itemView.findViewById(R.id.tv_text);
            mTvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mBtnMore = (TextView) itemView.findViewById(R.id.btn_more);
            mBtnRemove = (Button) itemView.findViewById(R.id.btn_remove);
            mBtnRecover = (Button) itemView.findViewById(R.id.btn_recover);
            mBtnRealName = (Button) itemView.findViewById(R.id.btn_real_name_other);
        }
    }
}
