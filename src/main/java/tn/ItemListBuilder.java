package tn;

import java.util.ArrayList;

import ui.widget.WidgetFactory;

/** Builds a list of dashboard items in place: each added factory becomes one item of the list. */
public final class ItemListBuilder {
    public final ArrayList items;

    public ItemListBuilder(ArrayList items) {
        this.items = items;
    }

    public final void clear() {
        items.clear();
    }

    /** Adds an item made by {@code factory}; the caller sets the returned item's listener. */
    public final Item add(WidgetFactory factory) {
        Item item = new Item(factory);
        items.add(item);
        return item;
    }

    /** One list item: the factory that makes its widget and the listener that binds it. */
    public static final class Item {
        public final WidgetFactory factory;
        public Object listener;

        public Item(WidgetFactory factory) {
            this.factory = factory;
        }
    }
}
