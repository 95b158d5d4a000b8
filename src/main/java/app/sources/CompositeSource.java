package app.sources;

import app.tasks.BgError;
import app.tasks.BgTask;

import observers.Listener;
import observers.Source;

/**
 * Two listener sources as one (MultiRoleAdapter role 13): subscriptions go to both, and the
 * listener for a key tells both sources' listeners of each task event, the first one first.
 */
public final class CompositeSource implements Source {

    public final Source first;
    public final Source second;

    public CompositeSource(Source first, Source second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Listener forKey(Object id) {
        final Listener a = first.forKey(id);
        final Listener b = second.forKey(id);
        return new Listener() {
            @Override
            public void onStart(BgTask task) {
                a.onStart(task);
                b.onStart(task);
            }

            @Override
            public void onSuccess(BgTask task, Object result) {
                a.onSuccess(task, result);
                b.onSuccess(task, result);
            }

            @Override
            public void onFailure(BgTask task, BgError error) {
                a.onFailure(task, error);
                b.onFailure(task, error);
            }
        };
    }

    @Override
    public void unsubscribe(Object key, Listener listener) {
        first.unsubscribe(key, listener);
        second.unsubscribe(key, listener);
    }

    @Override
    public void subscribe(Object key, Listener listener) {
        first.subscribe(key, listener);
        second.subscribe(key, listener);
    }
}
