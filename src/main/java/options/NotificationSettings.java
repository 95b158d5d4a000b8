package options;

/**
 * The user's notification settings.
 */
public interface NotificationSettings {
}
