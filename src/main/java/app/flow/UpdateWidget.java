package app.flow;

import ui.widget.Widget;

/** The "update available" card: what its update button, info icon and card body do when clicked. */
public final class UpdateWidget implements Widget {
    public Runnable onUpdateClick;
    public Runnable onInfoClick;
    public Runnable onContainerClick;
}
