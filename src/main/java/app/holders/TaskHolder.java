package app.holders;

import ui.widget.Widget;

/**
 * A list item that runs its task when clicked; the task is set by the binder and may be null.
 */
public final class TaskHolder implements Widget {
    /** The item's task (a DispatchTask); null while the item is not bound. */
    public Object task;
}
