package handlers;

import recycler.ControllerHandle;

/**
 * A small handle merged from several roles, told apart by {@link #kind}: a list's click handle on
 * its screen controller (kind 10), or a file copy's payload and write context.
 */
public final class ActionHandler extends ControllerHandle {

    public final int kind;
    public Object payload;
    public Object context;

    public ActionHandler(int kind, Object controller) {
        super(controller);
        this.kind = kind;
    }
}
