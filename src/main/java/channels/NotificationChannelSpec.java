package channels;

/**
 * The notification channel spec that the app graph hands between its parts.
 */
public class NotificationChannelSpec {
}
