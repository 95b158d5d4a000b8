package app.provider;

/**
 * The dependency provider that the app graph hands between its parts.
 */
public class DependencyProvider {
}
