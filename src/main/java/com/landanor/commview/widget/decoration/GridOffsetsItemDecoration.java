/*
 * Sets per-item offsets for a RecyclerView grid, using the span count of a GridLayoutManager, or 1
 * for any other manager. Across the spans, each gap is shared between its two neighbours, so every
 * line of items uses the same total. Along the scroll axis, each item after the first line gets
 * the full gap before it.
 */
package com.landanor.commview.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Offsets (px) between the items of a grid: horizontal between columns, vertical between rows.
 */
public class GridOffsetsItemDecoration extends RecyclerView.ItemDecoration {
    public static final int GRID_OFFSETS_HORIZONTAL = GridLayoutManager.HORIZONTAL;
    public static final int GRID_OFFSETS_VERTICAL = GridLayoutManager.VERTICAL;

    /**
     * Any value other than GRID_OFFSETS_HORIZONTAL takes the vertical branch in getItemOffsets.
     */
    private final int mOrientation;
    private int mHorizontalItemOffsets;
    private int mVerticalItemOffsets;

    public GridOffsetsItemDecoration(int orientation) {
        mOrientation = orientation;
    }

    public void setHorizontalItemOffsets(int offsets) {
        mHorizontalItemOffsets = offsets;
    }

    public void setVerticalItemOffsets(int offsets) {
        mVerticalItemOffsets = offsets;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // A negative adapter position leaves outRect as it was passed in.
        if (position < 0) return;
        int lineIndex = position % spanCount;
        boolean firstLine = position < spanCount;
        if (mOrientation == GRID_OFFSETS_HORIZONTAL) {
            outRect.top = lineIndex * mVerticalItemOffsets / spanCount;
            outRect.bottom = mVerticalItemOffsets - (lineIndex + 1) * mVerticalItemOffsets / spanCount;
            outRect.left = firstLine ? 0 : mHorizontalItemOffsets;
        } else {
            // Example with 3 spans and a gap of 30: the columns get left/right offsets of 0/20,
            // 10/10 and 20/0, so each gap between columns totals 30 and the outer edges get none.
            outRect.left = lineIndex * mHorizontalItemOffsets / spanCount;
            outRect.right = mHorizontalItemOffsets - (lineIndex + 1) * mHorizontalItemOffsets / spanCount;
            outRect.top = firstLine ? 0 : mVerticalItemOffsets;
        }
    }
}
