package source;

import binding.ItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The current items of a widget list. A binder gets a copy to rebuild and the result is stored
 * back with {@link #setItems}, which also tells the listener that the list changed.
 */
public class ListSource implements ItemBinding {
    public List items = new ArrayList();
    public Runnable onChanged;

    public ListSource() {
    }

    public ListSource(Collection items) {
        this.items = new ArrayList(items);
    }

    public void setItems(List items) {
        this.items = items;
        if (this.onChanged != null) {
            this.onChanged.run();
        }
    }
}
