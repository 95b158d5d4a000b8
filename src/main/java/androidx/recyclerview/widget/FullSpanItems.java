package androidx.recyclerview.widget;

/**
 * Hands the app's merged span-lookup role the adapter position of StaggeredGridLayoutManager's
 * package-private full-span items, which it shifts when items are added or removed.
 */
public final class FullSpanItems {

    private FullSpanItems() {
    }

    /** The item's adapter position. */
    public static int getPosition(Object item) {
        return ((StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) item).mPosition;
    }

    /** Moves the item to {@code position}. */
    public static void setPosition(Object item, int position) {
        ((StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem) item).mPosition = position;
    }
}
