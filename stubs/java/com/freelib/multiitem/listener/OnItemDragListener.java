// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): drag callbacks; the helper fills the fields.
package com.freelib.multiitem.listener;

import android.support.v7.widget.RecyclerView;

public abstract class OnItemDragListener {
    /** Position of the dragged item's RecyclerView in the outer list when the drag started. */
    public int originalRecyclerPosition = -1;
    /** Position of the dragged item in its list when the drag started. */
    public int originalItemPosition = -1;
    /** The dragged item. */
    public Object dragItemData;

    /** Scale of the dragged view while it is held. */
    public float getScale() {
        return 1.2f;
    }

    /** The drag ended with the item at itemPos of the list at itemRecyclerPos. */
    public void onDragFinish(RecyclerView recyclerView, int itemRecyclerPos, int itemPos) {
    }
}
