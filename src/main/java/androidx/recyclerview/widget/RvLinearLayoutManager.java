/*
 * A LinearLayoutManager that recovers when layout finds no usable reference child.
 * findReferenceChild stores in F whether every attached child lacks a valid adapter position. When
 * F is set, onAnchorReady anchors layout at the last adapter item and then clears F. This relies
 * on findReferenceChild running before onAnchorReady within a layout pass.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;

import java.util.Collection;
import java.util.Iterator;

public final class RvLinearLayoutManager extends LinearLayoutManager {

    // Set when no attached child maps to a valid adapter position
    public boolean F;

    @Override
    public final View findReferenceChild(RecyclerView.Recycler recycler, RecyclerView.State state, boolean fromBeginning, boolean isPreLayout) {
        View view = super.findReferenceChild(recycler, state, fromBeginning, isPreLayout);
        boolean noValidChild = false;
        // Only a null result with children attached and a non-empty adapter is examined; in every
        // other case F ends up false.
        if (view == null && this.getChildCount() > 0 && state.getItemCount() > 0) {
            Iterable indices = RangesKt.until(0, this.getChildCount());
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (true) {
                    IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                    if (!indexIterator.hasNext()) {
                        break;
                    }
                    // The loop exits early as soon as any child's position lies in 0 to
                    // itemCount-1, which leaves the superclass's null result to normal handling.
                    View child = this.getChildAt(indexIterator.nextInt());
                    if (child == null) {
                        continue;
                    }
                    int pos = this.getPosition(child);
                    if (pos >= 0 && pos < state.getItemCount()) {
                        this.F = false;
                        return view;
                    }
                }
            }
            // Reached only when each child is null or out of range, for example a stale position
            // 12 while the adapter holds 10 items.
            noValidChild = true;
        }

        this.F = noValidChild;
        return view;
    }

    @Override
    public final void onAnchorReady(RecyclerView.Recycler recycler, RecyclerView.State state, LinearLayoutManager.AnchorInfo anchorInfo, int layoutDirection) {
        if (this.F) {
            // Example: with 10 items the anchor position becomes 9.
            anchorInfo.mPosition = state.getItemCount() - 1;
            // layoutFromEnd is false only when both reverse layout and stack-from-end are set.
            anchorInfo.mLayoutFromEnd = !this.mShouldReverseLayout || !this.getStackFromEnd();
            anchorInfo.assignCoordinateFromPadding();
            // Cleared so the fallback applies once per failed search and does not carry over into
            // later layouts.
            this.F = false;
        }

    }

    public RvLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int j) {
        super(context, attributeSet, i, j);
    }

    /**
     * Passes the value as the orientation, with no context and reverse layout turned off.
     */
    public RvLinearLayoutManager(int layoutDirection) {
        super(null, layoutDirection, false);
    }

}
