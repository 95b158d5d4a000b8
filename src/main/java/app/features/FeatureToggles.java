package app.features;

/**
 * Whether a screen feature is switched on (the question screens read the paid-promo switch through
 * it: the recommendation repository answers from its data source).
 */
public interface FeatureToggles {

    /** True when the feature is on. */
    boolean isEnabled();
}
