/*
 * Sets the spacing around recommended-bulletin grid items, and only for items made by the given
 * widget factory. An item's column comes from its distance to the first matching item in the list,
 * so edge columns get the side padding and inner sides get the inner card padding. Dimensions and
 * screen width are read once in the constructor, so they are not refreshed later.
 */
package app.bulletin.ui;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import app.decoration.ItemDecoration;
import app.list.ListWidget;
import items.ItemList;
import java.util.Iterator;
import listwidget.ListWidgetItem;
import ru.mibevia.pdd.android.app.R;
import ui.widget.WidgetFactory;

public final class RecommendationItemDecoration extends ItemDecoration {
    public final int spanCount;
    public final WidgetFactory bulletinItemWidgetFactory;
    public final int horizontalPadding;
    public final int innerPadding;
    public final int verticalMargin;
    public final int maxWidth;
    public final int screenWidth;

    public RecommendationItemDecoration(int spanCount, Resources resources, WidgetFactory bulletinItemWidgetFactory, ListWidget listWidget) {
        super(listWidget);
        this.spanCount = spanCount;
        this.bulletinItemWidgetFactory = bulletinItemWidgetFactory;
        this.horizontalPadding = resources.getDimensionPixelSize(R.dimen.recommendations_items_horizontal_padding);
        // The dimension is halved because two neighbouring cards each add this amount on their
        // touching sides, so the gap between them is the full dimension (less one pixel if it is
        // odd).
        this.innerPadding = resources.getDimensionPixelSize(R.dimen.recommendations_recommender_cards_inner_padding) / 2;
        this.verticalMargin = resources.getDimensionPixelSize(R.dimen.recommendations_default_block_margin_vertical);
        this.maxWidth = resources.getDimensionPixelSize(R.dimen.recommendations_block_default_max_width);
        this.screenWidth = resources.getDisplayMetrics().widthPixels;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, int position, ListWidgetItem item, ListWidget listWidget) {
        WidgetFactory factory = this.bulletinItemWidgetFactory;
        // Items from other factories return without touching outRect, so they keep whatever
        // offsets it already holds.
        if(item.widgetFactory != factory) {
            return;
        }

        // Example: screenWidth 1200, maxWidth 1000 and horizontalPadding 16 give (32 + 200) / 2 =
        // 116 px on each outer side. At 1000 or less it stays 16.
        int screenWidth = this.screenWidth;
        int maxWidth = this.maxWidth;
        // centers the block on screens wider than the maximum block width
        int sidePadding = screenWidth > maxWidth ? (this.horizontalPadding * 2 + (screenWidth - maxWidth)) / 2 : this.horizontalPadding;
        // index of the first bulletin item in the list
        Iterator iterator = listWidget.getBinding().getItems().iterator();
        // A linear scan on every call counts items until the first one with this factory, and ends
        // at -1 if none match.
        int firstIndex = 0;
        while(true) {
            if(!iterator.hasNext()) {
                firstIndex = -1;
                break;
            }

            if(((ListWidgetItem) iterator.next()).widgetFactory == factory) {
                break;
            }

            ++firstIndex;
        }

        Integer first = null;
        if(firstIndex != -1) {
            first = Integer.valueOf(firstIndex);
        }

        // With no matching item there is no column to compute, so no offsets are set.
        if(first == null) {
            return;
        }

        // Example: first match at index 2, spanCount 2, position 5 gives (5 - 2) % 2 = 1, the last
        // column. With spanCount 1 the column is always 0, so the first branch wins and the right
        // side gets the inner padding.
        int column = (position - first.intValue()) % this.spanCount;
        int inner = this.innerPadding;
        if(column == 0) {
            outRect.left = sidePadding;
            outRect.right = inner;
        }
        else if(column == this.spanCount - 1) {
            outRect.left = inner;
            outRect.right = sidePadding;
        }
        else {
            outRect.left = inner;
            outRect.right = inner;
        }

        // Every matching item gets the same bottom margin, and the top offset is left unchanged.
        outRect.bottom = this.verticalMargin;
    }
}
