package progress;

/**
 * The progress store that the app graph hands between its parts.
 */
public class ProgressStore {
}
