package com.norlavia.android.recycler.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Makes the view holders of one kind of list row. */
public interface ViewHolderFactory<VH extends RecyclerView.ViewHolder> {

    VH onCreateViewHolder(ViewGroup parent);
}
