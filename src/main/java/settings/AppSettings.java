package settings;

/**
 * The app settings that the app graph hands between its parts.
 */
public class AppSettings {
}
