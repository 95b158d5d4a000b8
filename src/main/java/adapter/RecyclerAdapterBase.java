package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose subclasses only build a holder and bind one entry to it; the entries are
 * kept here in display order.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ViewHolderFactory {
    public final List<Object> items = new ArrayList<>();

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object entry);

    /** Replaces the entries and redraws the list. */
    public void setItems(List<?> entries) {
        this.items.clear();
        if (entries != null) {
            this.items.addAll(entries);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder(viewHolder, position, this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
