package items;

import java.util.ArrayList;
import java.util.List;

import app.list.WidgetList;

import binding.ItemBinding;

import listwidget.ResultBinder;

/**
 * The rows of a list widget. Each update is a binder that rebuilds the rows from a copy of the
 * current ones; the copy then becomes the list.
 */
public class ItemList implements ItemBinding {
    public List items = new ArrayList();
    public int itemCount;

    public List items() {
        return this.items;
    }

    public List getItems() {
        return this.items;
    }

    /** Applies an update (a {@link ResultBinder}) to the rows. */
    public void add(Object update) {
        WidgetList copy = new WidgetList(this.items);
        ((ResultBinder) update).bind(copy, this);
        this.items = copy.items;
        this.itemCount = this.items.size();
    }

    /** The adapter position of the row at the index; the rows are laid out flat. */
    public Integer headerPosition(int index) {
        return Integer.valueOf(index);
    }
}
