/*
 * Lists EmergencyContact entries in a RecyclerView, using the same row layout and swipe setup as
 * the certificate list. Each row's key shows the name and phone, and its value shows the
 * relationship. setData and remove keep mData and the view in step. The remove button reports the
 * row's position and contact to the OnListener but does not change the list.
 */
package com.landanor.mine.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.landanor.commview.adapter.BaseRecyclerAdapter;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.mine.R;
import com.landanor.mine.model.EmergencyContact;

import java.util.ArrayList;
import java.util.List;

public class EmergencyContactAdapter extends BaseRecyclerAdapter<EmergencyContactAdapter.ContactViewHolder> {

    List<EmergencyContact> mData=new ArrayList<>(0);
    private OnListener mOnListener;
    private Context mContext;

    public EmergencyContactAdapter(Context context){
        mContext=context;
    }

    @Override
    public void onBindViewHolderByDefaultData(ContactViewHolder holder) {
    }

    @Override
    public void onBindViewHolderByData(ContactViewHolder holder, int position) {
        EmergencyContact emergencyContact=mData.get(position);
        // Example: name "A" and phone "123" give the key "A : 123"; String.format prints a null
        // field as "null".
        holder.mKvlContact.setKey(String.format("%s : %s",emergencyContact.getName(),emergencyContact.getPhone()));
        holder.mKvlContact.setValue(String.format("关系 : %s",emergencyContact.getRelationship()));
        ((SwipeMenuLayout)holder.itemView).setIos(false).setLeftSwipe(true).setSwipeEnable(true);

        // Only the remove button gets a listener here, so clicks on the line itself are not
        // forwarded to the item-click listener.
        holder.mBtnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnListener!=null)
                    mOnListener.onDelete(position,emergencyContact);
            }
        });
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_emergency_contact,parent,false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<EmergencyContact> data){
        mData.clear();

        if(data!=null)
            mData.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Example: with 3 contacts, removing index 0 sends its removal, then rebinds positions 0 to 1,
     * the two rows that moved up.
     */
    public void remove(EmergencyContact contact){
        if(mData.contains(contact)){
            int position=mData.indexOf(contact);
            mData.remove(position);

            notifyItemRemoved(position);
            notifyItemRangeChanged(position,mData.size()-position);
        }
    }

    class  ContactViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.kvl_contact)
        ViewKeyValueLine mKvlContact;
        @BindView(R.id.btn_remove)
        Button mBtnRemove;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the position that was current when the row was last bound.
     */
    public interface OnListener {
        boolean onDelete(int position, EmergencyContact data);
    }

    public OnListener getOnListener() {
        return mOnListener;
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }
}
