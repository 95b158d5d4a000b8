package app.store;

import android.os.Handler;

/**
 * The app network module's store (app.fragment.ComponentHolder kind 2, which scope.AppComponent
 * builds over the App): it keeps the handler its callbacks are posted on (the main looper, so they
 * run on the UI thread) and the context-bound provider (app.calribex.presenter.Provider) its
 * storage comes from.
 */
public final class CacheStore {

    public Handler handler;
    public Object provider;

    public CacheStore() {
    }

    /** Runs {@code task} on the store's handler, or at once when no handler is set. */
    public void post(Runnable task) {
        Handler current = handler;
        if (current != null) {
            current.post(task);
        } else {
            task.run();
        }
    }
}
