package source;

import java.util.ArrayList;
import java.util.List;

import app.list.WidgetList;

import binding.ItemBinding;

import listwidget.ResultBinder;

/**
 * The items a list widget shows; a binder rebuilds them from a copy and stores the copy back.
 */
public class ListSource implements ItemBinding {
    public List items;

    public ListSource() {
        this.items = new ArrayList();
    }

    public ListSource(List items) {
        this.items = items;
    }

    public List getItems() {
        return this.items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    /** Rebuilds the items through the binder (a {@link ResultBinder}) from a copy, which then becomes the items. */
    public void apply(Object binder) {
        WidgetList copy = new WidgetList(this.items);
        ((ResultBinder) binder).bind(copy, this);
        this.items = copy.items;
    }
}
