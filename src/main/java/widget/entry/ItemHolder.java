package widget.entry;

import ui.widget.WidgetFactory;

import ui.widget.WidgetDispatcher;

/**
 * One entry of a widget list: the factory of its widget, the slot the widget is bound in, and the
 * renderer that fills it. Two entries show the same content when their renderers are equal (the
 * list diff compares them).
 */
public final class ItemHolder {
    public final WidgetFactory widgetFactory;
    public final WidgetDispatcher slot;
    /** The renderer of the entry's data; compared by the list diff. */
    public final ItemRenderer content;

    public ItemHolder(WidgetFactory factory, WidgetDispatcher slot, ItemRenderer content) {
        this.widgetFactory = factory;
        this.slot = slot;
        this.content = content;
    }
}
