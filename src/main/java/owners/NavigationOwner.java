package owners;

/**
 * Holds a screen's navigation controller (a navigation.NavigationController, read by
 * app.mistakes.TaskRunner kind 17 to go back).
 */
public final class NavigationOwner {

    public final Object controller;

    public NavigationOwner(Object controller) {
        this.controller = controller;
    }
}
