package caching;

import app.presenter.Action;
import app.presenter.ActionBinder;

/**
 * Keeps the start-mode open action a screen-open binder hands over (app.presenter.ScreenOpenBinder
 * binds it here); {@link #action} is what runs the open when the screen starts.
 */
public final class Cache implements ActionBinder {

    public Action action;

    @Override
    public void bind(Action action) {
        this.action = action;
    }
}
