/*
 * Shows or hides the connection-problem UI from the socket status while the screen is active. The
 * constructor attaches the controller to the lifecycle, onResume subscribes and syncs, and onStop
 * unsubscribes.
 */
package com.norlavia.android.comments.chat.connection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.comments.chat.socket.CmtSocket;

public class ConnectionProblemsController implements LifecycleObserver {

    // Socket status 1 means the connection is up
    private final CmtSocket.StatusListener statusListener = status -> updateWidget(status == 1);

    private final ConnectionProblemsWidget widget;
    private final CmtSocket socket;

    public ConnectionProblemsController(ConnectionProblemsWidget widget, CmtSocket socket, Lifecycle lifecycle) {
        this.widget = widget;
        this.socket = socket;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        socket.registerListener(statusListener);
        // Applies the current status at once, so the widget is correct before any status event
        // arrives.
        updateWidget(socket.getStatus() == 1);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        socket.unregisterListener(statusListener);
    }

    /**
     * Maps the status to one of the two widget calls. Any socket status other than 1 counts as
     * disconnected and shows the problems.
     */
    private void updateWidget(boolean isConnected) {
        if (isConnected) {
            widget.hideConnectionProblems();
        } else {
            widget.showConnectionProblems();
        }
    }
}
