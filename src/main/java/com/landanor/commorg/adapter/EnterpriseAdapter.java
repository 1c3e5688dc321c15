/*
 * Flattens three lists (departments, projects and sub-enterprises) into one list of rows and draws
 * each row by its type. Every data change goes through rebuild, which recreates mRows from the
 * three lists and their has-more flags and redraws everything. Binding reads the row's section and
 * index from mRows, and click handlers turn them into calls on two listeners. One listener loads
 * the next page of a section; the other handles item taps, adding a department and toggling a
 * project's follow state.
 */
package com.landanor.commorg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landanor.commorg.R;
import com.landanor.commorg.model.bean.enterprise.Dept;
import com.landanor.commorg.model.bean.enterprise.Enterprise;
import com.landanor.commorg.model.bean.enterprise.Project;

import java.util.ArrayList;
import java.util.List;

/**
 * One enterprise in three sections: its departments (with "添加部门" when allowed), its projects
 * (each with a follow toggle) and its sub-enterprises. A section that has more pages ends with a
 * "加载更多" row. Positions reported to the listeners are adapter positions.
 */
public class EnterpriseAdapter extends RecyclerView.Adapter<EnterpriseAdapter.ViewHolder> {

    /**
     * View types, kept in the first slot of each mRows entry. All three sections share TYPE_ITEM
     * and therefore one row layout.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_MORE = 3;

    /**
     * Section ids, kept in the second slot; rebuild lays the sections out in this order.
     */
    private static final int SECTION_DEPT = 0;
    private static final int SECTION_PROJECT = 1;
    private static final int SECTION_SUB_ENTERPRISE = 2;

    private final Context mContext;
    private final ArrayList<Dept> mDepts = new ArrayList<>();
    private final ArrayList<Project> mProjects = new ArrayList<>();
    private final ArrayList<Enterprise> mSubEnterprises = new ArrayList<>();
    private boolean mHasMoreDept;
    private boolean mHasMoreProject;
    private boolean mHasMoreSubEnterprise;
    /**
     * Controls the add-department button in the department header; setAddDeptAble rebuilds so the
     * header is redrawn.
     */
    private boolean mAddDeptAble;

    /** The flattened rows: {type, section, index in the section's list}. */
    private final List<int[]> mRows = new ArrayList<>();

    private OnMoreBtnClickListener mOnLoadMoreListener;
    private OnItemButtonClickListener mOnItemButtonClickListener;

    public EnterpriseAdapter(Context context) {
        mContext = context;
    }

    public void setOnLoadMoreListener(OnMoreBtnClickListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        mOnItemButtonClickListener = onItemButtonClickListener;
    }

    /**
     * Returns the live list, not a copy. Rows reflect changes made through it only after one of
     * the setters rebuilds.
     */
    public List<Dept> getDeptData() {
        return mDepts;
    }

    public void setAddDeptAble(boolean addDeptAble) {
        mAddDeptAble = addDeptAble;
        rebuild();
    }

    public void setDepts(List<Dept> depts, boolean hasMore) {
        // Clears and then delegates to addDepts, so set and add share the null handling and a
        // single rebuild; a null list leaves the section empty.
        mDepts.clear();
        addDepts(depts, hasMore);
    }

    public void addDepts(List<Dept> depts, boolean hasMore) {
        if (depts != null) mDepts.addAll(depts);
        mHasMoreDept = hasMore;
        rebuild();
    }

    public void setProjects(List<Project> projects, boolean hasMore) {
        mProjects.clear();
        addProjects(projects, hasMore);
    }

    public void addProjects(List<Project> projects, boolean hasMore) {
        if (projects != null) mProjects.addAll(projects);
        mHasMoreProject = hasMore;
        rebuild();
    }

    public void setSubEnterprises(List<Enterprise> enterprises, boolean hasMore) {
        mSubEnterprises.clear();
        addSubEnterprises(enterprises, hasMore);
    }

    public void addSubEnterprises(List<Enterprise> enterprises, boolean hasMore) {
        if (enterprises != null) mSubEnterprises.addAll(enterprises);
        mHasMoreSubEnterprise = hasMore;
        rebuild();
    }

    /**
     * Builds rows from scratch each time, so a row position holds only until the next data change.
     * Example: 2 departments with more pages, no projects and 1 sub-enterprise give department
     * header, dept 0, dept 1, load more, project header, sub-enterprise header, sub-enterprise 0,
     * which is 7 rows.
     */
    private void rebuild() {
        mRows.clear();
        addSection(SECTION_DEPT, mDepts.size(), mHasMoreDept);
        addSection(SECTION_PROJECT, mProjects.size(), mHasMoreProject);
        addSection(SECTION_SUB_ENTERPRISE, mSubEnterprises.size(), mHasMoreSubEnterprise);
        notifyDataSetChanged();
    }

