// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): several managers for one item class, chosen per item.
package com.freelib.multiitem.adapter.holder;

public abstract class ViewHolderManagerGroup<T> {
    private final BaseViewHolderManager[] mManagers;

    public ViewHolderManagerGroup(BaseViewHolderManager... managers) {
        mManagers = managers;
    }

    /** Index into the managers given to the constructor. */
    public abstract int getViewHolderManagerIndex(T itemData);

    public BaseViewHolderManager[] getViewHolderManagers() {
        return mManagers;
    }
}
