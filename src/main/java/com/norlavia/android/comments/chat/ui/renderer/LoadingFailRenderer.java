package com.norlavia.android.comments.chat.ui.renderer;

import android.view.View;
import android.view.ViewGroup;

import com.norlavia.android.ui.b.a.a_2;
import com.norlavia.android.ui.b.b_2;
import com.norlavia.android.ui.b.c.b;

/**
 * Footer row shown when loading the next page fails; the holder's retry button fires the listener
 * passed in.
 */
public class LoadingFailRenderer<T> extends b<LoadingFailRenderer.LoadingFailHolder, T> {

    private final View.OnClickListener onRetryListener;

    public LoadingFailRenderer(View.OnClickListener listener) {
        onRetryListener = listener;
    }

    @Override
    public LoadingFailHolder onCreateViewHolder(ViewGroup parent) {
        return new LoadingFailHolder(parent, onRetryListener);
    }

    /**
     * Binding does nothing because the row shows no item data; the same listener is set once per
     * holder at creation.
     */
    @Override
    public void onBindViewHolder(LoadingFailHolder vh, int position, T data) {
        // nothing
    }

    public static class LoadingFailHolder extends a_2 {
        View retryBtn;

        public LoadingFailHolder(ViewGroup parent, View.OnClickListener listener) {
            super(b_2.b.rvutils_item_bottom_fail, parent);
            retryBtn = findView(b_2.a_2.loading_retry_button);
            retryBtn.setOnClickListener(listener);
        }
    }
}
