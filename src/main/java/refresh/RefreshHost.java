package refresh;

/** A screen part that can be refreshed: its {@link #listener} (a RefreshListener), null while none. */
public final class RefreshHost {
    public Object listener;
}