    private void addSection(int section, int size, boolean hasMore) {
        // A header is added even for an empty section, so getItemCount is at least 3.
        mRows.add(new int[]{TYPE_HEADER, section, -1});
        for (int i = 0; i < size; i++) {
            mRows.add(new int[]{TYPE_ITEM, section, i});
        }
        if (hasMore) {
            mRows.add(new int[]{TYPE_MORE, section, -1});
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position)[0];
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers and load-more rows have their own layouts; every other type uses the shared
        // item-row layout.
        int layout = viewType == TYPE_HEADER ? R.layout.item_org_enterprise_header
                : viewType == TYPE_MORE ? R.layout.item_org_load_more : R.layout.item_org_enterprise_row;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int[] row = mRows.get(position);
        final int section = row[1];
        final int index = row[2];
        holder.itemView.setOnClickListener(null);
        if (row[0] == TYPE_HEADER) {
            bindHeader(holder, section);
        } else if (row[0] == TYPE_MORE) {
            holder.mTvText.setText(R.string.org_load_more);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The section is captured at bind time, so a load-more row asks for the next
                    // page of exactly the section it ends.
                    if (mOnLoadMoreListener == null) return;
                    if (section == SECTION_DEPT) mOnLoadMoreListener.loadMoreDept();
                    else if (section == SECTION_PROJECT) mOnLoadMoreListener.loadMoreProject();
                    else mOnLoadMoreListener.loadMoreSubEnterprise();
                }
            });
        } else {
            bindItem(holder, section, index);
        }
    }

    private void bindHeader(ViewHolder holder, int section) {
        holder.mTvText.setText(section == SECTION_DEPT ? "部门" : section == SECTION_PROJECT ? "项目" : "下级企业");
        holder.mBtnMore.setOnClickListener(null);
        // Only the department header can show the button, and only with mAddDeptAble. The other
        // headers hide it and get no listener, since a header holder may have last shown the
        // department header.
        holder.mBtnMore.setVisibility(section == SECTION_DEPT && mAddDeptAble ? View.VISIBLE : View.GONE);
        if (section == SECTION_DEPT && mAddDeptAble) {
            holder.mBtnMore.setText(R.string.org_add_dept);
            holder.mBtnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemButtonClickListener != null) mOnItemButtonClickListener.onAddDept();
                }
            });
        }
    }

    private void bindItem(final ViewHolder holder, int section, int index) {
        // All three sections share this holder type. A holder last used for a project must lose
        // its follow button and listener before it shows a department or a sub-enterprise.
        holder.mIvAttention.setVisibility(View.GONE);
        holder.mIvAttention.setOnClickListener(null);
        if (section == SECTION_DEPT) {
            final Dept dept = mDepts.get(index);
            holder.mTvText.setText(dept.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions are read at click time and count every row, including headers and
                    // load-more rows; they are not indexes into the section's list.
                    if (mOnItemButtonClickListener != null)
                        mOnItemButtonClickListener.onDeptItemClick(holder.getAdapterPosition(), dept);
                }
            });
        } else if (section == SECTION_PROJECT) {
            final Project project = mProjects.get(index);
            holder.mTvText.setText(project.getProjectName());
            holder.mIvAttention.setVisibility(View.VISIBLE);
            holder.mIvAttention.setText(project.isFocused() ? R.string.org_attentioned : R.string.org_attention);
            holder.mIvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the project's current focused state, not the wanted one. The label
                    // changes only when the row is bound again.
                    if (mOnItemButtonClickListener != null)
                        mOnItemButtonClickListener.onAttention(holder.getAdapterPosition(), project, project.isFocused());
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemButtonClickListener != null)
                        mOnItemButtonClickListener.onProjectItemClick(holder.getAdapterPosition(), project);
                }
            });
        } else {
            final Enterprise enterprise = mSubEnterprises.get(index);
            holder.mTvText.setText(enterprise.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemButtonClickListener != null)
                        mOnItemButtonClickListener.onSubEnterpriseItemClick(holder.getAdapterPosition(), enterprise);
                }
            });
        }
    }

    /**
     * The adapter only asks for a page; new rows appear once the matching add method is called
     * with it.
     */
    public interface OnMoreBtnClickListener {
        void loadMoreDept();

        void loadMoreProject();

        void loadMoreSubEnterprise();
    }

    public interface OnItemButtonClickListener {
        void onDeptItemClick(int position, Dept dept);

        void onProjectItemClick(int position, Project project);

        void onSubEnterpriseItemClick(int position, Enterprise enterprise);

        void onAddDept();

        void onAddSubEnterprise();

        /**
         * isAttention is the project's current state (focused).
         */
        void onAttention(int position, Project project, boolean isAttention);
    }

    /**
     * One holder class serves all three layouts, and findViewById gives null for an id absent from
     * the inflated one. Header rows use the text and the button, load-more rows only the text, and
     * item rows the text and the follow button.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvText;
        final TextView mBtnMore;
        final TextView mIvAttention;

        ViewHolder(View itemView) {
            super(itemView);
            mTvText = (TextView) itemView.findViewById(R.id.tv_text);
            mBtnMore = (TextView) itemView.findViewById(R.id.btn_more);
            mIvAttention = (TextView) itemView.findViewById(R.id.iv_attention);
        }
    }
}
