package com.norlavia.android.recycler.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView adapter over an {@link EntryProvider}: the provider gives each row's holder
 * factory by the row's position and binds it; the provider reports its changes here. A row's view
 * type names its holder factory, so a recycled holder only goes to a row of the same kind after
 * rows are inserted or moved.
 */
public class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final EntryProvider provider;
    /** The holder factories met so far, by the view type given to their rows. */
    private final java.util.List<ViewHolderFactory> factories = new java.util.ArrayList<>();

    public EntryAdapter(EntryProvider provider) {
        this.provider = provider;
        provider.setAdapter(this);
    }

    @Override
    public int getItemViewType(int position) {
        ViewHolderFactory factory = provider.getVHFactory(position);
        for (int type = 0; type < factories.size(); type++) {
            if (factories.get(type) == factory) {
                return type;
            }
        }
        factories.add(factory);
        return factories.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return factories.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        provider.bindVH(holder, position);
    }

    @Override
    public int getItemCount() {
        return provider.getEntryCount();
    }
}
