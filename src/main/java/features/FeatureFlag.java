package features;

/**
 * A switchable feature of the app (set by remote config), read when a screen decides what to show.
 */
public interface FeatureFlag {

    /** Whether the feature is on. */
    boolean isEnabled();
}
