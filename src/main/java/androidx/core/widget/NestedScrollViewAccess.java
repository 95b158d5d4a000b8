package androidx.core.widget;

/**
 * Shim: the member of NestedScrollView (package-private in androidx.core) that the app's scroll
 * delegate reads.
 */
public final class NestedScrollViewAccess {

    private NestedScrollViewAccess() {
    }

    /** The view's vertical scroll factor (pixels per unit of vertical scroll). */
    public static float getVerticalScrollFactorCompat(NestedScrollView view) {
        return view.getVerticalScrollFactorCompat();
    }
}
