package routing;

import app.chatbot2.TaskRouter;

/**
 * The app-wide task router: the start-up provider installs it before the initializers run, so
 * any step that routes tasks finds it set.
 */
public final class RouterHolder {

    public static volatile TaskRouter router;

    private RouterHolder() {
    }
}
