package notifications;

/**
 * The notification scheduler that the app graph hands between its parts.
 */
public class NotificationScheduler {
}
