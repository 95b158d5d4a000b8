/*
 * Adds fixed pixel gaps between RecyclerView items. Mode 0 spaces a horizontal row by adding right
 * offset after every item but the last. Any other mode spaces a vertical column by adding top
 * offset before every item but the first.
 */
package app.dashboard2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.mibevia.pdd.android.app.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import xq.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap size in pixels, applied unchanged to each qualifying item.
     */
    public final int spacing;
    public final int mode;


    /**
     * Selects mode 0 and reads the dashboard_cards_spacing dimension as a whole-pixel offset;
     * DashboardCardFactory uses this for both card rows.
     */
    public SpacingDecoration(Resources resources) {
        this.mode = 0;
        Intrinsics.e(resources, "resources");
        this.spacing = resources.getDimensionPixelOffset(R.dimen.dashboard_cards_spacing);
    }

    /**
     * Takes a ready pixel value; mode 1 and any other non-zero mode behave the same.
     */
    public SpacingDecoration(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;


    }



    @Override
    public final void getItemOffsets(Rect outRect, View view,
                                     RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 0:
                // Right spacing after every item except the last one
                Intrinsics.e(outRect, "outRect");
                Intrinsics.e(view, "view");
                Intrinsics.e(state, "state");

                int position = parent.getChildAdapterPosition(view);

                // -1 is RecyclerView.NO_POSITION, a view without a known adapter position; such a
                // view gets no spacing.
                if (position == -1) {
                    return;
                }

                RecyclerView.Adapter adapter = parent.getAdapter();
                // Without an adapter lastIndex becomes -1, so every positioned item gets the gap.
                // Example: with 3 items, positions 0 and 1 get right = spacing and position 2 gets
                // none.
                int itemCount = adapter != null ? adapter.getItemCount() : 0;

                int lastIndex = itemCount - 1;
                if (position != lastIndex) {
                    outRect.right = spacing;
                }
                return;
            case 1:
                Intrinsics.e(outRect, "outRect");
                Intrinsics.e(view, "view");
                Intrinsics.e(state, "state");

                // Here NO_POSITION (-1) is not 0, so such a view still gets the top gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = spacing;
                }
                return;
            default:
                Intrinsics.e(outRect, "outRect");
                Intrinsics.e(view, "view");
                Intrinsics.e(state, "state");

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = spacing;
                }
                return;

        }
    }


}
