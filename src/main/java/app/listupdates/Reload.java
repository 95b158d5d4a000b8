package app.listupdates;

/**
 * The whole list changed (the adapter is told notifyDataSetChanged): what a list widget sends after
 * its binder replaced the items (widget.list.ListRenderTarget.applyChanges).
 */
public final class Reload extends ListUpdate {
    public static final Reload INSTANCE = new Reload();

    private Reload() {
    }

    @Override
    public String toString() {
        return "Reload";
    }
}
