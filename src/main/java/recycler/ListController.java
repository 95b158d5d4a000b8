package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import layout.ListLayout;

import lookup.SpanLookup;

import ui.widget.ViewWidget;
import ui.widget.WidgetFactory;
import ui.widget.WidgetListener;

/**
 * Shows a result screen's list: a grid laid out by {@link ListLayout}, whose rows are made by the
 * primary factory (list rows) or the secondary one (grid cells).
 */
public final class ListController {

    public final RecyclerView recyclerView;
    public final ListLayout layout;
    public final SpanLookup spanLookup;
    public final WidgetFactory primaryItems;
    public final WidgetFactory secondaryItems;
    public final List<Object> items = new ArrayList<>();
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public ListController(RecyclerView recyclerView, ListLayout layout, SpanLookup spanLookup, WidgetFactory primaryItems,
            WidgetFactory secondaryItems, RecyclerView.ItemDecoration decoration) {
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.spanLookup = spanLookup;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return items.get(position) instanceof List ? 1 : 0;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                WidgetFactory factory = viewType == 1 ? ListController.this.secondaryItems : ListController.this.primaryItems;
                final ViewWidget widget = factory.createWidget(parent.getContext(), parent);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(widget.rootView) {
                };
                // The widget is kept on its root view, so a bind can hand it to the item's binder.
                widget.rootView.setTag(widget);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object item = items.get(position);
                // Items that bind themselves (the app's widget listeners) are given the row's widget.
                if (item instanceof WidgetListener && holder.itemView.getTag() instanceof ViewWidget) {
                    ((WidgetListener) item).onWidget(((ViewWidget) holder.itemView.getTag()).widget);
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setLayoutManager(layout.layoutManager);
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
    }

    /** Replaces the shown items. */
    public void submit(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        adapter.notifyDataSetChanged();
    }
}
