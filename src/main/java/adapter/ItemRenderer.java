package adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Builds and fills the row view of one kind of item in a {@link DelegatingAdapter} list (it is
 * the item's type and factory at once).
 */
public interface ItemRenderer {

    /** A new row view for the list. */
    View createView(ViewGroup parent);

    /** Shows the item in a row view made by {@link #createView(ViewGroup)}. */
    void bind(View view, Object item);
}
