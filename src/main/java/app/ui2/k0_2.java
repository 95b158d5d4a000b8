package app.ui2;

import java.util.WeakHashMap;

/**
 * Short name for androidx.core.view.ViewCompat's static state: {@code a} is its per-view
 * property-animator cache (private in the library, so held here). Callers only read it.
 */
public final class k0_2 {

    public static final WeakHashMap a = new WeakHashMap();

    private k0_2() {
    }
}
