package app.ui.binding;

/**
 * The preferences a settings switch reads and writes.
 */
public interface PreferencesSource {
}
