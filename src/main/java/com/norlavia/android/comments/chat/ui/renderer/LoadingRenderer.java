package com.norlavia.android.comments.chat.ui.renderer;

import android.view.ViewGroup;

import com.norlavia.android.ui.b.a.a_2;
import com.norlavia.android.ui.b.b_2;
import com.norlavia.android.ui.b.c.b;

/**
 * Footer row shown while the next page loads; it holds no data.
 */
public class LoadingRenderer<T> extends b<LoadingRenderer.LoadingHolder, T> {

    @Override
    public LoadingHolder onCreateViewHolder(ViewGroup parent) {
        return new LoadingHolder(parent);
    }

    /**
     * Nothing to bind, since the layout is static.
     */
    @Override
    public void onBindViewHolder(LoadingHolder vh, int position, T data) {
        // nothing
    }

    public static class LoadingHolder extends a_2 {

        public LoadingHolder(ViewGroup parent) {
            super(b_2.b.rvutils_item_bottom_loading, parent);
        }
    }
}
