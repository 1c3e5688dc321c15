/*
 * Lists employees with name, mobile and a status line. When removal is allowed, it offers a
 * swipe-left button per row that reports a remove or recover request to the listener.
 * onBindViewHolderByDefaultData resets a row to blank with no buttons or swipe, and
 * onBindViewHolderByData fills it from mDatas; only when mCanRemove is set does it show one of the
 * two buttons. The adapter removes nothing by itself: the listener decides, and removeItem drops a
 * row. setData replaces the list and setMoreData appends a page.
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
import com.landanor.commorg.model.bean.Employee;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of a department, group or unit. Each row's view carries its Employee as tag. When
 * removal is allowed, a member on the job can be swiped to "移除", one who left temporarily to
 * "恢复".
 */
public class DeptMemberAdapter extends BaseRecyclerAdapter<DeptMemberAdapter.ViewHolder> {

    private final List<Employee> mDatas = new ArrayList<>();
    private final Context mContext;
    private boolean mCanRemove;
    private OnRemoveItemListener mOnRemoveItemListener;

    public DeptMemberAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_org_dept_member, parent, false));
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvName.setText("");
        holder.mTvPhone.setText("");
        holder.mTvStatus.setText("");
        holder.mBtnRemove.setOnClickListener(null);
        holder.mBtnRemove.setVisibility(View.GONE);
        holder.mBtnRecover.setOnClickListener(null);
        holder.mBtnRecover.setVisibility(View.GONE);
        holder.itemView.setTag(null);
        ((SwipeMenuLayout) holder.itemView).setIos(false).setSwipeEnable(false);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        Employee employee = mDatas.get(position);
        holder.itemView.setTag(employee);
        holder.mTvName.setText(employee.getName());
        holder.mTvPhone.setText(employee.getMobile());
        holder.mTvStatus.setText(statusText(employee));

        if (!mCanRemove) return;
        // An on-job employee gets only the remove button and a recoverable one only the recover
        // button. An employee who is neither gets no swipe menu, even with permission.
        if (employee.isOnJob()) {
            holder.mBtnRemove.setVisibility(View.VISIBLE);
            holder.mBtnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRemoveItemListener != null) {
                        // The position is read at click time, so it matches the row's current
                        // place even after earlier rows were removed. It can be
                        // RecyclerView.NO_POSITION (-1) while the row is detached.
                        mOnRemoveItemListener.onRemoveItem(holder.getAdapterPosition(), holder);
                    }
                }
            });
            ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true).setSwipeEnable(true);
        } else if (employee.isRecoverable()) {
            holder.mBtnRecover.setVisibility(View.VISIBLE);
            holder.mBtnRecover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRemoveItemListener != null) {
                        mOnRemoveItemListener.onRecoverItem(holder.getAdapterPosition(), holder);
                    }
                }
            });
            ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true).setSwipeEnable(true);
        }
    }

    private String statusText(Employee employee) {
        // The checks run in a fixed order and the first match wins. For example, an employee who
        // is recoverable and whose account status is SMS_EXIT shows the SMS-leave text, not the
        // plain leave text, because that test comes first.
        if (employee.isOnJob()) return "";
        if (employee.isDimissionByFinish()) return mContext.getString(R.string.org_status_finish);
        if (employee.isFired()) return mContext.getString(R.string.org_status_fired);
        if ("SMS_EXIT".equals(employee.getAccountStatus())) return mContext.getString(R.string.org_status_leave_sms);
        if (employee.isRecoverable()) return mContext.getString(R.string.org_status_leave);
        return "";
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Every row's buttons depend on this flag, so the whole list is redrawn.
     */
    public void setCanRemove(boolean canRemove) {
        mCanRemove = canRemove;
        notifyDataSetChanged();
    }

    public void setOnRemoveItemListener(OnRemoveItemListener onRemoveItemListener) {
        mOnRemoveItemListener = onRemoveItemListener;
    }

    public void setData(List<? extends Employee> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setMoreData(List<? extends Employee> datas) {
        // Notifies only the appended range: with 20 rows and 10 new ones this is
        // notifyItemRangeInserted(20, 10). A null page gives a count of 0.
        int lastPosition = mDatas.size();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyItemRangeInserted(lastPosition, mDatas.size() - lastPosition);
    }

    public void removeItem(int position) {
        // Out-of-range positions, including -1 from a detached row's click, are ignored rather
        // than throwing.
        if (position < 0 || position >= mDatas.size()) return;
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnRemoveItemListener {
        void onRemoveItem(int position, ViewHolder holder);

        void onRecoverItem(int position, ViewHolder holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvPhone;
        final TextView mTvStatus;
        final Button mBtnRemove;
        final Button mBtnRecover;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mBtnRemove = (Button) itemView.findViewById(R.id.btn_remove);
            mBtnRecover = (Button) itemView.findViewById(R.id.btn_recover);
        }

        /**
         * The Employee shown in this row.
         */
        public Object getTag() {
            return itemView.getTag();
        }
    }
}
