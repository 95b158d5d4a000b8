package reminders;

/**
 * The reminder scheduler that the app graph hands between its parts.
 */
public class ReminderScheduler {
}
