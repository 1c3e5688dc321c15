// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): an item that brings its own view manager.
package com.freelib.multiitem.item;

import com.freelib.multiitem.adapter.holder.BaseViewHolderManager;

public class UniqueItemManager extends BaseItemData {
    private final BaseViewHolderManager mManager;

    public UniqueItemManager(BaseViewHolderManager manager) {
        mManager = manager;
    }

    public BaseViewHolderManager getItemManager() {
        return mManager;
    }
}
