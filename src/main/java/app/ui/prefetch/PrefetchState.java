/*
 * Holds int fields and one untyped extra object that each method reads in its own way. addLast
 * treats extra as an Object ring buffer with count as the index mask. addPosition and
 * collectPrefetchPositions treat it as an int array of position and distance pairs, with count as
 * the pair count. applyOffsets treats it as a View and moves it toward targets taken from head,
 * count and tail. Each method casts extra to its own type, so an instance must keep to one of
 * these uses.
 */
package app.ui.prefetch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a_2;

import java.util.Arrays;

import arrays.ArrayCopy;


import queue.QueueItem;

public final class PrefetchState {
    public int count;
    public Object extra;
    public int head;
    public int tail;

    /**
     * Appends an item to the circular buffer, doubling its capacity when it becomes full.
     */
    public final void addLast(QueueItem view) {
        Object[] items = (Object[]) this.extra;
        int tail = this.tail;
        items[tail] = view;
        // count must be capacity minus one, with a power-of-two capacity, for this mask to wrap
        // tail from the last slot back to 0.
        tail = (this.tail = count & (tail + 1));
        int head = this.head;
        // tail catching up with head after an add means every slot is full.
        if (tail == head) {
            int capacity = items.length;
            int r = capacity - head;
            // A doubling that overflows gives a negative n and leads to the exception below.
            int n = capacity << 1;
            if (n >= 0) {
                Object[] newItems = new Object[n];
                ArrayCopy.copyRange(0, head, capacity, items, newItems);
                Object[] old = (Object[]) this.extra;
                int oldHead = this.head;
                // Example: capacity 8 with head 3 gives r = 5; afterwards head is 0, tail is 8 and
                // the mask is 15.
                ArrayCopy.copyRange(r, 0, oldHead, old, newItems);
                this.extra = newItems;
                this.head = 0;
                this.tail = capacity;
                this.count = n - 1;
            } else {
                throw new RuntimeException("Max array capacity exceeded");
            }
        }
    }

    /**
     * Records a layout position together with its pixel distance for prefetching.
     *
     * @param layoutpositionID The layout position to prefetch.
     * @param immediateDelta   The pixel distance of that position.
     */

    public final void addPosition(int layoutpositionID, int immediateDelta) {
        if (layoutpositionID < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        } else if (immediateDelta >= 0) {
            int storeOffset = this.count * 2;
            int[] arr = (int[]) this.extra;
            if (arr == null) {
                arr = new int[4];
                this.extra = arr;
                Arrays.fill(arr, -1);
            } else if (storeOffset >= arr.length) {
                int[] narr = new int[this.count * 4];
                this.extra = narr;
                System.arraycopy(arr, 0, narr, 0, arr.length);
            }

            int[] infoArray = (int[]) this.extra;
            infoArray[storeOffset] = layoutpositionID;
            infoArray[storeOffset + 1] = immediateDelta;
            this.count += 1;
        } else {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
    }

    public final void applyOffsets() {
        View view = (View) this.extra;
        int currentTop = view.getTop();
        // Moves the view so its top becomes head + count; for example, head 100, count 10 and top
        // 130 give deltaY -20 and a top of 110.
        int deltaY = this.count - (currentTop - this.head);
        view.offsetTopAndBottom(deltaY);
        int currentLeft = view.getLeft();
        // Moves the left edge back to tail.
        int deltaX = 0 - (currentLeft - this.tail);
        view.offsetLeftAndRight(deltaX);
    }

    public final void collectPrefetchPositions(RecyclerView rv, boolean nested) {
        // Clears earlier pairs so that the layout calls below start from an empty list.
        this.count = 0;
        int[] arr = (int[]) this.extra;
        if (arr != null) {
            Arrays.fill(arr, -1);
        }

        a_2 layout = dashboard.recommend.E;
        if (dashboard.recommend.D != null && layout != null && layout.j_2) {
            if (!nested) {
                if (!dashboard.recommend.R()) {
                    layout.i(this.head, this.tail, rv.x0, this);
                }
            } else if (!rv.e.m()) {
                layout.j(dashboard.recommend.D.a(), this);
            }

            // When more positions were collected than the layout's k, k and l are updated and
            // rv.c.n() is called.
            int innercount = this.count;
            if (innercount > layout.k) {
                layout.k = innercount;
                layout.l = nested;
                rv.c.n();
            }
        }
    }
}
