package app.trace;

/**
 * What started the app for a launch trace; recorded by name.
 */
public enum LaunchSource {
    LAUNCH,
    DEEPLINK,
    NOTIFICATION_CLICK
}
