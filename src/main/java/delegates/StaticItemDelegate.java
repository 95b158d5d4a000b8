package delegates;

/** A list row type with a fixed content: only its layout (and an optional payload). */
public final class StaticItemDelegate {

    public final Object payload;
    public final int layoutRes;

    public StaticItemDelegate(Object payload, int layoutRes) {
        this.payload = payload;
        this.layoutRes = layoutRes;
    }
}
