/*
 * Lists training history entries. Each row shows the id, type, train date and sign-in time as
 * key-value lines. setData replaces the adapter's own copy of the list and redraws everything.
 * addData appends and notifies only the new range, which suits loading further pages. Both dates
 * go through DateTimeUtil: the train date as a plain date, the sign-in time with hours and
 * minutes.
 */
package com.landanor.commtrain.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.TrainHistory;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.ViewKeyValueLine;

import java.util.ArrayList;
import java.util.List;

public class TrainsHistoryAdapter extends BaseRecyclerAdapter<TrainsHistoryAdapter.ViewHolder> {
    private Fragment mFragment;
    private List<TrainHistory> mData = new ArrayList<>();
    public TrainsHistoryAdapter(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mFragment.getActivity()).
                inflate(R.layout.item_train_train_list_histroy,parent,false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolderByDefaultData(TrainsHistoryAdapter.ViewHolder holder) {
        // Resets every value to empty text, the state a row shows when no data fills it.
        holder.mKvlTime.setValue("");
        holder.mKvlName.setValue("");
        holder.mKvlAttendTime.setValue("");
        holder.mKvlType.setValue("");
    }

    @Override
    public void onBindViewHolderByData(TrainsHistoryAdapter.ViewHolder holder, int position) {
       final TrainHistory train = mData.get(position);
        // The name line shows the train id, not a name.
        holder.mKvlName.setValue( train.getTrainId() );
        holder.mKvlType.setValue( train.getTrainType() );

        // When a date is null its line is not updated and keeps whatever value it already shows.
        if(train.getTrainDate()!=null){
            holder.mKvlTime.setValue( DateTimeUtil.getDate( train.getTrainDate().getTime() ) );
        }
        if(train.getSignDate()!=null){
            holder.mKvlAttendTime.setValue(DateTimeUtil.getyyyyMMddHHmm( train.getSignDate().getTime() ) );
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<TrainHistory> trainHistories){
        mData.clear();
        if(trainHistories != null){
            mData.addAll(trainHistories);
        }
        notifyDataSetChanged();
    }

    public void addData(List<TrainHistory> trainHistories){
       int last = mData.size();
       if(trainHistories!= null){
           mData.addAll(trainHistories);
           // The range size is the length of the added list. Example: 8 existing plus 4 new
           // announces rows 8 to 11. A null list changes nothing.
           notifyItemRangeInserted(last,trainHistories.size());
       }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.kvl_name)
        ViewKeyValueLine mKvlName;
        @BindView(R.id.kvl_time)
        ViewKeyValueLine mKvlTime;
        @BindView(R.id.kvl_type)
        ViewKeyValueLine mKvlType;
        @BindView(R.id.kvl_attend_time)
        ViewKeyValueLine mKvlAttendTime;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
