// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): item click callback.
package com.freelib.multiitem.listener;

import com.freelib.multiitem.adapter.holder.BaseViewHolder;

public interface OnItemClickListener {
    void onItemClick(BaseViewHolder viewHolder);
}
