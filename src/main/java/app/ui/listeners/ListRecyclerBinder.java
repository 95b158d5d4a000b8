/*
 * Feeds item lists into a RecyclerView through a RecyclerItemsBinder, which is built once in the
 * constructor and bound to the given recycler.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.events.ItemsConsumer;
import ui.widget.Widget;

import checks.Intrinsics;

import datepicker.RecyclerItemsBinder;

import java.util.List;

public final class ListRecyclerBinder<T> implements ItemsConsumer<T>, Widget {

    public final RecyclerItemsBinder<T> adapter;
    public final RecyclerView recycler;

    public ListRecyclerBinder(RecyclerView recycler) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        this.recycler = recycler;
        this.adapter = new RecyclerItemsBinder<T>(recycler);
    }

	@Override public void bindItems(List<T> items) {
		// Each list is passed straight on to the adapter.
		Intrinsics.checkNotNullParameter(items, "out");
	    adapter.bindItems(items);
    }
}
