package routes;

/**
 * The route factory that the app graph hands between its parts.
 */
public class RouteFactory {
}
