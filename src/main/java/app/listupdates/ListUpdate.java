package app.listupdates;

/**
 * A change of a rendered list that its render target (app.di15.ProxyHolder over the list's
 * RecyclerView) applies to the adapter: a {@link RangeUpdate} (items inserted, removed, changed or
 * moved) or {@link Reload} (the whole list changed).
 */
public abstract class ListUpdate {
}
