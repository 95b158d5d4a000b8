package contextwrap;

import android.content.Context;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class ContextAction {
    public int kind;
    public Context actionContext;

    public ContextAction(int kind, Context actionContext) {
        this.kind = kind;
        this.actionContext = actionContext;
    }
}
