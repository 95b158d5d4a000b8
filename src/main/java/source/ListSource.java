package source;

import java.util.ArrayList;
import java.util.List;

import binding.ItemBinding;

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
}
