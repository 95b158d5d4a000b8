/*
 * Pairs a HashMap lookup by key with a lookup by index. A constructor argument of 1 makes byIndex
 * a SparseArray, and any other value makes it a second HashMap.
 */
package app.ui3;

import android.util.SparseArray;

import java.util.HashMap;

import androidx.recyclerview.widget.RecyclerView;

public final class LookupHolder extends RecyclerView.OnScrollListener {
    /**
     * Typed as Cloneable because both HashMap and SparseArray implement it.
     */
    public final Cloneable byIndex;
    public final HashMap byKey;

    public LookupHolder(int i) {
        switch (i) {
            case 1:
                this.byKey = new HashMap();
                this.byIndex = new SparseArray();
                return;
            default:
                this.byKey = new HashMap();
                this.byIndex = new HashMap();
                return;
        }
    }
}
