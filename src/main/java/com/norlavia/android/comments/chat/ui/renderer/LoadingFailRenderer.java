/*
 * Renders a list row that reports a failed load and offers a retry button. The listener given to
 * the constructor is attached to the retry button of every holder this renderer creates. Binding
 * is empty, so the row looks the same for any item or position.
 */
package com.norlavia.android.comments.chat.ui.renderer;

import android.view.View;
import android.view.ViewGroup;

import com.norlavia.android.adapter.binding.BaseViewHolder;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.recycler.renderer.ItemRenderer;

public class LoadingFailRenderer<T> extends ItemRenderer<LoadingFailRenderer.LoadingFailHolder, T> {

    /**
     * Shared by all holders; a null listener leaves the retry button with no click handler.
     */
    private final View.OnClickListener onRetryListener;

    public LoadingFailRenderer(View.OnClickListener listener) {
        onRetryListener = listener;
    }

    @Override
    public LoadingFailHolder onCreateViewHolder(ViewGroup parent) {
        return new LoadingFailHolder(parent, onRetryListener);
    }

    @Override
    public void onBindViewHolder(LoadingFailHolder vh, int position, T data) {
        // nothing
    }

    public static class LoadingFailHolder extends BaseViewHolder {
        View retryBtn;

        public LoadingFailHolder(ViewGroup parent, View.OnClickListener listener) {
            super(R.layout.rvutils_item_bottom_fail, parent);
            retryBtn = findView(R.id.loading_retry_button);
            retryBtn.setOnClickListener(listener);
        }
    }
}
