package com.norlavia.android.recycler.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of a list, for the adapter that shows them: each row's entry, the factory of its view
 * holder (asked with the row's position as view type) and its binding; the provider tells the
 * adapter of its changes.
 */
public interface EntryProvider {

    void setAdapter(RecyclerView.Adapter adapter);

    ViewHolderFactory getVHFactory(int type);

    void bindVH(RecyclerView.ViewHolder viewHolder, int position);

    Object getEntry(int position);

    int getEntryCount();
}
