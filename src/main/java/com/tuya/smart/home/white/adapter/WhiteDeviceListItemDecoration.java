/*
 * Gives every RecyclerView item the same inset on all four sides: 8dp turned into pixels and
 * truncated (at density 2.625 that is 21px). Neighbouring tiles therefore sit two insets apart.
 */
package com.tuya.smart.home.white.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Even spacing around the home lists' tiles. */
public class WhiteDeviceListItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = (int) (8 * view.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
