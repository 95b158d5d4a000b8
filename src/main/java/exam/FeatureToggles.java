package exam;

/**
 * The remote feature switches a screen reads: {@link #getStore()} is the store of the switched-on
 * features (app.support.FeatureStore), looked up by slug (e.g. "pdd_streaks").
 */
public interface FeatureToggles {
    Object getStore();
}
