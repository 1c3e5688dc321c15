/*
 * Shows CertificateEntity items in a RecyclerView, each row a swipe layout holding a key/value
 * line and a remove button. setData replaces the whole list and redraws it, and remove drops one
 * entry and rebinds the rows after it. The bind method fills a row from mData by position. A click
 * on the line goes to the base adapter's item-click listener, and a click on remove goes to the
 * OnListener. Neither click changes the list, so the caller must call remove itself after a
 * deletion.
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
import com.landanor.commview.util.DateTimeUtil;
import com.landanor.commview.widget.ViewKeyValueLine;
import com.landanor.mine.R;
import com.landanor.mine.model.CertificateEntity;

import java.util.ArrayList;
import java.util.List;

public class CertificateAdapter extends BaseRecyclerAdapter<CertificateAdapter.ContactViewHolder> {

    /**
     * Backing list for getItemCount and binding; setData copies entries into it rather than
     * keeping the caller's list.
     */
    List<CertificateEntity> mData=new ArrayList<>(0);
    private OnListener mOnListener;
    private Context mContext;

    public CertificateAdapter(Context context){
        mContext=context;
    }

    @Override
    public void onBindViewHolderByDefaultData(ContactViewHolder holder) {
        // Clears the tag so a row shown without data does not keep a certificate from an earlier
        // bind.
        holder.itemView.setTag(null);
    }

    @Override
    public void onBindViewHolderByData(ContactViewHolder holder, int position) {
        CertificateEntity certificate=mData.get(position);
        holder.mKvlContact.setKey(certificate.getName());
        // A null valid date shows a fixed "none" text; otherwise the date's millis are formatted
        // by DateTimeUtil.getDate after the validity label.
        if(certificate.getValidDate() != null){
            holder.mKvlContact.setValue(String.format("有效时间 : %s", DateTimeUtil.getDate(certificate.getValidDate().getTime())));
        }else {
            holder.mKvlContact.setValue("有效时间 : 无");
        }
        // The tag carries the bound certificate on the row view, so the row's entity can be read
        // back from the view.
        holder.itemView.setTag(certificate);
        ((SwipeMenuLayout)holder.itemView).setIos(false).setLeftSwipe(true).setSwipeEnable(true);

        holder.mKvlContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null)
                    mOnItemClickListener.onItemClicked(position,holder);
            }
        });

        holder.mBtnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnListener!=null)
                    mOnListener.onDelete(position,certificate);
            }
        });
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binding casts the row view to SwipeMenuLayout, so this layout's root view must be one.
        return new ContactViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_emergency_contact,parent,false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<CertificateEntity> data){
        mData.clear();

        if(data!=null)
            mData.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Only the first equal entry is removed, and an entity not in the list is ignored. Example:
     * removing index 1 of 4 leaves 3, so positions 1 to 2 are rebound and their click listeners
     * pick up the new positions.
     */
    public void remove(CertificateEntity contact){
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
     * Invoked by the remove button with the position and entity captured when the row was bound.
     */
    public interface OnListener {
        boolean onDelete(int position, CertificateEntity data);
    }

    public OnListener getOnListener() {
        return mOnListener;
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }
}
