/*
 * Connects the theme list to a mode-choice dialog and to analytics. On each resume the themes are
 * loaded from the repository and published to the change source, whose subscriber shows them
 * through the selector. When the user picks the timed or untimed mode, the choice listener logs
 * the matching event and forwards the theme id, title and question count to the screen tracker.
 */
package ru.mibevia.pdd.android.app.themes.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.themes.data.ThemesRepository;

public class ThemesController implements LifecycleObserver {

    private final ThemeSelector selector;
    private final ThemeChangeSource changeSource;
    private final ThemesRepository repository;
    private final AnalyticsTracker tracker;
    private final ThemesScreenTracker analytics;

    public ThemesController(
        ThemesScreenTracker analytics,
        ThemeSelector selector,
        ThemeChangeSource changeSource,
        ThemesRepository repository,
        AnalyticsTracker tracker,
        Lifecycle parentLifecycle
    ) {
        this.analytics = analytics;
        this.selector = selector;
        this.changeSource = changeSource;
        this.repository = repository;
        this.tracker = tracker;

        this.selector.setListener(new ChoiceListener() {
            @Override
            public void onNoTimeChosen(long id, String title, int questionCount) {
                tracker.trackEvent(R.string.ga_train, R.string.ga_train_dialog_no_time);
                analytics.openNoTime(id, title, questionCount);
            }

            @Override
            public void onTimeChosen(long id, String title, int questionCount) {
                tracker.trackEvent(R.string.ga_train, R.string.ga_train_dialog_time);
                analytics.openTime(id, title, questionCount);
            }
        });

        // Subscribing in the constructor, ahead of the first resume, means the first publish in
        // onResume already reaches the selector.
        changeSource.subscribe(selector::showChoice);

        parentLifecycle.addObserver(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        tracker.trackScreen(R.string.ga_screen_themes);
        // Loading on every resume, not only at creation, rereads the data each time the screen
        // comes back to the foreground.
        changeSource.publish(repository.load());
    }
}
