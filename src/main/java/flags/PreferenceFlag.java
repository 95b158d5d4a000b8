package flags;

/**
 * The preference flag that the app graph hands between its parts.
 */
public class PreferenceFlag {
}
