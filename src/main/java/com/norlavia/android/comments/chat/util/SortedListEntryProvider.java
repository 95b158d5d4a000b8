/*
 * Keeps RecyclerView entries in a self-sorting list, each stored together with the view-holder
 * factory and binder that create and fill its row. Entries are ordered by weight first and by
 * their own compareTo on ties. List changes are relayed through the nested callback to the adapter
 * returned by getAdapter(). The bulk operations wrap their work in the same b() and c() calls that
 * beginBatchedUpdates and endBatchedUpdates make, and getVHFactory and bindVH read back the pair
 * stored for a position.
 */
package com.norlavia.android.comments.chat.util;

import android.support.v7.f.c;
import android.support.v7.widget.RecyclerView;

import com.norlavia.android.ui.b.a.e;
import com.norlavia.android.ui.b.b.a_2;
import com.norlavia.android.ui.b.b.d;
import com.norlavia.android.ui.b.c.b;

import java.util.Arrays;
import java.util.List;

public class SortedListEntryProvider<T extends d.b<T>> extends a_2 {


    /**
     * @see {@link #setItems(T[], b)}
     */
    public <VH extends RecyclerView.ViewHolder> void setItems(T[] entries, b<VH, T> vhFactoryAndBinder) {
        // The same object is passed as both factory and binder, which compiles because b is
        // accepted both as e and as d; the other single-object overloads rely on this too.
        setItems(Arrays.asList(entries), vhFactoryAndBinder, vhFactoryAndBinder);
    }

    public <VH extends RecyclerView.ViewHolder> void setItems(T[] entries, e<VH> vhFactory, com.norlavia.android.ui.b.a.d<VH, T> vhBinder) {
        setItems(Arrays.asList(entries), vhFactory, vhBinder);
    }

    /**
     * @see {@link #setItems(List, e, com.norlavia.android.ui.b.a.d)}
     */
    public <VH extends RecyclerView.ViewHolder> void setItems(List<T> entries, b<VH, T> vhFactoryAndBinder) {
        setItems(entries, vhFactoryAndBinder, vhFactoryAndBinder);
    }

    /**
     * Clears all items and adds
     */
    @SuppressWarnings("unchecked")
    public <VH extends RecyclerView.ViewHolder> void setItems(List<T> entries, e<VH> vhFactory, com.norlavia.android.ui.b.a.d<VH, T> vhBinder) {
        // Clearing and adding are two separate steps, so the clear runs outside the b()/c() pair
        // that addItems opens.
        clearItems();
        addItems(entries, vhFactory, vhBinder);
    }

    /**
     * @see {@link #addItems(T[], b)}
     */
    public <VH extends RecyclerView.ViewHolder> void addItems(T[] entries, b<VH, T> vhFactoryAndBinder) {
        addItems(Arrays.asList(entries), vhFactoryAndBinder, vhFactoryAndBinder);
    }

    /**
     * @see {@link #addItems(T[], e, com.norlavia.android.ui.b.a.d)}
     */
    public <VH extends RecyclerView.ViewHolder> void addItems(T[] entries, e<VH> vhFactory, com.norlavia.android.ui.b.a.d<VH, T> vhBinder) {
        addItems(Arrays.asList(entries), vhFactory, vhBinder);
    }

    /**
     * @see {@link #addItems(List, e, com.norlavia.android.ui.b.a.d)}
     */
    public <VH extends RecyclerView.ViewHolder> void addItems(List<T> entries, b<VH, T> vhFactoryAndBinder) {
        addItems(entries, vhFactoryAndBinder, vhFactoryAndBinder);
    }

