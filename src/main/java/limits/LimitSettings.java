package limits;

/**
 * The limit settings that the app graph hands between its parts.
 */
public class LimitSettings {
}
