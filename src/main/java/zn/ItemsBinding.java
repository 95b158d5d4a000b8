package zn;

import listwidget.ListWidgetItem;

/**
 * A list binding that exposes the list items it holds, in list order
 * (node.BindingNode; read by the dashboard grid decoration to find an item's index).
 */
public interface ItemsBinding {
    Iterable<ListWidgetItem> getItems();
}
