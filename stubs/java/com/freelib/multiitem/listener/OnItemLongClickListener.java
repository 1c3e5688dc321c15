// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): item long-click callback.
package com.freelib.multiitem.listener;

import com.freelib.multiitem.adapter.holder.BaseViewHolder;

public abstract class OnItemLongClickListener {
    protected abstract void onItemLongClick(BaseViewHolder viewHolder);

    /** Called by the adapter; always consumes the long click. */
    public boolean performItemLongClick(BaseViewHolder viewHolder) {
        onItemLongClick(viewHolder);
        return true;
    }
}
