package app.navigation;

/**
 * The navigation helper that the app graph hands between its parts.
 */
public class NavigationHelper {
}
