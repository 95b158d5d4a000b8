package mapping;

import observers.ListenerRegistry;

/**
 * The select screen's listener registry: the item lists subscribe to it by key and the screen's
 * task results are sent to each key's listeners. It is also the delegate of the region list's
 * marker rows (app.regionsearch.RegionSearchObserver adds TRUE where the list opens and FALSE
 * between the current location and the popular places): an empty row.
 */
public final class ResultMapper extends ListenerRegistry implements adapter.ViewHolderFactory, adapter.ItemBinder {

    public ResultMapper() {
        super(0);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(android.view.ViewGroup parent) {
        return new androidx.recyclerview.widget.RecyclerView.ViewHolder(new android.view.View(parent.getContext())) {
        };
    }

    @Override
    public void bindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position, Object object) {
    }
}
