/*
 * Displays salary feedback as an expandable list: each group is a ProjectSalaryInfo and each child
 * is a SalaryInfo. ExpendableAdapter supplies the group and child positions and calls the create
 * and bind hooks here. A group row shows the project name and a disabled checkbox that reflects
 * the group's expand state. A child row shows the month, whether feedback was given and how
 * satisfied it was, whether the salary was issued, the real money and the operate date. Money and
 * date show "无" when they are null.
 */
package com.landanor.salary.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.expandable.ChildBean;
import com.landanor.commview.widget.expandable.ExpendableAdapter;
import com.landanor.commview.widget.expandable.GroupBean;
import com.landanor.salary.R;
import com.landanor.salary.model.ProjectSalaryInfo;
import com.landanor.salary.model.SalaryInfo;

import java.util.List;

/**
 * 工资反馈
 */
public class SalaryBackAdapter extends ExpendableAdapter<ProjectSalaryInfo, SalaryInfo> {

    /**
     * Context from the constructor, used to inflate both row layouts.
     */
    private Context mContext;

    public SalaryBackAdapter(Context context, boolean defaultExpendAll) {
        super(context, defaultExpendAll);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        // attachToRoot is false so parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_salary_back_group, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_salary_back_child, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBinGroupViewHolder(RecyclerView.ViewHolder holder, int position, List<GroupBean<ProjectSalaryInfo, SalaryInfo>> data) {
        // Holders of any other type are left unbound.
        if(holder instanceof GroupViewHolder){
            // position indexes the group list directly; the checkbox is disabled so taps cannot
            // toggle it, and its checked state only mirrors groupBean.isExpand().
            final GroupBean<ProjectSalaryInfo, SalaryInfo> groupBean= data.get(position);
            ((GroupViewHolder) holder).mTvName.setText(groupBean.getData().getName());

            ((GroupViewHolder) holder).mIvExpend.setEnabled(false);
            ((GroupViewHolder) holder).mIvExpend.setChecked(groupBean.isExpand());
        }
    }

    @Override
    public void onBindViewHolderByDefaultData(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, List<GroupBean<ProjectSalaryInfo, SalaryInfo>> data) {
        if(holder instanceof ChildViewHolder){
            // The child is found by group index, then by child index within that group; its data
            // is cast to SalaryInfo because ChildBean is used raw.
            final ChildBean childBean = data.get(groupPosition).getChildrenBeans().get(childPosition);
            SalaryInfo info = (SalaryInfo) childBean.getData();
            // Both branches set the label, the checked state and the icon, so a recycled holder
            // never keeps the previous row's values; unbacked rows clear the icon with a null
            // drawable.
            if(info.isBacked()){
                ((ChildViewHolder) holder).mIvExpend.setText("已反馈");
                ((ChildViewHolder) holder).mIvExpend.setChecked(true);
                // The satisfaction icon only appears for backed rows: blue when satisfied, orange
                // when not.
                if(info.isSatisfaction()){
                    ((ChildViewHolder) holder).mIvSatisfaction.setImageResource(R.mipmap.ic_salary_satisfaction_blue);
                }else{
                    ((ChildViewHolder) holder).mIvSatisfaction.setImageResource(R.mipmap.ic_salary_unsatisfaction_org);
                }
            }else{
                ((ChildViewHolder) holder).mIvExpend.setText("未反馈");
                ((ChildViewHolder) holder).mIvExpend.setChecked(false);
                ((ChildViewHolder) holder).mIvSatisfaction.setImageDrawable(null);
            }
            ((ChildViewHolder) holder).mTvName.setText(info.getMonth());
            ((ChildViewHolder) holder).mTvStatus.setText(info.isFired() ? "已发放" : "未发放");
            // realMoney is printed as-is through string concatenation, with no scaling or
            // formatting.
            if(info.getRealMoney() != null){
                ((ChildViewHolder) holder).mTvSalary.setText("" + info.getRealMoney());
            }else{
                ((ChildViewHolder) holder).mTvSalary.setText("无");
            }
            // operateDate is passed to DateTimeUtil.getDate as epoch milliseconds.
            if(info.getOperateDate() != null){
                ((ChildViewHolder) holder).mTvDate.setText(DateTimeUtil.getDate(info.getOperateDate().getTime()));
            }else{
                ((ChildViewHolder) holder).mTvDate.setText("无");
            }
        }
    }

    /**
     * Caches the group row's name text and its cb_select checkbox.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        CheckBox mIvExpend;

        GroupViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mIvExpend = view.findViewById(R.id.cb_select);
        }
    }

    /**
     * Caches every child-row view once, so binding does no repeated findViewById lookups.
     */
    static class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvStatusLabel;
        TextView mTvSalaryLabel;
        TextView mTvDateLabel;
        TextView mTvStatus;
        TextView mTvSalary;
        TextView mTvDate;
        CheckBox mIvExpend;
        ImageView mIvSatisfaction;

        ChildViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvStatusLabel = itemView.findViewById(R.id.tv_status_label);
            mTvSalaryLabel = itemView.findViewById(R.id.tv_salary_label);
            mTvDateLabel = itemView.findViewById(R.id.tv_date_label);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mTvSalary = itemView.findViewById(R.id.tv_salary);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mIvExpend = itemView.findViewById(R.id.cb_select);
            mIvSatisfaction = itemView.findViewById(R.id.iv_satisfaction);
        }
    }

}
