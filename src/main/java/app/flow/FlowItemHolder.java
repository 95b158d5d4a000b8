package app.flow;

import ui.widget.Widget;

/**
 * The content-update error card: what its retry button does, set when the card is bound.
 */
public final class FlowItemHolder implements Widget {
    public FlowAction action;
}
