package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ListWidget;


import listwidget.ListWidgetItem;

/**
 * An item decoration of a list widget: for each laid-out child it finds the widget item at the
 * child's adapter position and lets the subclass set the offsets for that item. Children not (or
 * no longer) in the adapter get no offsets.
 */
public abstract class ItemDecoration extends RecyclerView.ItemDecoration implements decorations.ListDecoration {
    public final ListWidget listWidget;

    public ItemDecoration(ListWidget listWidget) {
        this.listWidget = listWidget;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        java.util.List items = this.listWidget.getBinding().getItems();
        if (position >= items.size()) {
            return;
        }
        getItemOffsets(outRect, view, position, (ListWidgetItem) items.get(position), this.listWidget);
    }

    public abstract void getItemOffsets(Rect outRect, View view, int position, ListWidgetItem item, ListWidget listWidget);
}
