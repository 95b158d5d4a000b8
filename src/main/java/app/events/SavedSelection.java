/*
 * Keeps an ordered set of selected item keys across state saves. The object registers itself with
 * the registry when constructed and writes the set under its key as a parcelable list. On restore
 * it replaces the set's contents with what was saved, leaving the set empty when nothing is found.
 */
package app.events;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import savedstate2.SavedStateProvider;
import savedstate2.SavedStateRegistry;

public final class SavedSelection implements SavedStateProvider {

    public final String key;

    public final LinkedHashSet selectedItems;


    @Override
    public final void restoreState(Bundle bundle) {
        LinkedHashSet items = this.selectedItems;
        items.clear();
        if (bundle != null && bundle.containsKey(this.key)) {
            ArrayList saved = bundle.getParcelableArrayList(this.key);
            if (saved != null) {
                items.addAll(saved);
            }
        }

    }

    @Override
    public final void saveState(Bundle outState) {
        LinkedHashSet items = this.selectedItems;

        // Keeps at most 1000 entries, dropping the oldest ones first
        Iterator iterator = items.iterator();
        // LinkedHashSet iterates in insertion order, so with 1005 entries the first five added are
        // the ones removed.
        while (iterator.hasNext() && items.size() > 1000) {
            iterator.next();
            iterator.remove();
        }

        outState.putParcelableArrayList(this.key, new ArrayList(items));
    }


    public SavedSelection(String key, LinkedHashSet selectedItems, SavedStateRegistry registry) {
        this.key = key;
        this.selectedItems = selectedItems;
        registry.registerProvider(this);
    }

}
