package listener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The task listeners by key (a task class or a target object). {@link #get} gives the live list of
 * a key, so a listener added after a task was posted still hears of its result.
 */
public final class ListenerRegistry {

    @SuppressWarnings("rawtypes")
    private final Map<Object, List<TaskListener>> byKey = new ConcurrentHashMap<>();

    @SuppressWarnings("rawtypes")
    public List<TaskListener> get(Object key) {
        return byKey.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("rawtypes")
    public void add(Object key, TaskListener listener) {
        List<TaskListener> list = get(key);
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    @SuppressWarnings("rawtypes")
    public void remove(Object key, TaskListener listener) {
        get(key).remove(listener);
    }
}
