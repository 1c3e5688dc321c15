/*
 * Binds a list of trains to rows that show the name with its project, the start time, label chips,
 * an attachment image grid and action buttons. The mFinished flag, fixed at construction, chooses
 * the button set. Unfinished lists offer view-workers, roll-call and QR code buttons; the first
 * two also depend on per-train flags. Finished lists offer notify and attendance buttons instead.
 * Button and row taps go to the listeners with the bound position and train, and a tap with no
 * listener set does nothing. setData replaces the list and redraws it, while addData appends and
 * announces only the inserted range.
 */
package com.landanor.commtrain.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanor.commtrain.R;
import com.landanor.commtrain.model.bean.SimpleTrain;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.model.Attachment;
import com.landanor.commview.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainsAdapter extends BaseRecyclerAdapter<TrainsAdapter.ViewHolder> {
    private List<SimpleTrain> mData = new ArrayList<>();
    private Fragment mFragment;
    /**
     * Chooses which action buttons the rows show; it is set once, by the constructor.
     */
    private boolean mFinished = false;

    public TrainsAdapter(Fragment fragment, boolean finished){
        mFragment = fragment;
        mFinished = finished;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the fragment's activity as context, so the fragment must be attached when
        // rows are created.
        View rootView = LayoutInflater.from(mFragment.getActivity())
                .inflate(R.layout.item_train_train_list_unstart,parent,false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolderByDefaultData(ViewHolder holder) {
        // onBindViewHolderByData only adds chips and never removes them, so this is where the
        // chips left on a recycled row are cleared.
        holder.mLlLabels.removeAllViews();
        holder.itemView.setTag(null);
    }

    @Override
    public void onBindViewHolderByData(final ViewHolder holder, final int position) {
        final SimpleTrain simpleTrain = mData.get(position);
        TextView view;
        // The type chip comes first, followed by one chip per level in list order.
        if(!TextUtils.isEmpty(simpleTrain.getTrainType())){
            view = (TextView) LayoutInflater.from( mFragment.getActivity()).inflate(R.layout.layout_train_label_type,holder.mLlLabels,false);
            view.setText(simpleTrain.getTrainType());
            holder.mLlLabels.addView(view);
        }
        if(simpleTrain.getLevels()!=null && simpleTrain.getLevels().size() >0){
            for (String level :simpleTrain.getLevels() ) {
                view = (TextView) LayoutInflater.from( mFragment.getActivity()).inflate(R.layout.layout_train_label_level,holder.mLlLabels,false);
                // Known level codes get fixed display text. Any other code still adds a chip,
                // which keeps the text it had when inflated.
                if("ENTERPRISE".equals( level)){
                    view.setText("企业");
                }else if("GROUP".equals( level )){
                    view.setText("班级");
                }else if("PROJECT".equals( level )){
                    view.setText("项目");
                }
                holder.mLlLabels.addView(view);
            }
        }
        // The label row is hidden when neither a type nor any level produced a chip.
        if(holder.mLlLabels.getChildCount() > 0){
            holder.mLlLabels.setVisibility( View.VISIBLE );
        }else{
            holder.mLlLabels.setVisibility( View.GONE );
        }
        // Example: name "Safety" and project "Site A" display as "Safety (Site A)"; a null value
        // prints as "null".
        holder.mTvTrainName.setText( String.format("%s (%s)",simpleTrain.getName(),simpleTrain.getProjectName()) );
        // getStartDate is dereferenced without a check, so every train bound here needs a start
        // date.
        holder.mTvTime.setText(DateTimeUtil.getyyyyMMddHHmm(simpleTrain.getStartDate().getTime()));

        List<Attachment> imageDetails = simpleTrain.getAllAttachments();
        if(imageDetails  != null && imageDetails.size() > 0){
            // Each bind builds a fresh three-column grid and image adapter, so the nested list
            // always matches this row's attachments.
            holder.mRvAttachments.setLayoutManager(new GridLayoutManager(mFragment.getActivity(),3));
            holder.mRvAttachments.setVisibility(View.VISIBLE);
            ImageResultAdapter adapter = new ImageResultAdapter(mFragment,3);
            adapter.setData(imageDetails);
            holder.mRvAttachments.setAdapter(adapter);
        }else{
            holder.mRvAttachments.setVisibility( View.GONE );
        }
        // Hidden buttons are set to GONE and cannot be tapped, so a listener left over from an
        // earlier binding is never reached.
        if(!mFinished && simpleTrain.isViewUserAble()){
            holder.mBtnViewWorker.setVisibility(View.VISIBLE);
            holder.mBtnViewWorker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnBtnClickListener != null){
                        // The callback receives the position and train captured when this row was
                        // bound.
                        mOnBtnClickListener.onViewWorker( position,simpleTrain );
                    }
                }
            });
        }else{
            holder.mBtnViewWorker.setVisibility(View.GONE);
        }

        if(!mFinished && simpleTrain.isCheckAble()){
            holder.mBtnRollcall.setVisibility(View.VISIBLE);
            holder.mBtnRollcall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnBtnClickListener != null){
                        mOnBtnClickListener.onRollCall( position,simpleTrain );
                    }
                }
            });
        }else{
            holder.mBtnRollcall.setVisibility(View.GONE);
        }

        // The QR code button appears for every train in an unfinished list, with no per-train
        // check.
        if(!mFinished){
            holder.mBtnQrcode.setVisibility(View.VISIBLE);
            holder.mBtnQrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnBtnClickListener != null){
                        mOnBtnClickListener.onQrcode( position,simpleTrain );
                    }
                }
            });
        }else{
            holder.mBtnQrcode.setVisibility(View.GONE);
        }

        // Notify and attendance buttons appear for every train in a finished list, again with no
        // per-train check.
        if(mFinished){
            holder.mBtnNotified.setVisibility(View.VISIBLE);
            holder.mBtnNotified.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnBtnClickListener != null){
                        mOnBtnClickListener.onNotify( position,simpleTrain );
                    }
                }
            });
        }else{
            holder.mBtnNotified.setVisibility(View.GONE);
        }
        if(mFinished){
            holder.mBtnAttendance.setVisibility(View.VISIBLE);
            holder.mBtnAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnBtnClickListener != null){
                        mOnBtnClickListener.onAttendance( position,simpleTrain );
                    }
                }
            });
        }else{
            holder.mBtnAttendance.setVisibility(View.GONE);
        }
        // The tag lets code that has only the row view reach the bound train; the default binding
        // resets it to null.
        holder.itemView.setTag( simpleTrain );
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(mOnItemClickListener !=null){
                   // The item callback receives the holder rather than the train; the train can be
                   // read from the holder's itemView tag.
                   mOnItemClickListener.onItemClicked( position,holder );
               }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<SimpleTrain> data){
        mData.clear();
        if(data != null){
            mData.addAll( data );
        }
        notifyDataSetChanged();
    }

    public void addData(List<SimpleTrain> data){
        // Example: with 10 items and 5 added, rows 10 to 14 are announced as inserted. A null list
        // changes nothing and sends no notification.
        int last = mData.size();
        if(data != null){
            mData.addAll( data );
            notifyItemRangeInserted(last, mData.size() - last);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_train_name)
        TextView mTvTrainName;
        @BindView(R.id.ll_labels)
        LinearLayout mLlLabels;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.rv_attachments)
        RecyclerView mRvAttachments;
        @BindView(R.id.btn_view_worker)
        ImageButton mBtnViewWorker;
        @BindView(R.id.btn_rollcall)
        ImageButton mBtnRollcall;
        @BindView(R.id.btn_attendance)
        ImageButton mBtnAttendance;
        @BindView(R.id.btn_qrcode)
        ImageButton mBtnQrcode;
        @BindView(R.id.btn_notified)
        ImageButton mBtnNotified;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
    /**
     * Null until setOnBtnClickListener is called. Each tap reads the field at that moment, so the
     * listener can be set or replaced after rows are bound.
     */
    private OnBtnClickListener mOnBtnClickListener;
    /**
     * Callbacks for the five row buttons; each receives the row position and train captured at
     * bind time.
     */
    public interface OnBtnClickListener{
        void onViewWorker(int position,SimpleTrain simpleTrain);
        void onRollCall(int position,SimpleTrain simpleTrain);
        void onAttendance(int position,SimpleTrain simpleTrain);
        void onQrcode(int position,SimpleTrain simpleTrain);
        void onNotify(int position,SimpleTrain simpleTrain);
    }
    public void setOnBtnClickListener(){

    }

    public OnBtnClickListener getOnBtnClickListener() {
        return mOnBtnClickListener;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        mOnBtnClickListener = onBtnClickListener;
    }
}
