/*
 * Ties a search interactor to an Android lifecycle. The constructor registers the object as a
 * lifecycle observer and hands a TaskRunner that wraps it to the analytics tracker. When the owner
 * reaches the created state, the interactor's onRetry runs.
 */
package app.lifecycle;

import f6.AnalyticsTracker;

import app.mistakes.TaskRunner;

import app.screen.ScreenComponent;

import app.search.SearchInteractor;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import xq.j;

public final class LifecycleInteractorObserver implements DefaultLifecycleObserver, ScreenComponent {
    public final SearchInteractor interactor;

    public LifecycleInteractorObserver(Lifecycle lifecycle, AnalyticsTracker analytics, SearchInteractor interactor) {
        j.e(lifecycle, "lifecycle");
        j.e(interactor, "interactor");
        this.interactor = interactor;
        // If the lifecycle is already past CREATED, addObserver replays onCreate at once, so the
        // interactor must be assigned before this line.
        lifecycle.addObserver(this);
        analytics.register(new TaskRunner(23, this));
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        j.e(owner, "owner");
        this.interactor.onRetry();
    }
}
