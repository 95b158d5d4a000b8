/*
 * Renders the loading row in a list. onCreateViewHolder asks the factory for a new widget using
 * the parent's context and wraps its root view in a holder, while binding does nothing.
 */
package com.norlavia.android.comments.chat.common.renderer;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.recycler.renderer.ItemRenderer;
import com.norlavia.android.comments.chat.common.entry.LoadingEntry;
import com.norlavia.android.comments.chat.ui.widget.RootWidget;
import com.norlavia.android.comments.chat.ui.widget.WidgetFactory;

public class LoadingRenderer extends ItemRenderer<LoadingRenderer.Holder, LoadingEntry> {

    private final WidgetFactory<RootWidget> widgetFactory;

    public LoadingRenderer(WidgetFactory<RootWidget> widgetFactory) {
        this.widgetFactory = widgetFactory;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        return new Holder(widgetFactory.create(parent.getContext()));
    }

    /**
     * Holds no per-item state. The entry and position are ignored, so recycled holders need no
     * reset.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position, LoadingEntry loadingEntry) {

    }

    public static class Holder extends RecyclerView.ViewHolder {

        public Holder(RootWidget widget) {
            super(widget.rootView());
            // Sets full width and content height once, when the holder is built.
            itemView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }
    }
}
