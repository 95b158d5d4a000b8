package bundles;

import ui.widget.Widget;

/**
 * The widget of a list row that has no views to look up (a spacer or divider row): it only stands
 * for the inflated row; kind tells the row kinds apart.
 */
public final class BundleHelper implements Widget {
    public final int kind;

    public BundleHelper(int kind) {
        this.kind = kind;
    }
}
