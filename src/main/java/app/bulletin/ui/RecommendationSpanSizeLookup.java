/*
 * Tells a grid layout how many columns each position spans. Items built by the recommendation
 * factory take one column, and every other item takes the whole row of spanCount columns.
 */
package app.bulletin.ui;

import app.list.ListWidget;
import items.ItemList;
import listwidget.ListWidgetItem;
import ui.widget.WidgetFactory;
import androidx.recyclerview.widget.GridLayoutManager;

public final class RecommendationSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int spanCount;
    public final ListWidget listWidget;
    public final WidgetFactory factory;

    public RecommendationSpanSizeLookup(int spanCount, ListWidget listWidget, WidgetFactory recommendationItemWidgetFactory) {
        super();
        this.spanCount = spanCount;
        this.listWidget = listWidget;
        this.factory = recommendationItemWidgetFactory;
    }

    @Override
    public final int getSpanSize(int position) {
        // Position -1 returns 1 without reading the list. With spanCount 2, a header spans 2 and
        // each bulletin 1, so bulletins sit two per row.
        return position == -1 || ((ListWidgetItem) this.listWidget.getBinding().getItems().get(position)).widgetFactory == this.factory ? 1 : this.spanCount;
    }
}
