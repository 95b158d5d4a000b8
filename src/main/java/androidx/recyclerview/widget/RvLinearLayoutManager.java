package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import colors.ColorUtils;

import java.util.Collection;
import java.util.Iterator;

import ranges.IndexRange;
import ranges.RangeCallback;

import recycler.DataSource;
import recycler.RecyclerState;
import recycler.ViewRecycler;

/**
 * Linear layout manager that anchors the next layout at the last item when no attached child maps
 * to an in-range adapter position.
 */
public final class RvLinearLayoutManager extends LinearLayoutManager {

    // Set when no attached child maps to a valid adapter position
    public boolean F;

    @Override
    public final View X0(ViewRecycler recycler, RecyclerState state, boolean fromBeginning, boolean isPreLayout) {
        View view = super.X0(recycler, state, fromBeginning, isPreLayout);
        boolean noValidChild = false;
        // Checked only when the base search found nothing although children and items both exist.
        if (view == null && this.w() > 0 && state.getItemCount() > 0) {
            IndexRange indices = ColorUtils.range(0, this.w());
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (true) {
                    RangeCallback indexIterator = (RangeCallback) iterator;
                    if (!indexIterator.hasNext) {
                        break;
                    }
                    View child = this.v(indexIterator.nextInt());
                    if (child == null) {
                        continue;
                    }
                    int pos = a_2.L(child);
                    // Negative positions, and positions at or past the item count, are invalid.
                    if (pos >= 0 && pos < state.getItemCount()) {
                        this.F = false;
                        return view;
                    }
                }
            }
            // Also reached when every child is null or out of range.
            noValidChild = true;
        }

        this.F = noValidChild;
        return view;
    }

    @Override
    public final void e1(ViewRecycler recycler, RecyclerState state, DataSource anchorInfo, int layoutDirection) {
        // Used once: the anchor moves to the last item, then the flag clears so later layouts use
        // the normal anchor.
        if (this.F) {
            anchorInfo.position = state.getItemCount() - 1;
            // layoutFromEnd is false only when both v and w are set.
            anchorInfo.layoutFromEnd = !this.v || !this.w;
            anchorInfo.assignCoordinate();
            this.F = false;
        }

    }

    public RvLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int j) {
        super(context, attributeSet, i, j);
    }

    public RvLinearLayoutManager(int layoutDirection) {
        super(layoutDirection);
    }

}
