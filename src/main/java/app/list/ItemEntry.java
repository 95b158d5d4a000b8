/*
 * List entry wrapping one ListWidgetItem; equality, hash and string form all come from the wrapped
 * item, so two entries over equal items count as the same entry.
 */
package app.list;

import listwidget.ListWidgetItem;

public final class ItemEntry implements ListEntry {
    public final ListWidgetItem item;

    public ItemEntry(ListWidgetItem listWidgetItem) {
        this.item = listWidgetItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ItemEntry) && item.equals(((ItemEntry) obj).item);
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(item=" + this.item + ")";
    }
}
