package preferences;

/**
 * Makes the shared preferences files of the app's parts.
 */
public interface PreferencesFactory {
}
