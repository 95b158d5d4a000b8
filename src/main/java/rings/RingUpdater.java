package rings;

/**
 * The ring updater that the app graph hands between its parts.
 */
public class RingUpdater {
}
