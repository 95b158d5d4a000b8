package mf;

import app.result.screen.DeviceStatsCollector;
import app.sync.SharedTaskHolder;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged helper under this short name. Static {@link #f}: the component registered for a
 * class in the app's scope registry, or null when none is (the question screens' lookup must not
 * fail). Instances: the publications feed's refresh step (app.sync.SharedTaskHolder.refresh hands it
 * to the task time measurer): a forced refresh drops the cached page, then the page for the key is
 * given.
 */
public final class d_2 implements Function1<Object, Object> {
    public final SharedTaskHolder holder;
    public final Object key;
    public final boolean force;

    public d_2(SharedTaskHolder holder, Object key, boolean force) {
        this.holder = holder;
        this.key = key;
        this.force = force;
    }

    public static b_2 f(Class<?> cls) {
        Object component;
        try {
            component = app.delegates2.ScopeRegistry.resolve(cls);
        } catch (IllegalStateException notRegistered) {
            return null;
        }
        return component instanceof b_2 ? (b_2) component : null;
    }

    @Override
    public Object invoke(Object continuation) {
        DeviceStatsCollector collector = (DeviceStatsCollector) holder.second;
        if (force) {
            collector.invalidate();
        }
        return collector.toFeedData(key);
    }
}
