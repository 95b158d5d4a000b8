package viewholders;

import app.common.Callback;

import ui.widget.Widget;

/**
 * A feed item with an action; the callback runs on click and may be null.
 */
public final class ActionsFeedItemHolder implements Widget {
    public Callback callback;
}
