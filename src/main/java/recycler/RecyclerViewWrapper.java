package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.events.ItemsListener;
import app.ui3.WidgetViewHolder;
import ui.widget.ViewWidget;

/**
 * A result screen's list as its recommendations model uses it: the recycler view it fills. As the
 * model's items listener it reports the list's attached rows that carry a widget
 * ({@link WidgetViewHolder}), each as its root view and widget.
 */
public final class RecyclerViewWrapper implements ItemsListener {

    public final RecyclerView recyclerView;

    public RecyclerViewWrapper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemsChanged(List items) {
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder instanceof WidgetViewHolder) {
                items.add(new ViewWidget(child, ((WidgetViewHolder) holder).widget));
            }
        }
    }
}
