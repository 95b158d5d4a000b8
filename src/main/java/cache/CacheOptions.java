package cache;

/**
 * Options of the cache store that the disk-full handler of app.analytics6.CompositeErrorTracker
 * builds (the last argument of its cookies.CookieStore); the dependency container
 * (di3.DependencyProvider) keeps the app's one instance. No caller reads a member of it yet.
 */
public final class CacheOptions {
}
