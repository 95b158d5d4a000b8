package sizing;

/**
 * The size resolver shared by the image decode options (app.support.ServiceHolder kind 21): it keeps the
 * decoded size the target's own, as {@link TargetSize#ORIGINAL} does for the other options.
 */
public enum SizeResolver {
    INSTANCE;

    /** The size an image is decoded to. */
    public TargetSize resolve() {
        return TargetSize.ORIGINAL;
    }
}
