package activity.result;

import app.listeners.ListenerHolder;

/**
 * Notified when a view attaches or detaches, given a listener holder.
 */
public interface ViewAttachListener {
    void onViewAttached(ListenerHolder listener);

    void onViewDetached(ListenerHolder listener);
}
