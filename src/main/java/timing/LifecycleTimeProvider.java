/*
 * Adds up the milliseconds a lifecycle spends between resume and pause, read from the given
 * TimeProvider. The constructor registers it as an observer. onResume stamps the start, onPause
 * folds the open stretch into elapsed, and elapsedMillis adds any open stretch on read.
 */
package timing;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import time.TimeProvider;

/** The time a screen has spent resumed (counted only while it is resumed), in milliseconds. */
public final class LifecycleTimeProvider implements DefaultLifecycleObserver {

    private final TimeProvider timeProvider;
    private long elapsed;
    /**
     * -1 means not resumed, so elapsedMillis returns elapsed alone.
     */
    private long resumedAt = -1;

    public LifecycleTimeProvider(TimeProvider timeProvider, Lifecycle lifecycle) {
        this.timeProvider = timeProvider;
        lifecycle.addObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        resumedAt = timeProvider.currentTimeMillis();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        elapsed = elapsedMillis();
        resumedAt = -1;
    }

    public long elapsedMillis() {
        return resumedAt < 0 ? elapsed : elapsed + (timeProvider.currentTimeMillis() - resumedAt);
    }
}
