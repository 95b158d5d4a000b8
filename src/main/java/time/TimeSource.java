package time;

/**
 * The time source that the app graph hands between its parts.
 */
public class TimeSource {
}
