/*
 * Forwards a review task failure to a Kotlin function, passing the exception as its only argument.
 */
package app.adapters;

import app.reviewtasks.ReviewTask;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a function to a review task failure listener.
 */
public final class ListenerAdapter implements ReviewTask.FailureListener {

    public final int kind;
    public final Function1 action;

    public ListenerAdapter(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onFailure(Exception error) {
        // The function's return value is dropped.
        action.invoke(error);
    }
}
