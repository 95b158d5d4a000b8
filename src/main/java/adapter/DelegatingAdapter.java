package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.result.di.ImageAttachmentAdapter;

import listadapter.ItemList;

import java.util.ArrayList;
import java.util.List;

/**
 * The RecyclerView adapter of an item list kept in three parallel lists (an {@link ItemList}, or
 * an {@link ImageAttachmentAdapter} in mode 6): each item, the item's type (an
 * {@link ItemRenderer} that binds it) and its factory (an {@link ItemRenderer} that makes its row
 * view), or, for the holder-based delegates, one {@link RecyclerAdapterBase} in both places.
 * Items with the same factory share a view type.
 */
public final class DelegatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<?> items;
    public final List<?> types;
    public final List<?> factoryList;
    /** The distinct factories seen so far; a factory's index is its view type. */
    public final ArrayList<Object> factories = new ArrayList<>();

    public DelegatingAdapter(ImageAttachmentAdapter list) {
        // addItem keeps each row's view-holder factory in third and its binder in fourth.
        this.items = (List<?>) list.second;
        this.types = (List<?>) list.fourth;
        this.factoryList = (List<?>) list.third;
        list.listAdapter = this;
    }

    public DelegatingAdapter(ItemList list) {
        this.items = list.items;
        this.types = list.types;
        this.factoryList = list.factories;
        list.adapter = this;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object factory = factoryList.get(position);
        int viewType = factories.indexOf(factory);
        if (viewType < 0) {
            factories.add(factory);
            viewType = factories.size() - 1;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object factory = factories.get(viewType);
        // Rows of the holder-based delegates (RecyclerAdapterBase: the dictionary lists) make
        // their own holder.
        if (factory instanceof ViewHolderFactory) {
            return ((ViewHolderFactory) factory).createViewHolder(parent);
        }
        View view = ((ItemRenderer) factory).createView(parent);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object type = types.get(position);
        if (type instanceof RecyclerAdapterBase) {
            ((RecyclerAdapterBase) type).bindViewHolder(holder, position, items.get(position));
            return;
        }
        if (type instanceof ItemBinder) {
            ((ItemBinder) type).bindViewHolder(holder, position, items.get(position));
            return;
        }
        ((ItemRenderer) type).bind(holder.itemView, items.get(position));
    }
}
