package com.norlavia.android.recycler.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView adapter over an {@link EntryProvider}: each row's position is its view type, so
 * the provider gives the row's holder factory and binds it; the provider reports its changes here.
 */
public class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final EntryProvider provider;

    public EntryAdapter(EntryProvider provider) {
        this.provider = provider;
        provider.setAdapter(this);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return provider.getVHFactory(viewType).onCreateViewHolder(parent);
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
