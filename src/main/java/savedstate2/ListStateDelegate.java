package savedstate2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list kept in a root saved-state registry under its key: it starts with the given items and,
 * after the screen is recreated, holds the saved ones.
 */
public final class ListStateDelegate implements SavedStateProvider {

    public final String key;
    public ArrayList items;

    public ListStateDelegate(String key, ArrayList items, RootSavedStateRegistry registry) {
        this.key = key;
        this.items = items;
        registry.registerProvider(this);
    }

    @Override
    public void restoreState(Bundle bundle) {
        if (bundle == null || !bundle.containsKey(key)) {
            return;
        }
        Object saved = bundle.get(key);
        if (saved instanceof ArrayList) {
            this.items = (ArrayList) saved;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void saveState(Bundle bundle) {
        boolean parcelable = true;
        for (Object item : items) {
            if (!(item instanceof Parcelable)) {
                parcelable = false;
                break;
            }
        }
        if (parcelable) {
            bundle.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) items);
        } else {
            bundle.putSerializable(key, (Serializable) items);
        }
    }
}
