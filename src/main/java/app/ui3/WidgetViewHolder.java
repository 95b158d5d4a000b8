/*
 * Keeps the Widget supplied with an item view in a final field of a RecyclerView view holder,
 * beside that view.
 */
package app.ui3;

import android.view.View;

import ui.widget.Widget;

import androidx.recyclerview.widget.RecyclerView;

import xq.j;

public final class WidgetViewHolder extends RecyclerView.ViewHolder {

    public final Widget widget;

    public WidgetViewHolder(View itemView, Widget widget) {
        super(itemView);
        j.e(itemView, "itemView");
        j.e(widget, "widget");
        this.widget = widget;
    }
}
