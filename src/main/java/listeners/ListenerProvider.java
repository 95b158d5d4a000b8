/*
 * Keeps listeners in per-slug lists guarded by the provider's lock. Register creates a slug's list
 * on first use, unregister drops the slug once its list empties, and lookups return a copy, so
 * callers can iterate while others change the lists.
 */
package listeners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the survey listeners registered per survey slug.
 */
public final class ListenerProvider implements NpsListenerProvider {

    private final Map<String, List<Object>> listeners = new HashMap<>();

    public synchronized void register(String slug, Object listener) {
        List<Object> list = listeners.get(slug);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(slug, list);
        }
        list.add(listener);
    }

    public synchronized void unregister(String slug, Object listener) {
        List<Object> list = listeners.get(slug);
        // Removes only one equal entry, so a listener registered twice needs two unregister calls.
        if (list != null && list.remove(listener) && list.isEmpty()) {
            listeners.remove(slug);
        }
    }

    /** A copy of the survey's listeners, or null when none were registered. */
    public synchronized Iterable findListeners(String slug) {
        List<Object> list = listeners.get(slug);
        return list == null ? null : new ArrayList<>(list);
    }

    @Override
    public Iterable listenersFor(String slug) {
        return findListeners(slug);
    }
}
