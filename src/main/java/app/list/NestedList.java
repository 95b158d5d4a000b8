/*
 * List entry wrapping a ListWidget as a nested list; the constructor rejects null, and equality
 * and hashing defer to the wrapped widget, which does not override equals, so two entries are
 * equal only when they hold the same widget instance.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;

import listwidget.BindableWidget;

public final class NestedList implements ListEntry {
    public final BindableWidget listWidget;

    public NestedList(ListWidget listWidget) {
        Intrinsics.checkNotNullParameter(listWidget, "listWidget");
        this.listWidget = listWidget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NestedList) && Intrinsics.areEqual(listWidget, ((NestedList) obj).listWidget);
    }

    @Override
    public final int hashCode() {
        return listWidget.hashCode();
    }

    @Override
    public final String toString() {
        return "NestedList(listWidget=" + this.listWidget + ")";
    }
}
