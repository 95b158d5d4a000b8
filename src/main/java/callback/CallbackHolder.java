package callback;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list adapter that a posted update refreshes one item of.
 */
public class CallbackHolder {
    public RecyclerView.Adapter adapter;
}
