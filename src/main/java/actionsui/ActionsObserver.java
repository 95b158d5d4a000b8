package actionsui;

import actions.ResultActionsInteractor;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import observer.InteractorObserver;

import storage.AppSettings;

/**
 * Watches the actions interactor of a result screen while its view lives: each time the view
 * starts, the result is counted in the settings ("result_screen_shows").
 */
public final class ActionsObserver implements InteractorObserver, DefaultLifecycleObserver {

    public final LifecycleRegistry lifecycle;
    public final AppSettings settings;
    public final ResultActionsInteractor interactor;

    public ActionsObserver(LifecycleRegistry lifecycle, AppSettings settings, ResultActionsInteractor interactor) {
        this.lifecycle = lifecycle;
        this.settings = settings;
        this.interactor = interactor;
    }

    @Override
    public void attach() {
        lifecycle.addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        int shows = settings.preferences.getInt("result_screen_shows", 0);
        settings.preferences.edit().putInt("result_screen_shows", shows + 1).apply();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        lifecycle.removeObserver(this);
    }
}
