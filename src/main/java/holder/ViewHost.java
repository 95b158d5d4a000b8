package holder;

/**
 * The views of the quiz result list: the list's adapter host and the item delegates of its
 * rows (button, car, header).
 */
public final class ViewHost {

    public Object list;
    public Object buttonDelegate;
    public Object carDelegate;
    public Object headerDelegate;

    /** Scrolls the list (the adapter host's RecyclerView in {@link #list}) to the row at this position. */
    public void scrollTo(int position) {
        ((recycler.ListAdapterHost) list).recyclerView.scrollToPosition(position);
    }
}
