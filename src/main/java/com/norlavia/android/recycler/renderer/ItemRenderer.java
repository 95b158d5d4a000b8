package com.norlavia.android.recycler.renderer;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.adapter.binding.ViewHolderBinder;
import com.norlavia.android.recycler.adapter.ViewHolderFactory;

/** One kind of list row: makes its view holders and shows its items in them. */
public abstract class ItemRenderer<VH extends RecyclerView.ViewHolder, T>
        implements ViewHolderFactory<VH>, ViewHolderBinder<VH, T> {
}
