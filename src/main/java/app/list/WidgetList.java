package app.list;

import app.chatbot.ui.ActionDispatcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ui.widget.WidgetDispatcher;
import ui.widget.WidgetFactory;

import java.util.ArrayList;
import java.util.Collection;

import listwidget.ListWidgetItem;

/**
 * Mutable list of entries, copied from the given collection so later edits do not touch the
 * caller's collection.
 */
public final class WidgetList extends widget.list.ListEditor {

    // The list builder that list sections (node.BindingNode) hand their binders, which take it as
    // this or as widget.list.ListEditor: one builder under two names, with the entries in items.
    public WidgetList(Collection collection) {
        super(new ArrayList(collection));
    }

    /**
     * Each added widget gets a fresh dispatcher, returned so the caller can drive that item.
     */
    public final WidgetDispatcher addWidget(WidgetFactory widgetFactory) {
        Intrinsics.checkNotNullParameter(widgetFactory, "widgetFactory");
        WidgetDispatcher widgetDispatcher = new WidgetDispatcher();
        this.items.add(new ItemEntry(new ListWidgetItem(widgetFactory, widgetDispatcher)));
        return widgetDispatcher;
    }

    /**
     * Drops entries matched by the dispatcher predicate for this widget before appending, so the
     * widget ends up last instead of duplicated.
     */
    public final void addNestedList(ListWidget listWidget) {
        Intrinsics.checkNotNullParameter(listWidget, "listWidget");
        CollectionsKt.removeAll(this.items, new ActionDispatcher(16, listWidget));
        this.items.add(new NestedList(listWidget));
    }

    /** Same as {@link #addNestedList}: the list widget is added as one nested entry. */
    public final void add(ListWidget listWidget) {
        addNestedList(listWidget);
    }

    /**
     * The dispatcher of the widget entry made by the given key (its factory); the entry is added
     * when the list does not hold it yet.
     */
    public final WidgetDispatcher find(widgetkeys.WidgetKey key) {
        for (Object entry : this.items) {
            if (entry instanceof ItemEntry && ((ItemEntry) entry).item.widgetFactory == key) {
                return ((ItemEntry) entry).item.lazyWidget;
            }
        }
        return addWidget(key);
    }

    public final void clear() {
        this.items.clear();
    }
}
