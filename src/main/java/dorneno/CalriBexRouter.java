package dorneno;

import android.app.Activity;

import java.util.ArrayDeque;

/**
 * Routes the paid themes flow; {@link #starter} is what it starts the solving and result screens
 * from (an activity starter with a context). Navigation asked for before the flow's screen is set
 * up waits in {@link #pendingNavigation} until the screen runs it
 * ({@link #performPendingNavigation()}).
 */
public final class CalriBexRouter {
    public final Object starter;
    public final ArrayDeque<Runnable> pendingNavigation = new ArrayDeque<>();

    public CalriBexRouter(Object starter) {
        this.starter = starter;
    }

    public boolean hasPendingNavigation() {
        return !pendingNavigation.isEmpty();
    }

    /** Runs the queued navigation steps, in order, and forgets them. */
    public void performPendingNavigation() {
        Runnable navigation;
        while ((navigation = pendingNavigation.poll()) != null) {
            navigation.run();
        }
    }

    /** Closes the paid themes flow: the screen it is started from is finished. */
    public void close() {
        if (starter instanceof Activity) {
            ((Activity) starter).finish();
        } else if (starter instanceof routing.ActivityRouter) {
            ((routing.ActivityRouter) starter).close();
        }
    }
}
