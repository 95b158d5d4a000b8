package app.ui2;

import java.util.WeakHashMap;

/**
 * Views the edge-to-edge handling has seen, weakly keyed so a destroyed screen's views can go;
 * reading it makes sure the registry exists before the first screen is laid out.
 */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
