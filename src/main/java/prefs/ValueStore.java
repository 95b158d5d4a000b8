package prefs;

/**
 * The value store that the app graph hands between its parts.
 */
public class ValueStore {
}
