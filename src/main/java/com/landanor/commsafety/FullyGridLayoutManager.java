package com.landanor.commsafety;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid for a RecyclerView nested in a list row: it measures every row of its items (auto
 * measure), so the nested list takes its full height, and it leaves scrolling to the outer list.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
