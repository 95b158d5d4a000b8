package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose change notifications are also reachable as {@link #observable}
 * (the library keeps its AdapterDataObservable private: this is the adapter's own object that
 * notifies through the adapter's public notify methods, per the lead's item 28).
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Observable observable = new Observable();

    /** The adapter's change notifier (what the list render target tells about range updates). */
    public final class Observable {

        public void notifyChanged() {
            notifyDataSetChanged();
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            RecyclerAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            RecyclerAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
        }

        /** Argument order as the list updates carry it: start, payload, count. */
        public void notifyItemRangeChanged(int positionStart, Object payload, int itemCount) {
            RecyclerAdapter.this.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public void notifyItemMoved(int fromPosition, int toPosition) {
            RecyclerAdapter.this.notifyItemMoved(fromPosition, toPosition);
        }
    }
}
