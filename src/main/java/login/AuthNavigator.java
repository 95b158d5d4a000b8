package login;

import navigation.NavigationController;
import routing.ActivityRouter;

/**
 * Opens the sign-in screen when the user taps the expired-token dialog's button: the region-search
 * observer keeps it as its target, and the dialog's debounced click (DebouncedClickAction kind 18)
 * launches AuthActivity through {@link #navigator}. Built per BaseActivity by AuthDialogCallbacks
 * from the activity's router.
 */
public final class AuthNavigator {
    public final NavigationController navigator;

    public AuthNavigator(ActivityRouter router) {
        this.navigator = new NavigationController(router.activity);
    }
}
