package app.trace;

/**
 * Kind of app launch for a launch trace: a cold or hot start, the first launch, or the first
 * launch after an update; recorded by name.
 */
public enum LaunchType {
    COLD,
    HOT,
    FIRST_LAUNCH,
    UPDATE
}
