package app.support;

/**
 * The stored remote features, by slug: {@link #find(String)} gives the feature's stored model, or
 * null when the feature is not on (as the NPS storage's readNpsModel does for surveys).
 */
public interface FeatureStore {
    Object find(String slug);
}
