package app.recycler.items;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.recycler.RecyclerAdapter;

import ui.widget.ViewWidget;
import ui.widget.WidgetFactory;
import ui.widget.WidgetListener;

import widget.model.WidgetList;

/**
 * The adapter of an rv list widget: shows the rows of a {@link WidgetList} (for example a
 * widget.list.ListRenderTarget). Each distinct row factory is one view type; a row's view is made
 * by its factory and handed to the row's listener when it is bound.
 */
public final class ItemsAdapter extends RecyclerAdapter {

    /** The rows shown; set once the list widget is made over this adapter's render target. */
    public WidgetList list;

    /** Row factories by view type (the index of the factory in this list). */
    public final ArrayList<WidgetFactory> factories = new ArrayList<>();

    @Override
    public int getItemCount() {
        WidgetList rows = this.list;
        return rows == null ? 0 : rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        WidgetFactory factory = this.list.getWidget(position);
        int type = this.factories.indexOf(factory);
        if (type < 0) {
            this.factories.add(factory);
            type = this.factories.size() - 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewWidget viewWidget = this.factories.get(viewType).createWidget(parent.getContext(), parent);
        // The widget rides on its root view so that a bind can hand it to the row's listener.
        viewWidget.rootView.setTag(viewWidget);
        return new RecyclerView.ViewHolder(viewWidget.rootView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WidgetListener listener = this.list.getChild(position);
        Object tag = holder.itemView.getTag();
        if (listener != null && tag instanceof ViewWidget) {
            listener.onWidget(((ViewWidget) tag).widget);
        }
    }
}
