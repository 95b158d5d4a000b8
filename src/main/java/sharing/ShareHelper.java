package sharing;

/**
 * The share helper that the app graph hands between its parts.
 */
public class ShareHelper {
}
