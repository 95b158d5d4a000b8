package coroutines;

import kotlinx.coroutines.Dispatchers;

/** Hands out the app's background dispatcher for screen work. */
public final class DispatcherSource {

    private static TaskDispatcher instance;

    private DispatcherSource() {
    }

    public static synchronized TaskDispatcher dispatcher() {
        if (instance == null) {
            instance = new TaskDispatcher(Dispatchers.getDefault());
        }
        return instance;
    }
}
