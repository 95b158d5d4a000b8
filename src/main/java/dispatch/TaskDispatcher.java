package dispatch;

/**
 * The task dispatcher that the app graph hands between its parts.
 */
public class TaskDispatcher {
}
