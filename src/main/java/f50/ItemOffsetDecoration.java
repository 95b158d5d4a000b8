package f50;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ListWidget;
import listwidget.ListWidgetItem;
import zn.ItemsBinding;

/**
 * An item decoration over one list widget's items: for each child it finds the list item at the child's
 * adapter position (in the widget's items binding) and lets the subclass set that item's offsets
 * (app.dashboard3.DashboardItemDecoration, the dashboard grid's column padding). Children with no
 * adapter position or past the widget's items get no offsets.
 */
public abstract class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public final ListWidget listWidget;

    public ItemOffsetDecoration(ListWidget listWidget) {
        this.listWidget = listWidget;
    }

    /** Sets {@code outRect} for {@code item}, the list item at adapter {@code position}. */
    public abstract void getItemOffsets(Rect outRect, View view, int position, ListWidgetItem item, ListWidget listWidget);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int index = 0;
        for (ListWidgetItem item : ((ItemsBinding) listWidget.getBinding()).getItems()) {
            if (index == position) {
                getItemOffsets(outRect, view, position, item, listWidget);
                return;
            }
            index++;
        }
    }
}
