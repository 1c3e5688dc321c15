/*
 * Shows followed projects in a RecyclerView, one swipeable row per Project with its name, a
 * tappable content area and a cancel-follow button revealed by swiping. The list lives in mDatas;
 * setDatas fills it, addDatas extends it, and each bind reads the Project at the row's position.
 * Row taps go to the item-click listener held by the base adapter. Cancel taps go to the listener
 * set through setOnCancelAttentionListener, and both receive the bound position and holder.
 */
package com.landanor.commorg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.landanor.commorg.R;
import com.landanor.commorg.R2;
import com.landanor.commorg.model.bean.enterprise.Project;
import com.landanor.commview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已关注的项目Adapter
 */

public class AttentionProjectAdapter extends BaseRecyclerAdapter<AttentionProjectAdapter.ViewHolder> {
    /**
     * Owned list backing every row; getDatas hands out this same instance.
     */
    private List<Project> mDatas = new ArrayList<>();
    private final Context mContext;
    private OnCancelAttentionListener mOnCancelAttentionClickListener;

    public AttentionProjectAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_org_attention_project, parent, false));
    }

    /**
     * Blanks the row: empty name, no click handlers and swiping turned off. The row's root view
     * must be a SwipeMenuLayout, or the cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        holder.mTvProjectName.setText("");
        //Item点击
        holder.mLlContentContainer.setOnClickListener(null);
        //取消关注
        holder.mBtnCancelAttention.setOnClickListener(null);
        ((SwipeMenuLayout)holder.itemView).setIos(false).setSwipeEnable(false);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        Project project = mDatas.get(position);

        holder.mTvProjectName.setText(project.getProjectName());
        //Item点击
        holder.mLlContentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClicked(position,holder);
                }
            }
        });
        //取消关注
        if(project.getCancelAble()!=null&&project.getCancelAble()){
            ((SwipeMenuLayout)holder.itemView).setIos(false).setLeftSwipe(true).setSwipeEnable(true);
            holder.mBtnCancelAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnCancelAttentionClickListener!=null){
                        mOnCancelAttentionClickListener.onCancelAttention(position,holder);
                    }
                }
            });
        }
        // Whatever the cancelAble branch above did, the button gets a handler here, and the check
        // below removes it again. The net result is that only projects whose getCancelAble() is
        // TRUE end up swipeable with a working cancel button; null counts as false.
        holder.mBtnCancelAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnCancelAttentionClickListener!=null){
                    mOnCancelAttentionClickListener.onCancelAttention(position,holder);
                }
            }
        });
        if(project.getCancelAble()==null||!project.getCancelAble()){
            ((SwipeMenuLayout)holder.itemView).setSwipeEnable(false);
            holder.mBtnCancelAttention.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setDatas(List<Project> datas) {
        mDatas.clear();
        if (datas != null) {
            // A null or empty list just leaves the adapter empty, and notifyDataSetChanged still
            // runs so old rows disappear.
            if (datas.size() > 0) {
                mDatas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<Project> datas) {
        // The size before appending marks where the new range starts. With 10 rows and 5 added,
        // rows 10 to 14 are announced; with null or empty input the announced count is 0.
        int lastPosition = mDatas.size();
        if (datas != null) {
            if (datas.size() > 0) {
                mDatas.addAll(datas);
            }
        }
        notifyItemRangeInserted(lastPosition,mDatas.size() - lastPosition);
    }

    /**
     * Returns the live list, so changes made through it reach the adapter without any notify call.
     */
    public List<Project> getDatas() {
        return mDatas;
    }

    public void setOnCancelAttentionListener(OnCancelAttentionListener onCancelAttentionClickListener) {
        mOnCancelAttentionClickListener = onCancelAttentionClickListener;
    }

    public static class ViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R2.id.tv_project_name)
        TextView mTvProjectName;
        @BindView(R2.id.ll_content_container)
        LinearLayout mLlContentContainer;
        @BindView(R2.id.btn_cancel_attention)
        Button mBtnCancelAttention;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface OnCancelAttentionListener {
        void onCancelAttention(int pos, ViewHolder holder);
    }

    public interface OnItemClickListener {
        void onItemClicked(int pos, ViewHolder holder);
    }
}
