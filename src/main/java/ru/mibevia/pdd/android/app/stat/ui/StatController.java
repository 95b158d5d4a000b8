/*
 * Loads the statistics once when the owning lifecycle is created and hands them to the storage,
 * then reports the statistics screen to analytics on every resume. The constructor registers the
 * controller as an observer, so creating it is all the wiring it needs.
 */
package ru.mibevia.pdd.android.app.stat.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.analytics.ScreenTracker;
import ru.mibevia.pdd.android.app.stat.data.StatDataSource;

public class StatController implements LifecycleObserver {

    private final StatStorage statStorage;
    private final StatDataSource statRepository;
    private final ScreenTracker screenTracker;

    public StatController(
        StatStorage statStorage,
        StatDataSource statRepository,
        ScreenTracker screenTracker,
        Lifecycle parentLifecycle
    ) {
        this.statStorage = statStorage;
        this.statRepository = statRepository;
        this.screenTracker = screenTracker;
        // Registering comes last, so both callbacks can rely on every field being set.
        parentLifecycle.addObserver(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        statStorage.store(statRepository.load());
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        screenTracker.trackScreen(R.string.ga_screen_stat);
    }
}
