package dispatch;

/**
 * The switch store that the app graph hands between its parts.
 */
public class SwitchStore {
}
