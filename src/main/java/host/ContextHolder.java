package host;

import navigation.NavigationController;

/**
 * What a list's click handler opens screens with: the hosting screen's navigation controller
 * (its context and startActivity).
 */
public final class ContextHolder {
    public final NavigationController controller;

    public ContextHolder(NavigationController controller) {
        this.controller = controller;
    }
}
