/*
 * Renders a fixed loading-indicator row from rvutils_item_bottom_loading; the holder keeps no view
 * references and binding is empty, so neither T nor the bound data ever changes the row.
 */
package com.norlavia.android.comments.chat.ui.renderer;

import android.view.ViewGroup;

import com.norlavia.android.adapter.binding.BaseViewHolder;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.recycler.renderer.ItemRenderer;

public class LoadingRenderer<T> extends ItemRenderer<LoadingRenderer.LoadingHolder, T> {

    @Override
    public LoadingHolder onCreateViewHolder(ViewGroup parent) {
        return new LoadingHolder(parent);
    }

    @Override
    public void onBindViewHolder(LoadingHolder vh, int position, T data) {
        // nothing
    }

    public static class LoadingHolder extends BaseViewHolder {

        public LoadingHolder(ViewGroup parent) {
            super(R.layout.rvutils_item_bottom_loading, parent);
        }
    }
}
