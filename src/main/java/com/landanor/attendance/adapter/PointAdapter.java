/*
 * Shows a list of Point entries in a RecyclerView, one row per point with its name, an expand
 * checkbox and edit and delete buttons. At most one row is expanded at a time: mSelectedIndex
 * holds its position or -1, the checkbox changes it, and binding shows the button bar only on that
 * row. Edit and delete taps go to the OnBtnClickListener with the row position and point, and row
 * taps go to the inherited item listener. setData, add and remove change the list and send the
 * matching change notices, and remove also shifts the selection.
 */
package com.landanor.attendance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.attendance.R;
import com.landanor.attendance.model.Point;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PointAdapter extends BaseRecyclerAdapter<PointAdapter.PointViewHolder> {
    Context mContext;
    List<Point> mPoints = new ArrayList<>();
    OnBtnClickListener mOnBtnClickListener;

    public interface OnBtnClickListener{
        void onEdit(int index,Point point);
        void onDelete(int index,Point point);
    }

    public PointAdapter(Context context) {
        this.mContext = context ;
    }

    @Override
    public void onBindViewHolderByDefaultData(PointViewHolder holder) {

    }
    /**
     * Position of the expanded row, or -1 when none; remove keeps it pointing at the same point
     * when earlier rows go.
     */
    private int mSelectedIndex = -1;
    @Override
    public void onBindViewHolderByData(final PointViewHolder holder, final int position) {
        final Point point = mPoints.get(position);
        if (point != null) {
            holder.mTvPointName.setText(point.getName());
            holder.mCbMore.setChecked(position == mSelectedIndex);

            if (position == mSelectedIndex){
                holder.mLlButtons.setVisibility(View.VISIBLE);
            }else {
                holder.mLlButtons.setVisibility(View.GONE);
            }

            // These listeners capture the position from this bind, so they stay correct only while
            // rows are rebound after a move; remove does this with a range change.
            holder.mBtnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBtnClickListener != null){
                        mOnBtnClickListener.onEdit(position,point);
                    }
                }
            });

            holder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBtnClickListener != null){
                        mOnBtnClickListener.onDelete(position,point);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClicked(position,holder);
                    }
                }
            });

            holder.mCbMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CheckBox has already toggled when onClick runs, so isChecked is the new
                    // state. Example: row 2 is expanded and row 5 is checked, so lastSelectedIndex
                    // is 2, mSelectedIndex becomes 5, and both rows rebind, collapsing 2 and
                    // expanding 5; unchecking 5 sets -1 and rebinds only row 5.
                    boolean checked = holder.mCbMore.isChecked();
                    int lastSelectedIndex = mSelectedIndex;
                    if (checked){
                        mSelectedIndex = position;
                    }else {
                        mSelectedIndex = -1;
                    }

                    if (lastSelectedIndex != -1){
                        notifyItemChanged(lastSelectedIndex);
                    }

                    if (mSelectedIndex != -1){
                        notifyItemChanged(mSelectedIndex);
                    }
                }
            });
        }
    }

    @Override
    public PointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_attendance_point,parent,false));
    }

    @Override
    public int getItemCount() {
        return mPoints.size();
    }

    public OnBtnClickListener getOnBtnClickListener() {
        return mOnBtnClickListener;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
    }

    /**
     * Copies the given items into the adapter's own list; a null argument leaves it empty.
     */
    public void setData(List<Point> data){
        mPoints.clear();
        if (data != null){
            mPoints.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so edits made through it send no change notices.
     */
    public List<Point> getData(){
        return mPoints;
    }

    public void add(Point point){
        mPoints.add(point);
        notifyItemInserted(mPoints.size() -1);
    }

    public void remove(Point point){
        // The point must be in the list: indexOf returns -1 otherwise, and remove(-1) throws
        // IndexOutOfBoundsException.
        int index = mPoints.indexOf(point);
        mPoints.remove(index);
        // Removing index 1 while 4 is selected makes the selection 3; removing the selected row
        // clears it.
        if (index == mSelectedIndex){
            mSelectedIndex = -1;
        }else if (index < mSelectedIndex){
            mSelectedIndex--;
        }
        notifyItemRemoved(index);
        // Rebinds the rows after the gap so their captured positions move down; for example, size
        // 6 becoming 5 after removing index 1 rebinds 4 rows from index 1. Removing the last row
        // needs no rebind.
        if (index != mPoints.size()){
            notifyItemRangeChanged(index,mPoints.size() - index);
        }
    }

    static class PointViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_point_name)
        TextView mTvPointName;
        @BindView(R.id.btn_edit)
        ImageButton mBtnEdit;
        @BindView(R.id.btn_delete)
        ImageButton mBtnDelete;
        @BindView(R.id.ll_buttons)
        LinearLayout mLlButtons;
        @BindView(R.id.cb_more)
        CheckBox mCbMore;
        PointViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
