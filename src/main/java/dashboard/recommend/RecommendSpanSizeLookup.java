/*
 * Grid span lookup that gives items built by RecommendBullFactory one span and all other items the
 * configured spanSize. It finds an item through the list's binding: the section at the position,
 * then the item at the in-section index.
 */
package dashboard.recommend;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.collections.CollectionsKt;

import listwidget.ListWidgetItem;

import app.list.ListWidget;

import node.BindingNode;

public final class RecommendSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ListWidget dataSource;
    public final int spanSize;

    public RecommendSpanSizeLookup(ListWidget listWidget, int spanSize) {
        this.dataSource = listWidget;
        this.spanSize = spanSize;
    }

    // Recommendation cards take a single span, every other item takes spanSize
    @Override
    public final int getSpanSize(int position) {
        if (position != -1) {
            ListWidget listWidget = this.dataSource;
            BindingNode section = listWidget.getBinding().sectionAt(position);
            boolean isRecommendItem = false;
            if (section != null) {
                // getOrNull yields null for an index outside the section's items; such a position
                // counts as a non-recommendation item.
                ListWidgetItem listWidgetItem = (ListWidgetItem) CollectionsKt.getOrNull(section.items, listWidget.getBinding().positionInSection());
                if (listWidgetItem != null) {
                    isRecommendItem = listWidgetItem.widgetFactory instanceof RecommendBullFactory;
                }
            }
            // Example: with spanSize 2, a recommendation card gets 1, a header gets 2, and a
            // position with no section also gets 2, while position -1 gets 1.
            if (!isRecommendItem) {
                return this.spanSize;
            }
        }
        return 1;
    }
}
