package app.ui3;

import android.util.SparseArray;

import java.util.HashMap;

import w1.r0_2;

/**
 * Constructor argument 1 keys the index side with a SparseArray; any other value uses a second
 * HashMap, so callers must cast byIndex to match.
 */
public final class LookupHolder extends r0_2 {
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
