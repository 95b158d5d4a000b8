package activity.result;

import app.listeners.ListenerHolder;

/**
 * A registry of listener holders (a router's listeners): holders are added and removed.
 */
public interface ViewAttachListener {
    void removeListener(ListenerHolder listener);

    void addListener(ListenerHolder listener);
}