    /**
     * Adds items to this item provider and bind all of them with provided factory and binder.
     * <p>
     * This method could be generic in the sence all entries are added using any view holder and
     * binder.
     */
    @SuppressWarnings("unchecked")
    public <VH extends RecyclerView.ViewHolder> void addItems(List<T> entries, e<VH> vhFactory, com.norlavia.android.ui.b.a.d<VH, T> vhBinder) {
        // Every add in the loop sits between b() and c(), the same calls beginBatchedUpdates and
        // endBatchedUpdates make, so the whole list goes in as one batch.
        entriesAndHolders.b();
        // Size is read once; an empty list still runs the b()/c() pair with nothing added between
        // them.
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            addItem(entries.get(i), vhFactory, vhBinder);
        }
        entriesAndHolders.c();
    }

    /**
     * @see {@link #addItem(d.b, e, com.norlavia.android.ui.b.a.d)}
     */
    public <VH extends RecyclerView.ViewHolder> void addItem(T entry, b<VH, T> vhFactoryAndBinder) {
        addItem(entry, vhFactoryAndBinder, vhFactoryAndBinder);
    }

    public <VH extends RecyclerView.ViewHolder> void addItem(T entry, e<VH> vhFactory, com.norlavia.android.ui.b.a.d<VH, T> vhBinder) {
        // Each entry's position comes from the callback's compare, not from the order of calls.
        entriesAndHolders.a(new EntryAndHolder<>(entry, vhFactory, vhBinder));
    }

    public void removeItem(T entry) {
        // This is a linear scan by equals that removes only the first match and does nothing if
        // none matches; a null entry throws NullPointerException at entry.equals.
        for (int i = 0; i < entriesAndHolders.a(); i++) {
            if (entry.equals(entriesAndHolders.b(i).entry)) {
                entriesAndHolders.a(i);
                break;
            }
        }
    }

    /**
     * Removes all items from this provider and immediately notifies observers that there are no items
     */
    public void clearItems() {
        entriesAndHolders.d();
    }

    public void beginBatchedUpdates() {
        entriesAndHolders.b();
    }

    public void endBatchedUpdates() {
        entriesAndHolders.c();
    }

    public void removeItemAt(int index) {
        entriesAndHolders.a(index);
    }

    /**
     * Removes the items in positions [start, end)
     */
    public void removeItemsRange(int start, int end) {
        entriesAndHolders.b();
        for (int i = start; i < end; i++) {
            // The index stays at start: for start 2 and end 5 the loop calls a(2) three times,
            // each time on whatever is then at position 2. If end is not greater than start,
            // nothing is removed.
            entriesAndHolders.a(start);
        }
        entriesAndHolders.c();
    }

    @Override
    public int getEntryCount() {
        return entriesAndHolders.a();
    }

    @SuppressWarnings("unchecked")
    public T getEntry(int index) {
        // The cast is unchecked because EntryAndHolder is stored raw; the add methods only ever
        // store T entries.
        return (T) entriesAndHolders.b(index).entry;
    }

    @SuppressWarnings("unchecked")
    @Override
    public e getVHFactory(int index) {
        return entriesAndHolders.b(index).vhFactory;
    }


    @SuppressWarnings("unchecked")
    @Override
    public void bindVH(RecyclerView.ViewHolder holder, int position) {
        T entry = (T) entriesAndHolders.b(position).entry;
        com.norlavia.android.ui.b.a.d vhBinder = entriesAndHolders.b(position).vhBinder;
        // A null binder leaves the holder unbound instead of throwing.
        if (vhBinder != null) {
            //noinspection unchecked
            vhBinder.onBindViewHolder(holder, position, entry);
        }
    }

    /**
     * Every method here shares this list; it is created once in the constructor and never
     * replaced.
     */
    protected final c<EntryAndHolder> entriesAndHolders;

    public SortedListEntryProvider() {
        // The callback is an inner class so its change hooks can reach this provider's
        // getAdapter().
        entriesAndHolders = new c<>(EntryAndHolder.class, new EntryAndHolderCallback());
    }

    private class EntryAndHolderCallback extends c.b<EntryAndHolder> {
        @Override
        public int compare(EntryAndHolder o1, EntryAndHolder o2) {
            // Weight decides the order; compareTo is consulted only when d.a returns 0, for
            // example for two entries of equal weight.
            int compare = com.norlavia.android.commons.c.d.a(o1.entry.getWeight(), o2.entry.getWeight());
            return compare == 0 ? o1.entry.compareTo(o2.entry) : compare;

        }

        @Override
        public void onInserted(int position, int count) {
            // Each change hook forwards its positions and count unchanged to the adapter's c, d, b
            // or a method.
            getAdapter().c(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            getAdapter().d(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            getAdapter().b(fromPosition, toPosition);
        }

        @Override
        public void onChanged(int position, int count) {
            getAdapter().a(position, count);
        }

        @Override
        public boolean areContentsTheSame(EntryAndHolder oldItem, EntryAndHolder newItem) {
            Class eClass = oldItem.entry.getClass();
            // Entries of different classes never count as having the same contents, so the entry's
            // own areContentsTheSame only receives an argument of its own class.
            if (eClass == newItem.entry.getClass()) {
                return oldItem.entry.areContentsTheSame(newItem.entry);
            } else {
                return false;
            }
        }

        @Override
        public boolean areItemsTheSame(EntryAndHolder item1, EntryAndHolder item2) {
            Class eClass = item1.entry.getClass();
            // For the list, two items are the same when they share a class and compareTo returns
            // 0, regardless of weight or equals; removeItem matches by equals instead.
            if (eClass == item2.entry.getClass()) {
                return item1.entry.compareTo(item2.entry) == 0;
            } else {
                return false;
            }
        }
    }

    /**
     * Row record held in the list. The raw factory and binder types let entries bound to different
     * view holders share one list, and the binder may be null.
     */
    public static class EntryAndHolder<Z extends d.b<Z>> {
        public final Z entry;
        public final e vhFactory;
        public final com.norlavia.android.ui.b.a.d vhBinder;

        public EntryAndHolder(Z entry, e vhFactory, com.norlavia.android.ui.b.a.d vhBinder) {
            this.entry = entry;
            this.vhFactory = vhFactory;
            this.vhBinder = vhBinder;
        }
    }

}
