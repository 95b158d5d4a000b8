/*
 * Sets horizontal offsets for the items of one widget factory that are laid out as a grid inside a
 * list widget. Each call finds where that block starts in the list and derives the item's column
 * from it. Outer columns get the side padding, and inner edges get half the card gap. Sizes are
 * read from resources once, in the constructor.
 */
package app.dashboard3;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import f50.ItemOffsetDecoration;

import java.util.Iterator;

import ui.widget.WidgetFactory;

import listwidget.ListWidgetItem;

import ru.mibevia.pdd.android.app.R;

import app.list.ListWidget;

import vn.ItemIndex;

import xq.Intrinsics;

import zn.ItemsBinding;

public final class DashboardItemDecoration extends ItemOffsetDecoration {
    public final int spanCount;

    /**
     * Items are matched to it by reference, not by equals.
     */
    public final WidgetFactory targetId;

    public final int horizontalPadding;

    /**
     * Half of the card padding, so the two facing edges of neighbouring cells add up to the full
     * gap.
     */
    public final int innerPadding;

    public final int maxWidth;

    public final int screenWidth;

    public DashboardItemDecoration(int spanCount, Resources resources, WidgetFactory widgetFactoryDashboard, ListWidget listWidget) {
        super(listWidget);
        this.spanCount = spanCount;
        this.targetId = widgetFactoryDashboard;
        this.horizontalPadding = resources.getDimensionPixelSize(R.dimen.dashboard_items_horizontal_padding);
        this.innerPadding = resources.getDimensionPixelSize(R.dimen.dashboard_recommender_cards_inner_padding) / 2;
        this.maxWidth = resources.getDimensionPixelSize(R.dimen.core_ui_screen_block_max_width);
        this.screenWidth = resources.getDisplayMetrics().widthPixels;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, int position, ListWidgetItem item, ListWidget listWidget) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listWidget, "listWidget");

        // First pass: finds the first item whose factory is this exact target instance.
        Iterable<ListWidgetItem> items = ((ItemsBinding) listWidget.getBinding()).getItems();
        Iterator<ListWidgetItem> it = items.iterator();
        ListWidgetItem firstItem;
        while (true) {
            if (!it.hasNext()) {
                firstItem = null;
                break;
            }
            firstItem = it.next();
            if (firstItem.widgetFactory == this.targetId) {
                break;
            }
        }
        Integer valueOf;
        if (firstItem == null) {
            valueOf = null;
        } else {
            // Second pass: finds that item's index by equals, so an earlier item that is equal to
            // it would be picked instead.
            ItemsBinding binding = (ItemsBinding) listWidget.getBinding();
            Iterator<ListWidgetItem> positions = binding.getItems().iterator();
            int indexOf = 0;
            while (true) {
                if (!positions.hasNext()) {
                    indexOf = -1;
                    break;
                }
                if (positions.next().equals(firstItem)) {
                    break;
                }
                indexOf++;
            }

            valueOf = indexOf == -1 ? null : new ItemIndex(indexOf).value;
        }
        Integer firstIndex = valueOf;
        // When the list holds no target item there is no grid to lay out, and outRect is left as
        // it came in.
        if (firstIndex == null) {
            return;
        }
        int dashboardId = firstIndex.intValue();
        if (item.widgetFactory == this.targetId) {
            outRect.top = 0;
            int sidePadding = this.horizontalPadding;
            // Center the grid when the screen is wider than the content block.
            if (this.screenWidth > this.maxWidth) {
                // Example: padding 16, screen 1200 and max 800 give (32 + 400) / 2 = 216 per side.
                // That leaves 768 pixels between them, which is the block's width minus its own
                // paddings.
                sidePadding = (sidePadding * 2 + (this.screenWidth - this.maxWidth)) / 2;
            }
            // The column counts from the block's first index and assumes the target items follow
            // each other. With the block starting at 3 and two columns, positions 3, 4 and 5 map
            // to columns 0, 1 and 0. With one column, every item takes the first branch.
            int column = (position - dashboardId) % this.spanCount;

            if (column == 0) {
                outRect.left = sidePadding;
                outRect.right = this.innerPadding;
            } else if (column == this.spanCount - 1) {
                outRect.left = this.innerPadding;
                outRect.right = sidePadding;
            } else {
                outRect.left = this.innerPadding;
                outRect.right = this.innerPadding;
            }
        }
    }
}
