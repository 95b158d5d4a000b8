package app.notification3;

/**
 * The push notification scope of the app's DI graph.
 */
public interface PushScope {
}
