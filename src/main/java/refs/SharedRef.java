package refs;

/**
 * The shared ref that the app graph hands between its parts.
 */
public class SharedRef {
    public static Object defaultReleaser;



}
