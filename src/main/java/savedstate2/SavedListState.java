/*
 * Keeps one ArrayList across screen re-creation. The constructor registers it, saveState writes
 * the current list under name, and restoreState replaces it only when the bundle holds an
 * ArrayList under that name.
 */
package savedstate2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list kept in saved state under its name: it starts as the given default, and after the
 * screen is recreated it holds what was saved.
 */
public final class SavedListState implements SavedStateProvider {
    public final String name;
    public ArrayList value;

    public SavedListState(String name, ArrayList defaultValue, SavedStateRegistry registry) {
        this.name = name;
        this.value = defaultValue;
        // A null registry skips registration, so the list keeps its default unless restoreState is
        // called directly.
        if (registry != null) {
            registry.registerProvider(this);
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        // A missing bundle or key keeps the current list instead of clearing it.
        if (bundle == null || !bundle.containsKey(name)) {
            return;
        }
        Object saved = bundle.get(name);
        if (saved instanceof ArrayList) {
            this.value = (ArrayList) saved;
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        ArrayList list = this.value;
        boolean parcelable = true;
        for (Object item : list) {
            // An empty list counts as parcelable. A single non-Parcelable item, such as a String
            // among Parcelables, sends the whole list to putSerializable.
            if (!(item instanceof Parcelable)) {
                parcelable = false;
                break;
            }
        }
        if (parcelable) {
            bundle.putParcelableArrayList(name, (ArrayList<? extends Parcelable>) list);
        } else {
            bundle.putSerializable(name, (Serializable) list);
        }
    }
}
