package callbacks;

/**
 * The app's merged component callback, told apart by its kind, over the component factory that
 * made it. Kind 6 is the callback ProfileComponentFactory hands to the screen component it builds
 * (screens.ScreenComponent keeps it as {@code componentCallback}); nothing in the tree calls it yet,
 * so it holds only its kind and owner (written from its callers).
 */
public final class ComponentCallback {
    public final int kind;
    public final Object owner;

    public ComponentCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
