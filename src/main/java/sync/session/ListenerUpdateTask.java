/*
 * Runnable that changes a UserSessionManager's listener set when run: operation 0 removes the
 * listener and any other value adds it, so the change happens on whichever thread runs the task.
 */
package sync.session;

import app.auth.bridge.AuthSessionAction;

public final class ListenerUpdateTask implements Runnable {
    public final int operation;
    public final UserSessionManager owner;
    public final AuthSessionAction listener;

    public ListenerUpdateTask(UserSessionManager owner, AuthSessionAction listener, int operation) {
        this.operation = operation;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                owner.listeners.remove(listener);
                return;
            default:
                owner.listeners.add(listener);
                return;
        }
    }
}
