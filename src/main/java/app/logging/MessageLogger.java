/*
 * Base for loggers of messages, events, codes, warnings and errors. It keeps a Context only so
 * that logResource can resolve string resources.
 */
package app.logging;

import android.content.Context;

public abstract class MessageLogger {

    public final Context context;

    public MessageLogger(Context context) {
        this.context = context;
    }

    /**
     * Resolves the text through the context, then passes it to onMessage with the same result
     * code.
     */
    public final void logResource(int result, int messageResId) {
        String message = context.getString(messageResId);
        onMessage(result, message);
    }

    public abstract void onMessage(int result, String message);

    public abstract void onEvent(String category, String action);

    public abstract void onCode(int result);

    public abstract void onWarning(String warning);

    public abstract void onError(String error, String message);
}
