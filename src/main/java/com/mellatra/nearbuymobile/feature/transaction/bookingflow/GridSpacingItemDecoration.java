/*
 * Adds gaps between the items of a grid RecyclerView, splitting each horizontal gap between
 * neighbouring columns so every column gives up the same total padding.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacingItem;
    private int spacingRow;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacingItem, int spacingRow, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingItem = spacingItem;
        this.spacingRow = spacingRow;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes every item occupies one span, so the position modulo spanCount is its column.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 3 and spacingItem 30: the columns get left/right offsets of
            // 30/10, 20/20 and 10/30, so each inner gap is 10+20 = 30 and each column gives up 40.
            outRect.left = spacingItem - column * spacingItem / spanCount;
            outRect.right = (column + 1) * spacingItem / spanCount;

            // Only the first row gets top spacing, but every row gets bottom spacing, so rows sit
            // spacingRow apart with spacingRow above and below the grid.
            if (position < spanCount) { // top edge
                outRect.top = spacingRow;
            }
            outRect.bottom = spacingRow; // item bottom
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0, which keeps inner gaps at
            // 30 and leaves no space at the outer sides.
            outRect.left = column * spacingItem / spanCount;
            outRect.right = spacingItem - (column + 1) * spacingItem / spanCount;
            if (position >= spanCount) {
                outRect.top = spacingRow; // item top
            }
        }
    }
}
