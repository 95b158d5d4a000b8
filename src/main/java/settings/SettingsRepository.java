package settings;

/**
 * The user's settings of the app.
 */
public interface SettingsRepository {
}
