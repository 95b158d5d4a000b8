package prefs;

/**
 * The preferences of the app's DI graph.
 */
public interface PreferencesSource {
}
