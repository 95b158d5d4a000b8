package com.norlavia.android.comments.chat.date;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.recycler.renderer.ItemRenderer;

/**
 * Renders the chat list's date headers with widgets from the factory. It is handed the list's
 * entry count (the provider's), as the other chat renderers are handed their callbacks.
 */
public class DateRenderer extends ItemRenderer<DateRenderer.Holder, DateEntry> {

    /** The number of entries the chat list shows now. */
    public interface EntryCount {
        int getEntryCount();
    }

    private final CmtDateWidgetFactory widgetFactory;
    private final EntryCount entryCount;

    public DateRenderer(CmtDateWidgetFactory widgetFactory, EntryCount entryCount) {
        this.widgetFactory = widgetFactory;
        this.entryCount = entryCount;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        return new Holder(widgetFactory.create(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position, DateEntry entry) {
        holder.widget.showDate(entry.timestamp);
    }

    /** A date header row. */
    public static class Holder extends RecyclerView.ViewHolder {

        public final CmtDateWidget widget;

        public Holder(CmtDateWidget widget) {
            super(widget.rootView());
            this.widget = widget;
            itemView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
