package delegates;

/** A list row type: its layout and the binder that fills the row from its item. */
public final class ItemDelegate {

    public final int layoutRes;
    public final Object binder;
    public final Object payload;

    public ItemDelegate(int layoutRes, Object binder, Object payload) {
        this.layoutRes = layoutRes;
        this.binder = binder;
        this.payload = payload;
    }
}
