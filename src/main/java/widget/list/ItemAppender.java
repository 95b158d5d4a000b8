/*
 * Lets a binder append items to a list chosen by the caller. Each call wraps the factory, a new
 * slot and the renderer in an ItemHolder, adds it at the end and returns the slot. The items field
 * must be set before the first call.
 */
package widget.list;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ui.widget.WidgetFactory;

import widget.entry.ItemHolder;
import widget.entry.ItemRenderer;
import ui.widget.WidgetDispatcher;

public final class ItemAppender {
    public ArrayList items;

    public static WidgetDispatcher addItem(ItemAppender itemAppender, WidgetFactory widgetFactory, ItemRenderer itemRenderer) {
        itemAppender.getClass();
        Intrinsics.checkNotNullParameter(widgetFactory, "widgetFactory");
        WidgetDispatcher itemSlot = new WidgetDispatcher();
        itemAppender.items.add(new ItemHolder(widgetFactory, itemSlot, itemRenderer));
        return itemSlot;
    }
}
