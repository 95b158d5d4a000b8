/*
 * One scroll listener class serves two owners, chosen by kind. With kind 0 the owner is a
 * RulesSearchController, and the start of a drag runs its errorHandler. With kind 1 the owner is a
 * FastScroller, and each scroll recomputes whether each axis needs a scrollbar and the position
 * and size of its thumb, then moves the scroller's state. Every other pairing of kind and callback
 * does nothing.
 */
package app.rules.search2;

import androidx.recyclerview.widget.RecyclerView;

import app.rules.search.RulesSearchCallback;

import w1.FastScroller;

public final class RulesScrollListener extends RecyclerView.OnScrollListener {

  public final int kind;
  public final Object owner;

  public RulesScrollListener(final int index, final Object controller) {
    super();
    kind = index;
    owner = controller;
  }

  @Override
  public void onScrollStateChanged(final RecyclerView list, final int state) {
    switch (kind) {
      case 0x00: {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so this fires when the user starts dragging and
        // not on settling or idle.
        if (state == 1) {
          final RulesSearchCallback errorHandler =
              ((RulesSearchController) owner).errorHandler;
          if (errorHandler != null) {
            errorHandler.run();
          }
        }
        return;
      }
      default: {
        return;
      }
    }
  }

  @Override
  public void onScrolled(final RecyclerView list, final int dx, final int dy) {
    switch (kind) {
      case 0x01: {
        boolean supportsScrollX;
        boolean supportsScrollY;
        float density;

        final FastScroller fastScroller = (FastScroller) owner;

        final int scrollX = list.computeHorizontalScrollOffset();
        final int scrollY = list.computeVerticalScrollOffset();
        // Despite the local name, this minimum size applies to both axes: a bar is needed only
        // when the visible size reaches it.
        final int verticalOffset = fastScroller.scrollbarMinimumRange;
        final RecyclerView recyclerView = fastScroller.recyclerView;

        /* Vertical scroll support. */
        final int verticalScrollRange = recyclerView.computeVerticalScrollRange();
        final int containerH = fastScroller.recyclerViewHeight;
        if (verticalScrollRange - containerH > 0 && containerH >= verticalOffset) {
          supportsScrollY = true;
        } else {
          supportsScrollY = false;
        }
        fastScroller.needVerticalScrollbar = supportsScrollY;

        /* Horizontal scroll support. */
        final int horizontalScrollRange = recyclerView.computeHorizontalScrollRange();
        final int containerW = fastScroller.recyclerViewWidth;
        if (horizontalScrollRange - containerW > 0 && containerW >= verticalOffset) {
          supportsScrollX = true;
        } else {
          supportsScrollX = false;
        }
        fastScroller.needHorizontalScrollbar = supportsScrollX;

        if (fastScroller.needVerticalScrollbar || supportsScrollX) {
          if (supportsScrollY) {
            density = containerH;
            // Example: height 1000, range 4000 and offset 1500 give (500 + 1500) * 1000 / 4000 =
            // 500 for the centre, and min(1000, 1000000 / 4000) = 250 for the thumb height.
            fastScroller.verticalThumbCenterY = (int)
                ((density / 2.0f + scrollY) * density / verticalScrollRange);
            fastScroller.verticalThumbHeight = Math.min(containerH,
                (containerH * containerH) / verticalScrollRange
            );
          }
          if (fastScroller.needHorizontalScrollbar) {
            density = containerW;
            fastScroller.horizontalThumbCenterX = (int)
                ((density / 2.0f + scrollX) * density / horizontalScrollRange);
            fastScroller.horizontalThumbWidth = Math.min(containerW,
                (containerW * containerW) / horizontalScrollRange
            );
          }
          final int state = fastScroller.state;
          // States 0 and 1 go to 1, and any other state is left as it is while bars are needed.
          if (state == 0 || state == 1) {
            fastScroller.setState(1);
          }
        } else if (fastScroller.state != 0) {
          fastScroller.setState(0);
        }
        return;
      }
      default: {
        return;
      }
    }
  }
}
