package repository;

/**
 * The user's settings.
 */
public interface SettingsRepository {
}
