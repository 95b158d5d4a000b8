package navscreen;

import navigation.NavigationController;

/**
 * A result screen's navigation part (DependencyProvider.create kind 21): the router its screens
 * are opened through.
 */
public final class NavigationScreen {

    public final NavigationController router;

    public NavigationScreen(NavigationController router) {
        this.router = router;
    }
}
