package ads;

/**
 * The ads settings of the app, kept by a kind-2 app.support.ServiceHolder together with the
 * distribution (store) and the feature flags. Nothing reads a member through this type yet.
 */
public interface AdsConfig {
}
