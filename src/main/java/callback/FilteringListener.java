/*
 * Wraps a task listener so its start, success and error events reach it only for tasks the filter
 * accepts. The filter is asked again on every event, so a task accepted at start but rejected
 * later loses its later events.
 */
package callback;

import com.norlavia.android.bg.BackgroundError;

import listener.TaskListener;

/** Hands a task's events on to the wrapped listener only for the tasks the filter accepts. */
public final class FilteringListener<T, V> implements TaskListener<T, V> {

    private final TaskListener<T, V> delegate;
    private final Filter<T> filter;

    public FilteringListener(TaskListener<T, V> delegate, Filter<T> filter) {
        this.delegate = delegate;
        this.filter = filter;
    }

    @Override
    public void onStart(T task) {
        if (filter.accept(task)) {
            delegate.onStart(task);
        }
    }

    @Override
    public void onSuccess(T task, V result) {
        if (filter.accept(task)) {
            delegate.onSuccess(task, result);
        }
    }

    @Override
    public void onError(T task, BackgroundError error) {
        // Errors pass the same check as results, so a rejected task's failure is dropped silently.
        if (filter.accept(task)) {
            delegate.onError(task, error);
        }
    }
}
