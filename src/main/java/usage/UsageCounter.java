package usage;

/**
 * The usage counter that the app graph hands between its parts.
 */
public class UsageCounter {
}
