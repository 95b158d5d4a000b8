/*
 * Renders the row shown when loading fails. Each view holder gets a fresh widget from the injected
 * factory, built with the parent's context, and nothing is bound afterwards.
 */
package com.norlavia.android.comments.chat.common.renderer;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.recycler.renderer.ItemRenderer;
import com.norlavia.android.comments.chat.common.entry.LoadingFailEntry;
import com.norlavia.android.comments.chat.ui.widget.RootWidget;
import com.norlavia.android.comments.chat.ui.widget.WidgetFactory;

public class LoadingFailRenderer extends ItemRenderer<LoadingFailRenderer.Holder, LoadingFailEntry> {

    private final WidgetFactory<RootWidget> widgetFactory;

    public LoadingFailRenderer(WidgetFactory<RootWidget> widgetFactory) {
        this.widgetFactory = widgetFactory;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        return new Holder(widgetFactory.create(parent.getContext()));
    }

    /**
     * Binds nothing. The entry's contents are never read, so every failure row looks the same at
     * any position.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position, LoadingFailEntry loadingFailEntry) {

    }

    public static class Holder extends RecyclerView.ViewHolder {

        public Holder(RootWidget widget) {
            super(widget.rootView());
            // Stretches the row to the list's full width, while its height follows the widget's
            // content.
            itemView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }
    }
}
