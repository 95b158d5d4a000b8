package com.norlavia.android.adapter.binding;

import androidx.recyclerview.widget.RecyclerView;

/** Shows one list item in a view holder of its kind. */
public interface ViewHolderBinder<VH extends RecyclerView.ViewHolder, T> {

    void onBindViewHolder(VH holder, int position, T item);
}
