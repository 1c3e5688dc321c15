// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): view holder that knows its item.
package com.freelib.multiitem.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    Object itemData;
    BaseViewHolderManager viewHolderManager;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Position of this holder's item in the adapter's data list. */
    public int getItemPosition() {
        return getAdapterPosition();
    }

    public Object getItemData() {
        return itemData;
    }

    public void setItemData(Object itemData) {
        this.itemData = itemData;
    }

    public BaseViewHolderManager getViewHolderManager() {
        return viewHolderManager;
    }

    public void setViewHolderManager(BaseViewHolderManager manager) {
        this.viewHolderManager = manager;
    }
}
