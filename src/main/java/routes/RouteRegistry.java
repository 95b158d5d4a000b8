package routes;

/**
 * The route registry that the app graph hands between its parts.
 */
public class RouteRegistry {
}
