package app.statistics;

/** How the statistics list shows its rows by default: the two-line list item layout. */
public final class DefaultItemConfig {

    public static final DefaultItemConfig INSTANCE = new DefaultItemConfig();

    /** The row layout: a title line and a detail line. */
    public final int layoutRes = android.R.layout.simple_list_item_2;

    private DefaultItemConfig() {
    }
}
