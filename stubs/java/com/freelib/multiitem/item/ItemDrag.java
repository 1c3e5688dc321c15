// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): drag flags of an item.
package com.freelib.multiitem.item;

public interface ItemDrag {
    /** The item may be moved by another item being dragged over it. */
    boolean isCanMove();

    /** The item may be dragged into another RecyclerView. */
    boolean isCanChangeRecycler();

    /** The item may be dragged itself. */
    boolean isCanDrag();
}
