package handling;

import android.content.Context;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class ContextHandler {
    public int kind;
    public Context handlerContext;

    public ContextHandler(int kind, Context handlerContext) {
        this.kind = kind;
        this.handlerContext = handlerContext;
    }
}
